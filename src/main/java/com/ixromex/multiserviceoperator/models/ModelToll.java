package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/toll-api, read with Gson.
 */
public class ModelToll {

    private DataBean data;
    private String message;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String toll_cost;

        public String getToll_cost() {
            return toll_cost;
        }
    }
}
