package com.ixromex.multiserviceoperator.models;

import com.ixromex.multiserviceoperator.firebase.ModelFirebase;

/**
 * Booking offer of a push message's segment_data: the push fields plus the food timing.
 */
public class ModelAllotment extends ModelFirebase.SegmentDataBean {

    private String timing;

    public String getTiming() {
        return timing;
    }
}
