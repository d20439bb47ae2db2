/*
 * Turns sliding-button gestures on the ride screen into actions. A completed slide sends the
 * current ride's highlight values to changeStatusOfRide, and a cancel slide loads cancel reasons.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.multiserviceoperator.models.ModelTaxiRideInfo;

class TaxiTrackingSlideListener implements ApporioTaxiSlidingButton.OnActionListener {
    final TaxiTrackingActivity taxiActivity;

    public TaxiTrackingSlideListener(TaxiTrackingActivity trackingActivity) {
        this.taxiActivity = trackingActivity;

    }

    /**
     * Used by DialogActionListener type 1 so the error dialog shown below can close the screen.
     */
    public static void runOnAction(TaxiTrackingSlideListener listener) {
        listener.finishActivity();
    }

    @Override
    public void onAction() {
        // Without ride info there is nothing to advance. The error dialog's OK goes through
        // DialogActionListener type 1 to runOnAction, which finishes the activity.
        if (this.taxiActivity.modelTaxiRideInfo == null) {
            this.taxiActivity.showErrorDialoge("No Booking ID", "it seems that no booking id in system for this ride", new DialogActionListener(this, 1));
            return;
        }
        // OTP and STATUS are set before changeStatusOfRide runs, so they already hold this ride's
        // values while it executes.
        this.taxiActivity.OTP = this.taxiActivity.modelTaxiRideInfo.getData().getHighlights().isDelivery_drop_otp();
        this.taxiActivity.STATUS = this.taxiActivity.modelTaxiRideInfo.getData().getHighlights().getStatus();
        // The segment slug is concatenated with an empty string, so a null slug is passed on as
        // the text "null" rather than as null.
        this.taxiActivity.changeStatusOfRide(this.taxiActivity.modelTaxiRideInfo.getData().getHighlights().getStatus(), this.taxiActivity.modelTaxiRideInfo.getData().getHighlights().getService_type(), this.taxiActivity.modelTaxiRideInfo.getData().getHighlights().isDelivery_drop_otp(), this.taxiActivity.modelTaxiRideInfo.getData().getHighlights().isRide_start_otp(), this.taxiActivity.modelTaxiRideInfo.getData().getHighlights().isDelivery_drop_qr(), this.taxiActivity.modelTaxiRideInfo.getData().getHighlights().isReached_at_multi_drop(), this.taxiActivity.modelTaxiRideInfo.getData().getHighlights().getSegment_slug()+"");
    }

    @Override
    public void onCancel() {
        // Any exception from fetchCancelReasons is printed and swallowed, so it never propagates
        // out of the sliding button's callback.
        try {
            this.taxiActivity.fetchCancelReasons();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void finishActivity() {
        this.taxiActivity.finish();
    }
}
