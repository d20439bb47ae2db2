package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/direction-data, read with Gson.
 */
public class ModelDirection {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String poly_point;
        private String distance;
        private String time;

        public String getPoly_point() {
            return poly_point;
        }

        public String getDistance() {
            return distance;
        }

        public String getTime() {
            return time;
        }
    }
}
