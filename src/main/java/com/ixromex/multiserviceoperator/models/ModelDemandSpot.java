package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/demand-spot, read with Gson.
 */
public class ModelDemandSpot {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String pickup_latitude;
        private String pickup_longitude;

        public String getPickup_latitude() {
            return pickup_latitude;
        }

        public String getPickup_longitude() {
            return pickup_longitude;
        }
    }
}
