/*
 * One OK callback that runs one of three actions on the stored owner. The kind value given at
 * construction selects the action.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.common.OnOkListener;

public final class TaxiTrackingDismissListener implements OnOkListener {
    public final int kind;
    public final Object owner;

    @Override // com.ixromex.multiserviceoperator.common.OnOkListener
    public final void onOkClick() {
        // Kind 0 calls onDismissOk on a TaxiTrackingActivity$13$1 owner. Kind 1 calls onCloseOk on
        // a TaxiTrackingActivity$18 owner. Any other kind finishes the owner as a
        // TaxiTrackingActivity, so the owner's class must fit the kind.
        switch (this.kind) {
            case 0:
                TaxiTrackingActivity$13$1.onDismissOk((TaxiTrackingActivity$13$1) this.owner);
                return;
            case 1:
                TaxiTrackingActivity$18.onCloseOk((TaxiTrackingActivity$18) this.owner);
                return;
            default:
                ((TaxiTrackingActivity) this.owner).finish();
                return;
        }
    }

    public TaxiTrackingDismissListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
