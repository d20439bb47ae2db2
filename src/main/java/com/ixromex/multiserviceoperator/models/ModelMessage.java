package com.ixromex.multiserviceoperator.models;

import com.ixromex.multiserviceoperator.firebase.ModelFirebase;

/**
 * Reply of api/driver/chat/send_message, read with Gson.
 */
public class ModelMessage {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ModelFirebase.SegmentDataBean.ChatBean chat;

        public ModelFirebase.SegmentDataBean.ChatBean getChat() {
            return chat;
        }
    }
}
