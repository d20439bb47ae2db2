package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/get-past-booking-order, read with Gson.
 */
public class ModelPastOrders {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ResponseDataBean> response_data;

        public List<ResponseDataBean> getResponse_data() {
            return response_data;
        }

        public static class ResponseDataBean {

            private DetailsBean details;
            private List<VehicleDetailsBean> vehicle_details;
            private PickDetailsBean pick_details;
            private DropDetailsBean drop_details;

            public DetailsBean getDetails() {
                return details;
            }

            public List<VehicleDetailsBean> getVehicle_details() {
                return vehicle_details;
            }

            public PickDetailsBean getPick_details() {
                return pick_details;
            }

            public DropDetailsBean getDrop_details() {
                return drop_details;
            }

            public static class DetailsBean {

                private String segment_image;
                private String name;
                private String number;
                private String status_description;
                private String status_text;
                private int status;
                private String updated_timestamp;
                private String id;
                private String segment_slug;

                public String getSegment_image() {
                    return segment_image;
                }

                public String getName() {
                    return name;
                }

                public String getNumber() {
                    return number;
                }

                public String getStatus_description() {
                    return status_description;
                }

                public String getStatus_text() {
                    return status_text;
                }

                public int getStatus() {
                    return status;
                }

                public String getUpdated_timestamp() {
                    return updated_timestamp;
                }

                public String getId() {
                    return id;
                }

                public String getSegment_slug() {
                    return segment_slug;
                }
            }

            public static class VehicleDetailsBean {

                private String vehicleTypeImage;
                private String vehicle_model;
                private String vehicle_number;

                public String getVehicleTypeImage() {
                    return vehicleTypeImage;
                }

                public String getVehicle_model() {
                    return vehicle_model;
                }

                public String getVehicle_number() {
                    return vehicle_number;
                }
            }

            public static class PickDetailsBean {

                private String pick_address;

                public String getPick_address() {
                    return pick_address;
                }
            }

            public static class DropDetailsBean {

                private String drop_address;

                public String getDrop_address() {
                    return drop_address;
                }
            }
        }
    }
}
