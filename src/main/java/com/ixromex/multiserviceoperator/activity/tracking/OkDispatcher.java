/*
 * Forwards a single OK click to one of two static hooks, chosen by the type passed in with the
 * target.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.common.OnOkListener;

public final class OkDispatcher implements OnOkListener {
    public final int type;
    public final Object target;

    public OkDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void onOkClick() {
        switch (this.type) {
            case 0:
                TaxiTrackingActivity$1.runOnOk((TaxiTrackingActivity$1) this.target);
                return;
            // Every type other than 0 expects a TaxiTrackingActivity$15$2 target; any other target
            // throws ClassCastException.
            default:
                TaxiTrackingActivity$15$2.runOnOk((TaxiTrackingActivity$15$2) this.target);
                return;
        }
    }
}
