package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/online-offline, read with Gson.
 */
public class ModelOnlineOffline {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String online_offline;
        private List<SocketDataBean> socket_data;
        private String vehicle_type_id;

        public String getOnline_offline() {
            return online_offline;
        }

        public List<SocketDataBean> getSocket_data() {
            return socket_data;
        }

        public String getVehicle_type_id() {
            return vehicle_type_id;
        }

        public static class SocketDataBean {

            private List<ArrServiceBean> arr_service;
            private String id;

            public List<ArrServiceBean> getArr_service() {
                return arr_service;
            }

            public String getId() {
                return id;
            }

            public static class ArrServiceBean {

                private String id;

                public String getId() {
                    return id;
                }
            }
        }
    }
}
