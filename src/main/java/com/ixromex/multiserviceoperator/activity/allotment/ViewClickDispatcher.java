/*
 * One click-listener class serving two callers. The constructor the caller uses fixes kind, and
 * onClick casts the two Object fields back to that caller's types before invoking its static
 * handler with the stored position and the clicked view.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.view.View;

import com.ixromex.multiserviceoperator.dialogs.DeliveryPackageInfoDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Holds a LeadsAllotmentActivity for kind 0 and a DeliveryPackageInfoDialog for kind 1.
     */
    public final Object first;
    public final int kind;
    public final int position;
    /**
     * Holds a List for kind 0 and a RoundedImageView for kind 1.
     */
    public final Object second;

    public ViewClickDispatcher(DeliveryPackageInfoDialog dialog, int position, RoundedImageView imageView) {
        this.kind = 1;
        this.first = dialog;
        this.position = position;
        this.second = imageView;
    }

    // kind 0 comes from LeadsAllotmentActivity, kind 1 from DeliveryPackageInfoDialog
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 is set only by the List-taking constructor, so these casts match what was
                // stored.
                LeadsAllotmentActivity.runSetButtonAction((LeadsAllotmentActivity) this.first, (List) this.second, this.position, view);
                return;
            default:
                // Kind 1 is set only by the dialog constructor, so the second field here is the
                // RoundedImageView it received.
                DeliveryPackageInfoDialog.onProductImageClicked((DeliveryPackageInfoDialog) this.first, this.position, (RoundedImageView) this.second, view);
                return;
        }
    }

    public ViewClickDispatcher(LeadsAllotmentActivity activity, List list, int position) {
        this.kind = 0;
        this.first = activity;
        this.second = list;
        this.position = position;
    }
}
