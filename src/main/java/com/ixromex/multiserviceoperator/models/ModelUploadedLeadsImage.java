package com.ixromex.multiserviceoperator.models;

import java.util.List;

/**
 * Reply of api/driver/get-booking-image, read with Gson.
 */
public class ModelUploadedLeadsImage {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
