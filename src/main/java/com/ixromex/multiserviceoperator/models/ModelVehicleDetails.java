package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/vehicle-request, read with Gson.
 */
public class ModelVehicleDetails {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String driver_vehicle_id;
        private String vehicle_type_name;
        private String vehicle_make_name;
        private String vehicle_model_name;
        private String vehicle_number;
        private String vehicle_color;
        private int baby_seat;
        private int ac_nonac;
        private int wheel_chair;
        private String vehicle_image;
        private String vehicle_number_plate_image;

        public String getDriver_vehicle_id() {
            return driver_vehicle_id;
        }

        public String getVehicle_type_name() {
            return vehicle_type_name;
        }

        public String getVehicle_make_name() {
            return vehicle_make_name;
        }

        public String getVehicle_model_name() {
            return vehicle_model_name;
        }

        public String getVehicle_number() {
            return vehicle_number;
        }

        public String getVehicle_color() {
            return vehicle_color;
        }

        public int getBaby_seat() {
            return baby_seat;
        }

        public int getAc_nonac() {
            return ac_nonac;
        }

        public int getWheel_chair() {
            return wheel_chair;
        }

        public String getVehicle_image() {
            return vehicle_image;
        }

        public String getVehicle_number_plate_image() {
            return vehicle_number_plate_image;
        }
    }
}
