/*
 * Binds the email field and OK button of ChangeEmailAddress for ButterKnife. The constructor looks
 * up each ID in the source view and throws if it is missing or of another class, and unbind()
 * nulls both fields.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class ChangeEmailAddress_ViewBinding implements Unbinder {
    private ChangeEmailAddress target;

    @UiThread
    public ChangeEmailAddress_ViewBinding(ChangeEmailAddress target, View source) {
        this.target = target;

        target.emailEdt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'emailEdt'", EditText.class);
        target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
    }

    @Override
    public void unbind() {
        ChangeEmailAddress target = this.target;
        // target is cleared first, so a second unbind() throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailEdt = null;
        target.okButton = null;
    }
}
