package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/handyman/get-orders, read with Gson.
 */
public class ModelLeads {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String expiry_time_text;
        private int status;
        private String id;
        private String user_name;
        private String user_address;
        private String date;
        private String time;
        private String status_text;
        private String segment_image;
        private String segment_name;

        public String getExpiry_time_text() {
            return expiry_time_text;
        }

        public int getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getSegment_image() {
            return segment_image;
        }

        public String getSegment_name() {
            return segment_name;
        }
    }
}
