/*
 * One OK callback that runs one of three actions on the stored owner. The kind value fixed at
 * construction picks the action.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.common.OnOkListener;

public final class TaxiTrackingCloseListener implements OnOkListener {
    public final int kind;
    public final Object owner;

    @Override // com.ixromex.multiserviceoperator.common.OnOkListener
    public final void onOkClick() {
        // Kinds 0 and 1 forward to static handlers on TaxiTrackingActivity$14 and
        // TaxiTrackingActivity$19. Any other kind casts the owner to TaxiTrackingActivity and
        // finishes it. The owner must be of the class the chosen branch casts to.
        switch (this.kind) {
            case 0:
                TaxiTrackingActivity$14.onErrorOk((TaxiTrackingActivity$14) this.owner);
                return;
            case 1:
                TaxiTrackingActivity$19.onDialogOk((TaxiTrackingActivity$19) this.owner);
                return;
            default:
                ((TaxiTrackingActivity) this.owner).finish();
                return;
        }
    }

    public TaxiTrackingCloseListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
