package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/vehicle-configuration, read with Gson.
 */
public class ModelVehicleConfiguration {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<VehicleTypeBean> vehicle_type;
        private List<VehicleMakeBean> vehicle_make;

        public List<VehicleTypeBean> getVehicle_type() {
            return vehicle_type;
        }

        public List<VehicleMakeBean> getVehicle_make() {
            return vehicle_make;
        }

        public static class VehicleTypeBean {

            private String vehicleTypeName;
            private String id;

            public String getVehicleTypeName() {
                return vehicleTypeName;
            }

            public String getId() {
                return id;
            }
        }

        public static class VehicleMakeBean {

            private String vehicleMakeName;
            private String id;

            public String getVehicleMakeName() {
                return vehicleMakeName;
            }

            public String getId() {
                return id;
            }
        }
    }
}
