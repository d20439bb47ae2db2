/*
 * Bridges the tracking-service result into the end-ride request. On success the returned string is
 * stored as the booking polyline, put into the request data under "booking_polyline", and posted
 * to EndTaxiRide with an EndTaxiRideApiListener. On failure the last stored polyline is posted
 * instead with an EndTaxiRideFallbackApiListener. If no polyline is stored, the explanation only
 * shows as a snackbar.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.ats_sdk.AtsServiceFailureListener;
import com.ixromex.multiserviceoperator.common.EndPoints;

import java.util.HashMap;

class EndTaxiRideAtsListener implements AtsServiceFailureListener {
    final TaxiTrackingActivity activity;
    /**
     * Both paths add the polyline to this same map before posting it.
     */
    final HashMap data;

    public EndTaxiRideAtsListener(TaxiTrackingActivity activity, HashMap data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onFailed(String explanation) {

        // fall back to the last stored polyline if one exists
        if (activity.getSessionmanager().getBookingPolyline().length() != 0) {
            data.put("booking_polyline", "" + activity.getSessionmanager().getBookingPolyline());
            activity.getApiManager().postRequest(activity,EndPoints.EndTaxiRide,new EndTaxiRideFallbackApiListener(this),data);
        } else {
            activity.showSnackbar("" + explanation);
        }
    }

    public void onSuccess(String response) {
        // The polyline is stored before posting so that a later onFailed can fall back to it.
        activity.getSessionmanager().setBookingPolyline("" + response);
        data.put("booking_polyline", "" + response);
        activity.getApiManager().postRequest(activity,EndPoints.EndTaxiRide,new EndTaxiRideApiListener(this),data);
    }
}
