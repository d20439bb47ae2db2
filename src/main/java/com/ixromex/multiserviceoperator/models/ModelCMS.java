package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/cms/pages, read with Gson.
 */
public class ModelCMS {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String description;

        public String getDescription() {
            return description;
        }
    }
}
