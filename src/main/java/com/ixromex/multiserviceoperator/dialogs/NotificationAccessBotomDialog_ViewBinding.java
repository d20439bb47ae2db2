/*
 * Links the cancel_btn and allow_btn views to the dialog's two button fields and releases both on
 * unbind.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class NotificationAccessBotomDialog_ViewBinding implements Unbinder {
    private NotificationAccessBotomDialog target;

    public NotificationAccessBotomDialog_ViewBinding(NotificationAccessBotomDialog target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the view lacks the id or the
        // view found is not a Button.
        target.cancelBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
        target.allowBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.allow_btn, "field 'allowBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationAccessBotomDialog target = this.target;
        // A second unbind throws, because target is nulled before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelBtn = null;
        target.allowBtn = null;
    }
}
