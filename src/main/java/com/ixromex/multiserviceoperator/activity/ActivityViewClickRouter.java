/*
 * Forwards a view click to a static handler: route 0 runs the vehicle code button handler of
 * AddVehicleActivity, and any other route runs the restart handler of ErrorActivity.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;

// Routes a view click to the activity handler picked by routeId.
public final class ActivityViewClickRouter implements View.OnClickListener {
    public final BaseActivity activity;
    public final int routeId;

    public ActivityViewClickRouter(BaseActivity baseActivity, int routeId) {
        this.routeId = routeId;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity must match the cast for its route, or ClassCastException is thrown.
        switch (this.routeId) {
            case 0: {
                AddVehicleActivity.onVehicleCodeButtonClick((AddVehicleActivity)this.activity, view);
                return;
            }
            default: {
                ErrorActivity.handleRestartClick((ErrorActivity)this.activity, view);
                return;
            }
        }
    }
}
