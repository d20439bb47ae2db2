package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.dialogs.DeliveryPackageInfoDialog;

import java.util.List;

/**
 * onDismiss ignores type, casts the target to TaxiTrackingActivity and hands over the uploaded
 * image list. On OK, type 0 expects TaxiTrackingActivity$15$1 and other types
 * TaxiTrackingArriveListener.
 */
public final class DismissListDialogListener implements OnOkListener, DeliveryPackageInfoDialog.onDismissListener {
    public final int type;
    public final Object target;

    public DismissListDialogListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void onDismiss(List list) {
        TaxiTrackingActivity.setUploadedImages((TaxiTrackingActivity) this.target, list);
    }

    public final void onOkClick() {
        switch (this.type) {
            case 0:
                TaxiTrackingActivity$15$1.runOnResultZero((TaxiTrackingActivity$15$1) this.target);
                return;
            default:
                TaxiTrackingArriveListener.runOnResultZero((TaxiTrackingArriveListener) this.target);
                return;
        }
    }
}
