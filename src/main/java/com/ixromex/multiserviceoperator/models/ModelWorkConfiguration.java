package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/get-online-work-config, read with Gson.
 */
public class ModelWorkConfiguration {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<OnlineConfigBean> online_config;

        public List<OnlineConfigBean> getOnline_config() {
            return online_config;
        }

        public static class OnlineConfigBean {

            private String driver_vehicle_id;
            private boolean selected;
            private String vehicle_type;
            private String vehicle_model;
            private String vehicle_number;
            private List<ArrSegmentBean> arr_segment;

            public String getDriver_vehicle_id() {
                return driver_vehicle_id;
            }

            public boolean isSelected() {
                return selected;
            }

            public String getVehicle_type() {
                return vehicle_type;
            }

            public String getVehicle_model() {
                return vehicle_model;
            }

            public String getVehicle_number() {
                return vehicle_number;
            }

            public List<ArrSegmentBean> getArr_segment() {
                return arr_segment;
            }

            public static class ArrSegmentBean {

                private int segment_id;
                private String icon;
                private String name;
                private List<ArrServiceBean> arr_service;

                public int getSegment_id() {
                    return segment_id;
                }

                public String getIcon() {
                    return icon;
                }

                public String getName() {
                    return name;
                }

                public List<ArrServiceBean> getArr_service() {
                    return arr_service;
                }

                public static class ArrServiceBean {

                    private int id;
                    private String serviceName;
                    private boolean uncheck_enable;
                    private boolean selected;

                    public int getId() {
                        return id;
                    }

                    public String getServiceName() {
                        return serviceName;
                    }

                    public boolean isUncheck_enable() {
                        return uncheck_enable;
                    }

                    public boolean isSelected() {
                        return selected;
                    }
                }
            }
        }
    }
}
