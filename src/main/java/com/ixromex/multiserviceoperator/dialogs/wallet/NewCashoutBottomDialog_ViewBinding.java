/*
 * Connects the amount field and ok button of NewCashoutBottomDialog to the inflated layout by id
 * and type; unbind clears both fields and releases the target.
 */
package com.ixromex.multiserviceoperator.dialogs.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class NewCashoutBottomDialog_ViewBinding implements Unbinder {
    private NewCashoutBottomDialog target;

    public NewCashoutBottomDialog_ViewBinding(NewCashoutBottomDialog target, View source) {
        this.target = target;

        target.amountEdt = Utils.findRequiredViewAsType(source, R.id.amount_edt, "field 'amountEdt'", EditText.class);
        target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
    }

    @Override
    public void unbind() {
        NewCashoutBottomDialog target = this.target;
        // Unbinding a second time throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.amountEdt = null;
        target.okButton = null;
    }
}
