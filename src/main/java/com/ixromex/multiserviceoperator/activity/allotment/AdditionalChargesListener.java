/*
 * Forwards two unrelated callbacks, the additional-charges dialog's continue event and a plain OK
 * click, to static handlers on the object it was built with. Each callback casts that object to a
 * different class, so an instance serves only the callback whose class its target has.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.BottomAdditionalChargesDialog;

public final class AdditionalChargesListener implements OnOkListener, BottomAdditionalChargesDialog.OnAdditionalChargesListener {
    /**
     * Kept as Object so one adapter type can hold either target; the type is checked only when a
     * callback casts it.
     */
    public final Object target;

    public AdditionalChargesListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onContinue() {
        // A non-null target of any class other than LeadsAllotmentActivity makes this cast throw
        // ClassCastException.
        LeadsAllotmentActivity.runShowAdditionalCharges((LeadsAllotmentActivity) this.target);
    }

    @Override
    public final void onOkClick() {
        // Requires target to be an AllotmentActivity.AcceptRetry.
        AllotmentActivity.AcceptRetry.finishFromParseError((AllotmentActivity.AcceptRetry) this.target);
    }
}
