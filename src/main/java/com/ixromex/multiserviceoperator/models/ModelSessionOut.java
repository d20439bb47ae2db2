package com.ixromex.multiserviceoperator.models;

/**
 * Result code of a reply that ends the session.
 */
public class ModelSessionOut {

    private String result;

    public String getResult() {
        return result;
    }
}
