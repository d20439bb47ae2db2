package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/getlocationfromLatlong, read with Gson.
 */
public class ModelReverseGeoCode {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String country_code;
        private String address;

        public String getCountry_code() {
            return country_code;
        }

        public String getAddress() {
            return address;
        }
    }
}
