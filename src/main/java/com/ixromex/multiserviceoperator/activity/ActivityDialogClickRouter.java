/*
 * Forwards a dialog button click to a static handler: route 0 goes to the vehicle photo choice of
 * AddVehicleActivity, and any other route goes to the document choice of DocumentViewerActivity.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.DialogInterface;

// Routes a dialog click to the activity handler picked by routeId.
public final class ActivityDialogClickRouter implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final int routeId;

    public ActivityDialogClickRouter(BaseActivity baseActivity, int routeId) {
        this.routeId = routeId;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The stored activity is cast to fit the route, so it must be an AddVehicleActivity for 0
        // and a DocumentViewerActivity otherwise, or the cast throws ClassCastException.
        switch (this.routeId) {
            case 0: {
                AddVehicleActivity.handleVehiclePhotoChoice((AddVehicleActivity)this.activity, dialogInterface, which);
                return;
            }
            default: {
                DocumentViewerActivity.handleDocumentChoice((DocumentViewerActivity)this.activity, dialogInterface, which);
                return;
            }
        }
    }
}
