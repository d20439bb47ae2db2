package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/configuration, read with Gson.
 */
public class ModelConfiguration {

    private String version;
    private DataBean data;

    public String getVersion() {
        return version;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AppVersionDialogBean app_version_dialog;
        private GeneralConfigBean general_config;
        private RegisterBean register;
        private boolean driver_arriving_reminder;
        private LoginBean login;
        private List<CountriesBean> countries;
        private CustomerSupportBean customer_support;
        private List<PaymentOptionBean> paymentOption;
        private List<AccountTypesBean> account_types;
        private List<SegmentGroupBean> segment_group;
        private RideConfigBean ride_config;
        private boolean accept_mobile_number_without_zero;
        private boolean add_wallet_money_enable;
        private List<GeofenceAreasBean> geofence_areas;
        private List<LanguagesBean> languages;
        private AppMaintainanceBean app_maintainance;

        public AppVersionDialogBean getApp_version_dialog() {
            return app_version_dialog;
        }

        public GeneralConfigBean getGeneral_config() {
            return general_config;
        }

        public RegisterBean getRegister() {
            return register;
        }

        public boolean isDriver_arriving_reminder() {
            return driver_arriving_reminder;
        }

        public LoginBean getLogin() {
            return login;
        }

        public List<CountriesBean> getCountries() {
            return countries;
        }

        public CustomerSupportBean getCustomer_support() {
            return customer_support;
        }

        public List<PaymentOptionBean> getPaymentOption() {
            return paymentOption;
        }

        public List<AccountTypesBean> getAccount_types() {
            return account_types;
        }

        public List<SegmentGroupBean> getSegment_group() {
            return segment_group;
        }

        public RideConfigBean getRide_config() {
            return ride_config;
        }

        public boolean isAccept_mobile_number_without_zero() {
            return accept_mobile_number_without_zero;
        }

        public boolean isAdd_wallet_money_enable() {
            return add_wallet_money_enable;
        }

        public List<GeofenceAreasBean> getGeofence_areas() {
            return geofence_areas;
        }

        public List<LanguagesBean> getLanguages() {
            return languages;
        }

        public AppMaintainanceBean getApp_maintainance() {
            return app_maintainance;
        }

        public static class AppVersionDialogBean {

            private boolean show_dialog;
            private String dialog_message;
            private boolean mandatory;
            private String android_driver_version;

            public boolean isShow_dialog() {
                return show_dialog;
            }

            public String getDialog_message() {
                return dialog_message;
            }

            public boolean isMandatory() {
                return mandatory;
            }

            public String getAndroid_driver_version() {
                return android_driver_version;
            }
        }

        public static class GeneralConfigBean {

            private int lat_long_storing_at;
            private boolean vehicle_model_text;
            private boolean vehicle_model_expire;
            private boolean wheel_chair_enable;
            private boolean vehicle_ac_enable;
            private boolean vehicle_make_text;
            private boolean referral_code_enable;
            private boolean restrict_country_wise_searching;
            private boolean chat;
            private boolean otp_from_firebase;
            private List<DriverWalletPackageBean> driver_wallet_package;
            private boolean bank_details_enable;
            private boolean existing_vehicle_enable;
            private boolean add_multiple_vehicle;
            private boolean baby_seat_enable;
            private boolean manual_dispatch;
            private boolean referral_code_mandatory_driver_signup;
            private boolean demo;
            private String default_language;

            public int getLat_long_storing_at() {
                return lat_long_storing_at;
            }

            public boolean isVehicle_model_text() {
                return vehicle_model_text;
            }

            public boolean isVehicle_model_expire() {
                return vehicle_model_expire;
            }

            public boolean isWheel_chair_enable() {
                return wheel_chair_enable;
            }

            public boolean isVehicle_ac_enable() {
                return vehicle_ac_enable;
            }

            public boolean isVehicle_make_text() {
                return vehicle_make_text;
            }

            public boolean isReferral_code_enable() {
                return referral_code_enable;
            }

            public boolean isRestrict_country_wise_searching() {
                return restrict_country_wise_searching;
            }

            public boolean isChat() {
                return chat;
            }

            public boolean isOtp_from_firebase() {
                return otp_from_firebase;
            }

            public List<DriverWalletPackageBean> getDriver_wallet_package() {
                return driver_wallet_package;
            }

            public boolean isBank_details_enable() {
                return bank_details_enable;
            }

            public boolean isExisting_vehicle_enable() {
                return existing_vehicle_enable;
            }

            public boolean isAdd_multiple_vehicle() {
                return add_multiple_vehicle;
            }

            public boolean isBaby_seat_enable() {
                return baby_seat_enable;
            }

            public boolean isManual_dispatch() {
                return manual_dispatch;
            }

            public boolean isReferral_code_mandatory_driver_signup() {
                return referral_code_mandatory_driver_signup;
            }

            public boolean isDemo() {
                return demo;
            }

            public String getDefault_language() {
                return default_language;
            }

            public static class DriverWalletPackageBean {

                private String amount;

                public String getAmount() {
                    return amount;
                }
            }
        }

        public static class RegisterBean {

            private boolean phone;
            private boolean email;
            private boolean gender;
            private boolean driver_email_otp;
            private boolean driver_phone_otp;
            private boolean smoker;

            public boolean isPhone() {
                return phone;
            }

            public boolean isEmail() {
                return email;
            }

            public boolean isGender() {
                return gender;
            }

            public boolean isDriver_email_otp() {
                return driver_email_otp;
            }

            public boolean isDriver_phone_otp() {
                return driver_phone_otp;
            }

            public boolean isSmoker() {
                return smoker;
            }
        }

        public static class LoginBean {

            private boolean phone;
            private boolean email;

            public boolean isPhone() {
                return phone;
            }

            public boolean isEmail() {
                return email;
            }
        }

        public static class CountriesBean {

            private String country_code;
            private List<CountryAreaBean> country_area;
            private String id;
            private int maxNumPhone;

            public String getCountry_code() {
                return country_code;
            }

            public List<CountryAreaBean> getCountry_area() {
                return country_area;
            }

            public String getId() {
                return id;
            }

            public int getMaxNumPhone() {
                return maxNumPhone;
            }

            public static class CountryAreaBean {

                private String id;
                private String areaName;

                public String getId() {
                    return id;
                }

                public String getAreaName() {
                    return areaName;
                }
            }
        }

        public static class CustomerSupportBean {

            private String mail;

            public String getMail() {
                return mail;
            }
        }

        public static class PaymentOptionBean {

            private int id;

            public int getId() {
                return id;
            }
        }

        public static class AccountTypesBean {

            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class SegmentGroupBean {

            private int id;
            private String group_name;
            private List<SegmentBean> segment;

            public int getId() {
                return id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public List<SegmentBean> getSegment() {
                return segment;
            }

            public static class SegmentBean {

                private String id;
                private String icon;
                private String segment_name;
                private List<ServiceTypeBean> service_type;

                public String getId() {
                    return id;
                }

                public String getIcon() {
                    return icon;
                }

                public String getSegment_name() {
                    return segment_name;
                }

                public List<ServiceTypeBean> getService_type() {
                    return service_type;
                }

                public static class ServiceTypeBean {

                    private String serviceName;

                    public String getServiceName() {
                        return serviceName;
                    }
                }
            }
        }

        public static class RideConfigBean {

            private boolean slide_button;
            private boolean manual_downgrade;
            private boolean auto_upgrade;

            public boolean isSlide_button() {
                return slide_button;
            }

            public boolean isManual_downgrade() {
                return manual_downgrade;
            }

            public boolean isAuto_upgrade() {
                return auto_upgrade;
            }
        }

        public static class GeofenceAreasBean {

            private List<CoordinatesBean> coordinates;
            private String id;
            private String area_name;
            private boolean queue_system;

            public List<CoordinatesBean> getCoordinates() {
                return coordinates;
            }

            public String getId() {
                return id;
            }

            public String getArea_name() {
                return area_name;
            }

            public boolean isQueue_system() {
                return queue_system;
            }

            public static class CoordinatesBean {

                private String latitude;
                private String longitude;

                public String getLatitude() {
                    return latitude;
                }

                public String getLongitude() {
                    return longitude;
                }
            }
        }

        public static class LanguagesBean {

            private String name;
            private String locale;

            public String getName() {
                return name;
            }

            public String getLocale() {
                return locale;
            }
        }

        public static class AppMaintainanceBean {

            private boolean show_dialog;

            public boolean isShow_dialog() {
                return show_dialog;
            }
        }
    }
}
