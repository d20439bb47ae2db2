package com.ixromex.multiserviceoperator.models;

import com.ixromex.multiserviceoperator.firebase.ModelFirebase;

/**
 * Chat message carried by a chat push message.
 */
public class ModelChatNotification {

    private ModelFirebase.SegmentDataBean.ChatBean chat;

    public ModelFirebase.SegmentDataBean.ChatBean getChat() {
        return chat;
    }
}
