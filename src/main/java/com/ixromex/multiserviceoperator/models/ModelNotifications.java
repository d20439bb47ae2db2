package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/promotion/notification, read with Gson.
 */
public class ModelNotifications {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String url;
        private String image;
        private String title;
        private String message;
        private String created_at;

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
