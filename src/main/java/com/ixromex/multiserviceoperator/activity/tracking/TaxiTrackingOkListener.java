/*
 * One OK callback that runs one of two actions on the stored owner. The kind value set at
 * construction picks the action.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.common.OnOkListener;

public final class TaxiTrackingOkListener implements OnOkListener {
    public final int kind;
    public final Object owner;

    @Override // com.ixromex.multiserviceoperator.common.OnOkListener
    public final void onOkClick() {
        // Kind 0 acknowledges through TaxiTrackingActivity$13$1. Every other kind hands a
        // TaxiTrackingActivity owner to finishOnLoadingError.
        switch (this.kind) {
            case 0:
                TaxiTrackingActivity$13$1.onAcknowledgeOk((TaxiTrackingActivity$13$1) this.owner);
                return;
            default:
                TaxiTrackingActivity.finishOnLoadingError((TaxiTrackingActivity) this.owner);
                return;
        }
    }

    public TaxiTrackingOkListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
