package com.ixromex.multiserviceoperator.models;

/**
 * Result code common to every reply.
 */
public class ModelResultChecker {

    private String version;
    private String result;
    private String message;

    public String getVersion() {
        return version;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
