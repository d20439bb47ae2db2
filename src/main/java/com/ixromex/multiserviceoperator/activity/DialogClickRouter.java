/*
 * Forwards a dialog click to a static handler that needs no activity: route 0 goes to
 * AddVehicleActivity.dismissDialog, and any other route goes to
 * DocumentViewerActivity.onDocumentCancel.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.DialogInterface;

// Routes a dialog click to the handler picked by routeId.
public final class DialogClickRouter implements DialogInterface.OnClickListener {
    public final int routeId;

    public DialogClickRouter(int routeId) {
        this.routeId = routeId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every value other than 0, negative ones included, takes the document cancel path.
        switch (this.routeId) {
            case 0: {
                AddVehicleActivity.dismissDialog(dialogInterface, which);
                return;
            }
            default: {
                DocumentViewerActivity.onDocumentCancel(dialogInterface, which);
                return;
            }
        }
    }
}
