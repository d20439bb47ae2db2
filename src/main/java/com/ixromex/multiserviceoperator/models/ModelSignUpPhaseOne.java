package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/reg-step-one, read with Gson.
 */
public class ModelSignUpPhaseOne {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String driver_id;

        public String getDriver_id() {
            return driver_id;
        }
    }
}
