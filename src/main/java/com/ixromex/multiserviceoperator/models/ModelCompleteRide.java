package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/complete-booking-order, read with Gson.
 */
public class ModelCompleteRide {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {

            private boolean driver_online;

            public boolean isDriver_online() {
                return driver_online;
            }
        }
    }
}
