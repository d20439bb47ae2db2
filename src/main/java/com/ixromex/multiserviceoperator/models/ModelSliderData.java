package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/slider-data, read with Gson.
 */
public class ModelSliderData {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int driver_mode_count;
        private boolean driver_area_downgrade_config;
        private boolean rides_according_to_gender;
        private int driver_online_offline_status;
        private WorkSetBean work_set;
        private List<DriverModeBean> driver_mode;
        private String booking_price;
        private String booking_count;
        public boolean sos_memebership_status;

        public int getDriver_mode_count() {
            return driver_mode_count;
        }

        public boolean isDriver_area_downgrade_config() {
            return driver_area_downgrade_config;
        }

        public boolean isRides_according_to_gender() {
            return rides_according_to_gender;
        }

        public int getDriver_online_offline_status() {
            return driver_online_offline_status;
        }

        public WorkSetBean getWork_set() {
            return work_set;
        }

        public List<DriverModeBean> getDriver_mode() {
            return driver_mode;
        }

        public String getBooking_price() {
            return booking_price;
        }

        public String getBooking_count() {
            return booking_count;
        }

        public static class WorkSetBean {

            private String image;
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

        public static class DriverModeBean {

            private InfoBean info;
            private UserInfoBean user_info;
            private PickDetailsBean pick_details;
            private DropDetailsBean drop_details;
            private PaymentDetailsBean payment_details;

            public InfoBean getInfo() {
                return info;
            }

            public UserInfoBean getUser_info() {
                return user_info;
            }

            public PickDetailsBean getPick_details() {
                return pick_details;
            }

            public DropDetailsBean getDrop_details() {
                return drop_details;
            }

            public PaymentDetailsBean getPayment_details() {
                return payment_details;
            }

            public static class InfoBean {

                private String segment_sub_group;
                private int status;
                private String segment_slug;
                private String id;
                private String segment_image;
                private String segment_name;
                private String number;
                private String segment_service;
                private String time;

                public String getSegment_sub_group() {
                    return segment_sub_group;
                }

                public int getStatus() {
                    return status;
                }

                public String getSegment_slug() {
                    return segment_slug;
                }

                public String getId() {
                    return id;
                }

                public String getSegment_image() {
                    return segment_image;
                }

                public String getSegment_name() {
                    return segment_name;
                }

                public String getNumber() {
                    return number;
                }

                public String getSegment_service() {
                    return segment_service;
                }

                public String getTime() {
                    return time;
                }
            }

            public static class UserInfoBean {

                private String user_image;
                private String user_name;
                private String user_rating;

                public String getUser_image() {
                    return user_image;
                }

                public String getUser_name() {
                    return user_name;
                }

                public String getUser_rating() {
                    return user_rating;
                }
            }

            public static class PickDetailsBean {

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

                private String amount;
                private String payment_mode;

                public String getAmount() {
                    return amount;
                }

                public String getPayment_mode() {
                    return payment_mode;
                }
            }
        }
    }
}
