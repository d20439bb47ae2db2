package com.ixromex.multiserviceoperator.activity;

import java.util.List;

/**
 * Reply of api/driver/get-booking-order-details for a FOOD booking, read with Gson.
 */
public class FoodDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TripDetailsBean> trip_details;
        private DetailsBean details;
        private CustomerDetailsBean customer_details;
        private List<Object> action_buttons;
        private List<VehicleDetailsBean> vehicle_details;
        private List<BillDetailsBean> bill_details;
        private List<MeterDetailsBean> meter_details;

        public List<TripDetailsBean> getTrip_details() {
            return trip_details;
        }

        public DetailsBean getDetails() {
            return details;
        }

        public CustomerDetailsBean getCustomer_details() {
            return customer_details;
        }

        public List<Object> getAction_buttons() {
            return action_buttons;
        }

        public List<VehicleDetailsBean> getVehicle_details() {
            return vehicle_details;
        }

        public List<BillDetailsBean> getBill_details() {
            return bill_details;
        }

        public List<MeterDetailsBean> getMeter_details() {
            return meter_details;
        }

        public static class TripDetailsBean {

            private String status_time;
            private String status_value;
            private String location;

            public String getStatus_time() {
                return status_time;
            }

            public String getStatus_value() {
                return status_value;
            }

            public String getLocation() {
                return location;
            }
        }

        public static class DetailsBean {

            private String map_image;
            private String number;
            private String status_text;
            private int status;
            private String pickup_location;
            private String drop_location;

            public String getMap_image() {
                return map_image;
            }

            public String getNumber() {
                return number;
            }

            public String getStatus_text() {
                return status_text;
            }

            public int getStatus() {
                return status;
            }

            public String getPickup_location() {
                return pickup_location;
            }

            public String getDrop_location() {
                return drop_location;
            }
        }

        public static class CustomerDetailsBean {

            private String customer_name;
            private String customer_phone;
            private String rating;

            public String getCustomer_name() {
                return customer_name;
            }

            public String getCustomer_phone() {
                return customer_phone;
            }

            public String getRating() {
                return rating;
            }
        }

        public static class VehicleDetailsBean {

            private String vehicle_type;
            private String vehicle_model;

            public String getVehicle_type() {
                return vehicle_type;
            }

            public String getVehicle_model() {
                return vehicle_model;
            }
        }

        public static class BillDetailsBean {

            private boolean bold;
            private String name;
            private String value;

            public boolean isBold() {
                return bold;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        public static class MeterDetailsBean {

            private boolean bold;
            private String name;
            private String value;

            public boolean isBold() {
                return bold;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
