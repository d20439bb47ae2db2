package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/booking-order-info, read with Gson.
 */
public class ModelFoodGroceryRideInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String api_to_call;
        private OrderDetailsBean order_details;
        private String button_text;
        private DestinationLocationBean destination_location;
        private List<OrderStatusHoldersBean> order_status_holders;
        private List<CustomerDetailsBean> customer_details;
        private String poly_line;
        private String path_type;
        private List<ActionButtonsBean> action_buttons;

        public String getApi_to_call() {
            return api_to_call;
        }

        public OrderDetailsBean getOrder_details() {
            return order_details;
        }

        public String getButton_text() {
            return button_text;
        }

        public DestinationLocationBean getDestination_location() {
            return destination_location;
        }

        public List<OrderStatusHoldersBean> getOrder_status_holders() {
            return order_status_holders;
        }

        public List<CustomerDetailsBean> getCustomer_details() {
            return customer_details;
        }

        public String getPoly_line() {
            return poly_line;
        }

        public String getPath_type() {
            return path_type;
        }

        public List<ActionButtonsBean> getAction_buttons() {
            return action_buttons;
        }

        public static class OrderDetailsBean {

            private boolean confirmed_otp_for_pickup;
            private String otp_for_pickup;
            private String order_number;
            private String order_id;
            private String order_name;
            private String widget_image;
            private String order_price;
            private String order_description;
            private String payment_mode;
            private boolean cancel_able;
            private String segment_id;

            public boolean isConfirmed_otp_for_pickup() {
                return confirmed_otp_for_pickup;
            }

            public String getOtp_for_pickup() {
                return otp_for_pickup;
            }

            public String getOrder_number() {
                return order_number;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getOrder_name() {
                return order_name;
            }

            public String getWidget_image() {
                return widget_image;
            }

            public String getOrder_price() {
                return order_price;
            }

            public String getOrder_description() {
                return order_description;
            }

            public String getPayment_mode() {
                return payment_mode;
            }

            public boolean isCancel_able() {
                return cancel_able;
            }

            public String getSegment_id() {
                return segment_id;
            }
        }

        public static class DestinationLocationBean {

            private String lat;
            private String lng;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }

        public static class OrderStatusHoldersBean {

            private List<StatusDescriptionBean> status_description;
            private String status_text;
            private String tick_icon;
            private String status_time;

            public List<StatusDescriptionBean> getStatus_description() {
                return status_description;
            }

            public String getStatus_text() {
                return status_text;
            }

            public String getTick_icon() {
                return tick_icon;
            }

            public String getStatus_time() {
                return status_time;
            }

            public static class StatusDescriptionBean {

                private String highlighted_text;
                private boolean navigation_visibility;
                private List<DescriptiveTextBean> descriptive_text;

                public String getHighlighted_text() {
                    return highlighted_text;
                }

                public boolean isNavigation_visibility() {
                    return navigation_visibility;
                }

                public List<DescriptiveTextBean> getDescriptive_text() {
                    return descriptive_text;
                }

                public static class DescriptiveTextBean {

                    private String value;

                    public String getValue() {
                        return value;
                    }
                }
            }
        }

        public static class CustomerDetailsBean {

            private String customer_image;
            private String customer_name;
            private String customer_phone;

            public String getCustomer_image() {
                return customer_image;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getCustomer_phone() {
                return customer_phone;
            }
        }

        public static class ActionButtonsBean {

            private String button_action;
            private String button_text;
            private String button_icon;
            private String button_text_colour;

            public String getButton_action() {
                return button_action;
            }

            public String getButton_text() {
                return button_text;
            }

            public String getButton_icon() {
                return button_icon;
            }

            public String getButton_text_colour() {
                return button_text_colour;
            }
        }
    }
}
