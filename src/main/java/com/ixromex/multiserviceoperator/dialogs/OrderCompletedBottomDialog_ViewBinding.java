/*
 * Fills the okButton field of OrderCompletedBottomDialog from the inflated view and clears it on
 * unbind.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class OrderCompletedBottomDialog_ViewBinding implements Unbinder {
    private OrderCompletedBottomDialog target;

    public OrderCompletedBottomDialog_ViewBinding(OrderCompletedBottomDialog target, View source) {
        this.target = target;

        // Fails with an exception naming the field if ok_button is absent or is not a Button.
        target.okButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCompletedBottomDialog target = this.target;
        // Clearing target first makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.okButton = null;
    }
}
