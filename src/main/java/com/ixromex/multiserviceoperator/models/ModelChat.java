package com.ixromex.multiserviceoperator.models;

import com.ixromex.multiserviceoperator.firebase.ModelFirebase;

import java.util.List;

/**
 * Reply of api/driver/chat, read with Gson.
 */
public class ModelChat {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String user_name;
        private String number;
        private String phone;
        private List<ModelFirebase.SegmentDataBean.ChatBean> chat;
        private String user_image;

        public String getUser_name() {
            return user_name;
        }

        public String getNumber() {
            return number;
        }

        public String getPhone() {
            return phone;
        }

        public List<ModelFirebase.SegmentDataBean.ChatBean> getChat() {
            return chat;
        }

        public String getUser_image() {
            return user_image;
        }
    }
}
