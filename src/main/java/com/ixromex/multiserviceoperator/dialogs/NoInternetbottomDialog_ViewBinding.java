/*
 * Connects the dialog's tryAgainButton field to the inflated view and clears it again on unbind.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class NoInternetbottomDialog_ViewBinding implements Unbinder {
    private NoInternetbottomDialog target;

    public NoInternetbottomDialog_ViewBinding(NoInternetbottomDialog target, View source) {
        this.target = target;

        // Fails with an exception naming the field when the view has no try_again_button or that
        // view is not a Button.
        target.tryAgainButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.try_again_button, "field 'tryAgainButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoInternetbottomDialog target = this.target;
        // Target is cleared before the fields, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tryAgainButton = null;
    }
}
