package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/add-vehicle and api/driver/add-requested-vehicle, read with Gson.
 */
public class ModelVehicle {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String driver_vehicle_id;

        public String getDriver_vehicle_id() {
            return driver_vehicle_id;
        }
    }
}
