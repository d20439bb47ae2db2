package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/save-online-work-config, read with Gson.
 */
public class ModelSaveWorkConfig {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ModelLogin.DataBean.DriverBean.WorkSetBean work_set;

        public ModelLogin.DataBean.DriverBean.WorkSetBean getWork_set() {
            return work_set;
        }
    }
}
