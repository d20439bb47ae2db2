package com.ixromex.multiserviceoperator.activity.earnings;

import android.view.View;

import com.ixromex.multiserviceoperator.dialogs.BottomCRNInputDialoge;

/**
 * OK click of a dialog; index 2, the only one used, needs a BottomCRNInputDialoge target.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public DialogClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        BottomCRNInputDialoge.dispatchOkButtonClick((BottomCRNInputDialoge) target, view);
    }
}
