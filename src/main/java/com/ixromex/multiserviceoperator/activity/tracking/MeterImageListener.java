/*
 * Passes meter-image dialog results back to one TaxiTrackingActivity. onSubmit forwards both
 * entered strings unchanged and in order to submitMeterImage, and OK forwards to
 * finishOnLoadingDismissed.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.MeterImageBottomDialog;

public final class MeterImageListener implements MeterImageBottomDialog.OnokClick, OnOkListener {
    public final TaxiTrackingActivity activity;

    public MeterImageListener(TaxiTrackingActivity taxiTrackingActivity) {
        this.activity = taxiTrackingActivity;
    }

    public final void onOkClick() {
        TaxiTrackingActivity.finishOnLoadingDismissed(this.activity);
    }

    public final void onSubmit(String str, String str2) {
        TaxiTrackingActivity.submitMeterImage(this.activity, str, str2);
    }
}
