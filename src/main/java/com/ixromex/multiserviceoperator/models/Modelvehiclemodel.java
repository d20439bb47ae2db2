package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/vehicle-model, read with Gson.
 */
public class Modelvehiclemodel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String vehicleTypeName;
        private String id;

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public String getId() {
            return id;
        }
    }
}
