/*
 * Routes a view click to one of two static handlers, chosen once by the action code given at
 * construction, and passes them the held activity and the clicked view.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {

    public final int action;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only 0 is matched, so 1 and every other code take the default, which casts the activity
        // to VehicleChangeActivity and throws ClassCastException for any other screen.
        switch (this.action) {
            case 0: {
                BaseActivity.finishOnSnackbarButton(this.activity, v);
                return;
            }
            default: {
                VehicleChangeActivity.finishFromClick((VehicleChangeActivity) this.activity, v);
                return;
            }
        }
    }
}
