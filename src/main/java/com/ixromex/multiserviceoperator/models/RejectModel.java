/*
 * Holds one reject flag, set only through the constructor.
 */
package com.ixromex.multiserviceoperator.models;

public class RejectModel {

    private boolean isReject;

    public RejectModel(boolean isReject) {
        this.isReject = isReject;
    }
}
