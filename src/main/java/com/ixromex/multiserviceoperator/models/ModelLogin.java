package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/on-board and api/driver/demo-onboard, read with Gson and kept in the session.
 */
public class ModelLogin {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String access_token;
        private DriverBean driver;
        private PushNotificationBean push_notification;

        public String getAccess_token() {
            return access_token;
        }

        public DriverBean getDriver() {
            return driver;
        }

        public PushNotificationBean getPush_notification() {
            return push_notification;
        }

        public static class DriverBean {

            private String id;
            private String first_name;
            private String last_name;
            private String email;
            private String phone_number;
            private String profile_image;
            private boolean home_address_enable;
            private String country_area_id;
            private BankDetailsBean bank_details;
            private String country_code;
            private String signup_step;
            private WorkSetBean work_set;
            private boolean online_enable;
            private boolean online_config_status;
            private DriverRadiusBean driver_radius;
            private DriverAddressBean driver_address;
            private String segment_group_id;
            private String country_id;
            private int home_location_active;
            private String nif_number;

            public String getId() {
                return id;
            }

            public String getFirst_name() {
                return first_name;
            }

            public String getLast_name() {
                return last_name;
            }

            public String getEmail() {
                return email;
            }

            public String getPhone_number() {
                return phone_number;
            }

            public String getProfile_image() {
                return profile_image;
            }

            public boolean isHome_address_enable() {
                return home_address_enable;
            }

            public String getCountry_area_id() {
                return country_area_id;
            }

            public BankDetailsBean getBank_details() {
                return bank_details;
            }

            public String getCountry_code() {
                return country_code;
            }

            public String getSignup_step() {
                return signup_step;
            }

            public WorkSetBean getWork_set() {
                return work_set;
            }

            public boolean isOnline_enable() {
                return online_enable;
            }

            public boolean isOnline_config_status() {
                return online_config_status;
            }

            public DriverRadiusBean getDriver_radius() {
                return driver_radius;
            }

            public DriverAddressBean getDriver_address() {
                return driver_address;
            }

            public String getSegment_group_id() {
                return segment_group_id;
            }

            public String getCountry_id() {
                return country_id;
            }

            public int getHome_location_active() {
                return home_location_active;
            }

            public String getNif_number() {
                return nif_number;
            }

            public static class BankDetailsBean {

                private String transaction_code_text;

                public String getTransaction_code_text() {
                    return transaction_code_text;
                }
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

            public static class DriverRadiusBean {

                private boolean enable;
                private String min_radius;
                private String max_radius;
                private String default_radius;

                public boolean isEnable() {
                    return enable;
                }

                public String getMin_radius() {
                    return min_radius;
                }

                public String getMax_radius() {
                    return max_radius;
                }

                public String getDefault_radius() {
                    return default_radius;
                }
            }

            public static class DriverAddressBean {

                private String name;
                private String id;
                private String latitude;
                private String longitude;
                private String radius;
                private String location;

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }

                public String getLatitude() {
                    return latitude;
                }

                public String getLongitude() {
                    return longitude;
                }

                public String getRadius() {
                    return radius;
                }

                public String getLocation() {
                    return location;
                }
            }
        }

        public static class PushNotificationBean {

            private boolean fire_base;

            public boolean isFire_base() {
                return fire_base;
            }
        }
    }
}
