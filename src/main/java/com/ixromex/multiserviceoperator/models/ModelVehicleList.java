package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/manual-downgrade/vehicle-type/list, read with Gson.
 */
public class ModelVehicleList {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String vehicleTypeName;
        private String vehicle_type_id;

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public String getVehicle_type_id() {
            return vehicle_type_id;
        }
    }
}
