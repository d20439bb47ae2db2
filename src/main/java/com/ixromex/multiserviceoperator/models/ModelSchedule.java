package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/get-schedule-upcoming-booking, read with Gson.
 */
public class ModelSchedule {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private DetailsBean details;
        private PickDetailsBean pick_details;
        private DropDetailsBean drop_details;

        public DetailsBean getDetails() {
            return details;
        }

        public PickDetailsBean getPick_details() {
            return pick_details;
        }

        public DropDetailsBean getDrop_details() {
            return drop_details;
        }

        public static class DetailsBean {

            private String segment_slug;
            private String id;
            private String segment_image;
            private String name;
            private String number;
            private String status_description;
            private String status_text;
            private int status;
            private String updated_timestamp;

            public String getSegment_slug() {
                return segment_slug;
            }

            public String getId() {
                return id;
            }

            public String getSegment_image() {
                return segment_image;
            }

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }

            public String getStatus_description() {
                return status_description;
            }

            public String getStatus_text() {
                return status_text;
            }

            public int getStatus() {
                return status;
            }

            public String getUpdated_timestamp() {
                return updated_timestamp;
            }
        }

        public static class PickDetailsBean {

            private String pick_address;

            public String getPick_address() {
                return pick_address;
            }
        }

        public static class DropDetailsBean {

            private String drop_address;

            public String getDrop_address() {
                return drop_address;
            }
        }
    }
}
