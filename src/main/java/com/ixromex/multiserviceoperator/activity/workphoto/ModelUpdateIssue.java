package com.ixromex.multiserviceoperator.activity.workphoto;

/**
 * Reply of api/driver/order-update-issue, read with Gson.
 */
public class ModelUpdateIssue {

    private String message;

    public String getMessage() {
        return message;
    }
}
