package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/add-address, read with Gson.
 */
public class ModelSaveWorkArea {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String latitude;
        private String longitude;
        private String location;
        private String radius;

        public String getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLocation() {
            return location;
        }

        public String getRadius() {
            return radius;
        }
    }
}
