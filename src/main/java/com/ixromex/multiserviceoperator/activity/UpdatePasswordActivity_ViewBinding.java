/*
 * Binds the activity's view fields to views in its layout and clears them again, so the activity's
 * code can use the fields directly. Construction looks up each field by id and stores the target.
 * unbind nulls all the fields and can run only once per instance.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's window can be found by
   * id.
   */
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is stored before the lookups so that unbind can later clear the same activity.
   */
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. The quoted field name is
    // used in ButterKnife's error message when a required view is missing or has the wrong type.
    target.llBackSignup = Utils.findRequiredViewAsType(source, R.id.ll_back_signup, "field 'llBackSignup'", LinearLayout.class);
    target.updatePasswordTxt = Utils.findRequiredViewAsType(source, R.id.update_password_txt, "field 'updatePasswordTxt'", TextView.class);
    target.updatePasswordEdt = Utils.findRequiredViewAsType(source, R.id.update_password_edt, "field 'updatePasswordEdt'", TextInputEditText.class);
    target.confirmPasswordTxt = Utils.findRequiredViewAsType(source, R.id.confirm_password_txt, "field 'confirmPasswordTxt'", TextView.class);
    target.confirmPasswordEdt = Utils.findRequiredViewAsType(source, R.id.confirm_password_edt, "field 'confirmPasswordEdt'", TextInputEditText.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.updatePasswordButton = Utils.findRequiredViewAsType(source, R.id.update_password_button, "field 'updatePasswordButton'", Button.class);
    target.passwordshow_update = Utils.findRequiredViewAsType(source, R.id.passwordshow_update, "field 'passwordshow_update'", ImageView.class);
    target.passwordhide_update = Utils.findRequiredViewAsType(source, R.id.passwordhide_update, "field 'passwordhide_update'", ImageView.class);
    target.passwordshow_confirmupdate = Utils.findRequiredViewAsType(source, R.id.passwordshow_confirmupdate, "field 'passwordshow_confirmupdate'", ImageView.class);
    target.passwordhide_confirmupdate = Utils.findRequiredViewAsType(source, R.id.passwordhide_confirmupdate, "field 'passwordhide_confirmupdate'", ImageView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", LinearLayout.class);
    target.confirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.confirm_password_layout, "field 'confirmPasswordLayout'", LinearLayout.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // The target is nulled first, so a second unbind call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBackSignup = null;
    target.updatePasswordTxt = null;
    target.updatePasswordEdt = null;
    target.confirmPasswordTxt = null;
    target.confirmPasswordEdt = null;
    target.spinKit = null;
    target.rootView = null;
    target.updatePasswordButton = null;
    target.passwordshow_update = null;
    target.passwordhide_update = null;
    target.passwordshow_confirmupdate = null;
    target.passwordhide_confirmupdate = null;
    target.headerText = null;
    target.passwordLayout = null;
    target.confirmPasswordLayout = null;
    target.okButton = null;
  }
}
