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

        private WorkSetBean work_set;

        public WorkSetBean getWork_set() {
            return work_set;
        }

        public static class WorkSetBean {

            private String image;
            private String country_area_id;
            private String vehicle_detail;
            private String driver_vehicle_id;
            private String vehicle_type_id;
            private String segment_name;
            private String service_type;
            private String slider_type;
            private String segment_slug;

            public String getImage() {
                return image;
            }

            public String getCountry_area_id() {
                return country_area_id;
            }

            public String getVehicle_detail() {
                return vehicle_detail;
            }

            public String getDriver_vehicle_id() {
                return driver_vehicle_id;
            }

            public String getVehicle_type_id() {
                return vehicle_type_id;
            }

            public String getSegment_name() {
                return segment_name;
            }

            public String getService_type() {
                return service_type;
            }

            public String getSlider_type() {
                return slider_type;
            }

            public String getSegment_slug() {
                return segment_slug;
            }
        }
    }
}
