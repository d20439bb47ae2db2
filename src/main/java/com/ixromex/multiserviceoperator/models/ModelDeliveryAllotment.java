package com.ixromex.multiserviceoperator.models;

import com.ixromex.multiserviceoperator.firebase.ModelFirebase;

import java.util.List;

/**
 * Delivery offer of a push message's segment_data. Its beans are those of the push payload.
 */
public class ModelDeliveryAllotment {

    private boolean cancel_able;
    private List<CustomerDetailsBean> customer_details;
    private ModelFirebase.SegmentDataBean.HighlightsBean highlights;
    private String later_booking_time;
    private String later_booking_date;
    private ModelFirebase.SegmentDataBean.PickupDetailsBean pickup_details;
    private ModelFirebase.SegmentDataBean.DropDetailsBean drop_details;
    private PackageDetailsBean package_details;
    private List<String> additional_notes;
    private String id;

    public boolean isCancel_able() {
        return cancel_able;
    }

    public List<CustomerDetailsBean> getCustomer_details() {
        return customer_details;
    }

    public ModelFirebase.SegmentDataBean.HighlightsBean getHighlights() {
        return highlights;
    }

    public String getLater_booking_time() {
        return later_booking_time;
    }

    public String getLater_booking_date() {
        return later_booking_date;
    }

    public ModelFirebase.SegmentDataBean.PickupDetailsBean getPickup_details() {
        return pickup_details;
    }

    public ModelFirebase.SegmentDataBean.DropDetailsBean getDrop_details() {
        return drop_details;
    }

    public PackageDetailsBean getPackage_details() {
        return package_details;
    }

    public List<String> getAdditional_notes() {
        return additional_notes;
    }

    public String getId() {
        return id;
    }

    public static class CustomerDetailsBean extends ModelFirebase.SegmentDataBean.CustomerDetailsBean {
    }

    public static class PackageDetailsBean extends ModelFirebase.SegmentDataBean.PackageDetailsBean {
    }
}
