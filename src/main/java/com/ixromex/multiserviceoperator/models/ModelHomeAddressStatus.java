package com.ixromex.multiserviceoperator.models;

/**
 * Reply of api/driver/home-address-status, read with Gson.
 */
public class ModelHomeAddressStatus {

    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
