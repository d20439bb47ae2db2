package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/getString, read with Gson.
 */
public class ModelUpdatedString {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String latest_version;

        public String getLatest_version() {
            return latest_version;
        }
    }
}
