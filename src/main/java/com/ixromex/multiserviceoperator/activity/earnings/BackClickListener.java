package com.ixromex.multiserviceoperator.activity.earnings;

import android.view.View;

import com.ixromex.multiserviceoperator.dialogs.BottomCustomDateDialog;
import com.ixromex.multiserviceoperator.dialogs.DemoLoginDialog;

/**
 * Cancel click of a dialog, chosen by index; target must be the type that index casts to.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public BackClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 2:
                BottomCustomDateDialog.dispatchCancelClick((BottomCustomDateDialog) target, view);
                return;
            // Index 4 and any other value need a DemoLoginDialog target.
            default:
                DemoLoginDialog.dispatchCancelClick((DemoLoginDialog) target, view);
        }
    }
}
