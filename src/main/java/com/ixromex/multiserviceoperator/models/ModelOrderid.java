package com.ixromex.multiserviceoperator.models;

/**
 * Order id of a handyman lead's push message.
 */
public class ModelOrderid {

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
