/*
 * A click listener whose integer kind, fixed at construction, picks one of two static activity
 * handlers, each given the clicked view.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.view.View;

import com.ixromex.multiserviceoperator.activity.BaseActivity;

public final class SwitchingClickListener implements View.OnClickListener {
    /**
     * 0 requires the activity to be an AllotmentActivity; any other value requires a
     * LeadsAllotmentActivity.
     */
    public final int kind;
    public final BaseActivity activity;

    public SwitchingClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind 0 routes to AllotmentActivity, any other kind to LeadsAllotmentActivity
    @Override
    public final void onClick(View view) {
        // Example: kind 0 calls AllotmentActivity.dismissSnackbarAndFinish; kind 1 or any other
        // nonzero value calls LeadsAllotmentActivity.runCallPhoneClick.
        switch (this.kind) {
            case 0:
                AllotmentActivity.dismissSnackbarAndFinish((AllotmentActivity) this.activity, view);
                return;
            default:
                LeadsAllotmentActivity.runCallPhoneClick((LeadsAllotmentActivity) this.activity, view);
                return;
        }
    }
}
