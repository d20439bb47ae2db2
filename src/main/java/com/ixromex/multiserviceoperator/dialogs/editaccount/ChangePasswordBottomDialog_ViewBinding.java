/*
 * Assigns the password dialog's six bound views, from its three text fields to its button and
 * spinner, from the inflated layout, and clears them on unbind. ButterKnife.bind in the dialog
 * builds this object, so these fields must stay non-private.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePasswordBottomDialog_ViewBinding implements Unbinder {
  private ChangePasswordBottomDialog target;

  public ChangePasswordBottomDialog_ViewBinding(ChangePasswordBottomDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so the
    // change_password_dialog layout must provide all six ids with matching classes.
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEdt'", TextInputEditText.class);
    target.newPasswordEdt = Utils.findRequiredViewAsType(source, R.id.new_password_edt, "field 'newPasswordEdt'", TextInputEditText.class);
    target.ontextInputLayout = Utils.findRequiredViewAsType(source, R.id.ontext_input_layout, "field 'ontextInputLayout'", TextInputLayout.class);
    target.confirmPasswordEdt = Utils.findRequiredViewAsType(source, R.id.confirm_password_edt, "field 'confirmPasswordEdt'", TextInputEditText.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
  }

  @Override
  public void unbind() {
    ChangePasswordBottomDialog target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the dialog's references to the views; any later use of them in the
    // dialog then throws NullPointerException.
    target.passwordEdt = null;
    target.newPasswordEdt = null;
    target.ontextInputLayout = null;
    target.confirmPasswordEdt = null;
    target.okButton = null;
    target.spinKit = null;
  }
}
