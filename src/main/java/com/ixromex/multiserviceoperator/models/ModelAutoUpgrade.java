package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/auto-upgrade, read with Gson.
 */
public class ModelAutoUpgrade {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean auto_upgradetion_status;

        public boolean isAuto_upgradetion_status() {
            return auto_upgradetion_status;
        }
    }
}
