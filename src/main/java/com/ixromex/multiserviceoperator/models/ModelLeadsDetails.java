package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/handyman/get-order, read with Gson.
 */
public class ModelLeadsDetails {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private OrderDetailBean order_detail;
        private UserDetailBean user_detail;
        private List<ActionBean> action;
        private AddressDetailBean address_detail;
        private List<ServiceDataBean> service_data;
        private TimingBean timing;
        private boolean charge_type_config;
        private List<ArrChargeBean> arr_charge_types;

        public OrderDetailBean getOrder_detail() {
            return order_detail;
        }

        public UserDetailBean getUser_detail() {
            return user_detail;
        }

        public List<ActionBean> getAction() {
            return action;
        }

        public AddressDetailBean getAddress_detail() {
            return address_detail;
        }

        public List<ServiceDataBean> getService_data() {
            return service_data;
        }

        public TimingBean getTiming() {
            return timing;
        }

        public boolean isCharge_type_config() {
            return charge_type_config;
        }

        public List<ArrChargeBean> getArr_charge_types() {
            return arr_charge_types;
        }

        public static class OrderDetailBean {

            private String number;
            private String expiring_text;
            private String status_text;
            private int status;
            private String additional_notes;
            private List<PaymentDetailsBean> payment_details;
            private boolean order_start_otp;
            private String id;
            private String segment_id;
            private boolean rating_mandatory;

            public String getNumber() {
                return number;
            }

            public String getExpiring_text() {
                return expiring_text;
            }

            public String getStatus_text() {
                return status_text;
            }

            public int getStatus() {
                return status;
            }

            public String getAdditional_notes() {
                return additional_notes;
            }

            public List<PaymentDetailsBean> getPayment_details() {
                return payment_details;
            }

            public boolean isOrder_start_otp() {
                return order_start_otp;
            }

            public String getId() {
                return id;
            }

            public String getSegment_id() {
                return segment_id;
            }

            public boolean isRating_mandatory() {
                return rating_mandatory;
            }

            public static class PaymentDetailsBean {

                private String key;
                private String value;
                private String color;
                private boolean bold;

                public String getKey() {
                    return key;
                }

                public String getValue() {
                    return value;
                }

                public String getColor() {
                    return color;
                }

                public boolean isBold() {
                    return bold;
                }
            }
        }

        public static class UserDetailBean {

            private String user_name;
            private String user_phone;
            private String user_image;

            public String getUser_name() {
                return user_name;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public String getUser_image() {
                return user_image;
            }
        }

        public static class ActionBean {

            private String action_name;
            private String action;

            public String getAction_name() {
                return action_name;
            }

            public String getAction() {
                return action;
            }
        }

        public static class AddressDetailBean {

            private String drop_location;
            private String drop_latitude;
            private String drop_longitude;

            public String getDrop_location() {
                return drop_location;
            }

            public String getDrop_latitude() {
                return drop_latitude;
            }

            public String getDrop_longitude() {
                return drop_longitude;
            }
        }

        public static class ServiceDataBean {

            private String service_name;

            public String getService_name() {
                return service_name;
            }
        }

        public static class TimingBean {

            private String date;
            private String time;

            public String getDate() {
                return date;
            }

            public String getTime() {
                return time;
            }
        }

        public static class ArrChargeBean {

            private String charge_type;
            private String id;

            public String getCharge_type() {
                return charge_type;
            }

            public String getId() {
                return id;
            }
        }
    }
}
