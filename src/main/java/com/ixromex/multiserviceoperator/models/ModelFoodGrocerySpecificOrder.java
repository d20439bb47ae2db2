package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/get-booking-order-details for a booking other than FOOD, read with Gson.
 */
public class ModelFoodGrocerySpecificOrder {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DetailsBean details;
        private ModelTaxiRideInfo.DataBean.OrderInfoBean orderInfo;
        private CustomerDetailsBean customer_details;
        private List<ActionButtonsBean> action_buttons;
        private PickupDetailsBean pickup_details;
        private DropDetailsBean drop_details;
        private PaymentDetailsBean payment_details;
        private List<MiddleDropBean> middle_drop;
        private List<TripDetailsBean> trip_details;
        private List<VehicleDetailsBean> vehicle_details;
        private List<ModelFinalTaxiReceipt.DataBean.BillDetailsBean> bill_details;
        private List<ModelFinalTaxiReceipt.DataBean.BillDetailsBean> meter_details;

        public DetailsBean getDetails() {
            return details;
        }

        public ModelTaxiRideInfo.DataBean.OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public CustomerDetailsBean getCustomer_details() {
            return customer_details;
        }

        public List<ActionButtonsBean> getAction_buttons() {
            return action_buttons;
        }

        public PickupDetailsBean getPickup_details() {
            return pickup_details;
        }

        public DropDetailsBean getDrop_details() {
            return drop_details;
        }

        public PaymentDetailsBean getPayment_details() {
            return payment_details;
        }

        public List<MiddleDropBean> getMiddle_drop() {
            return middle_drop;
        }

        public List<TripDetailsBean> getTrip_details() {
            return trip_details;
        }

        public List<VehicleDetailsBean> getVehicle_details() {
            return vehicle_details;
        }

        public List<ModelFinalTaxiReceipt.DataBean.BillDetailsBean> getBill_details() {
            return bill_details;
        }

        public List<ModelFinalTaxiReceipt.DataBean.BillDetailsBean> getMeter_details() {
            return meter_details;
        }

        public static class DetailsBean {

            private String id;
            private String segment_slug;
            private String map_image;
            private String number;
            private String status_text;
            private int status;
            private String estimate_price;
            private String estimate_distance;
            private String timestamp;
            private String date_day;
            private String segment_sub_group;

            public String getId() {
                return id;
            }

            public String getSegment_slug() {
                return segment_slug;
            }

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

            public String getEstimate_price() {
                return estimate_price;
            }

            public String getEstimate_distance() {
                return estimate_distance;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getDate_day() {
                return date_day;
            }

            public String getSegment_sub_group() {
                return segment_sub_group;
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

        public static class ActionButtonsBean {

            private String text;
            private String action;

            public String getText() {
                return text;
            }

            public String getAction() {
                return action;
            }
        }

        public static class PickupDetailsBean {

            private String address;

            public String getAddress() {
                return address;
            }
        }

        public static class DropDetailsBean {

            private String address;

            public String getAddress() {
                return address;
            }
        }

        public static class PaymentDetailsBean {

            private String payment_mode;

            public String getPayment_mode() {
                return payment_mode;
            }
        }

        public static class MiddleDropBean {

            private String drop_location;
            private String stop;

            public String getDrop_location() {
                return drop_location;
            }

            public String getStop() {
                return stop;
            }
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

        public static class VehicleDetailsBean {

            private String vehicle_type;
            private String vehicle_model;
            private String vehicle_number;

            public String getVehicle_type() {
                return vehicle_type;
            }

            public String getVehicle_model() {
                return vehicle_model;
            }

            public String getVehicle_number() {
                return vehicle_number;
            }
        }
    }
}
