package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/handyman/start-order-otp, read with Gson.
 */
public class ModelHandymanOTP {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String order_otp;

        public String getOrder_otp() {
            return order_otp;
        }
    }
}
