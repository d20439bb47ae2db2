/*
 * Connects the login screen's fields to the views of its layout and releases them later. The
 * one-argument constructor passes the window's decor view to the two-argument one. That
 * constructor looks up each view by id and writes it straight into a field of the activity, so
 * those fields must be reachable from this package. The lookups need the content view to be set
 * already. A missing id, or a view of another type, makes the lookup throw, and the quoted field
 * text names the field that failed. unbind() clears the target first and then nulls every field,
 * so it can run only once per binding.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Uses the whole window as the search root, so it finds views anywhere in the content set by
   * setContentView.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'emailTxt'", TextView.class);
    // Both the id and the field keep the spelling emial. The lookup matches the layout id exactly,
    // so renaming either side alone breaks the binding.
    target.emialEdt = Utils.findRequiredViewAsType(source, R.id.emial_edt, "field 'emialEdt'", EditText.class);
    target.passwordTxt = Utils.findRequiredViewAsType(source, R.id.password_txt, "field 'passwordTxt'", TextView.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEdt'", TextInputEditText.class);
    target.passwordshow = Utils.findRequiredViewAsType(source, R.id.passwordshow, "field 'passwordshow'", ImageView.class);
    target.passwordhide = Utils.findRequiredViewAsType(source, R.id.passwordhide, "field 'passwordhide'", ImageView.class);
    target.passwordlayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordlayout'", LinearLayout.class);
    target.countryCodepicker = Utils.findRequiredViewAsType(source, R.id.countryCodepicker, "field 'countryCodepicker'", CountryCodePicker.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", Button.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws, which catches double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.phoneTxt = null;
    target.phoneEdt = null;
    target.phoneLayout = null;
    target.emailTxt = null;
    target.emialEdt = null;
    target.passwordTxt = null;
    target.passwordEdt = null;
    target.passwordshow = null;
    target.passwordhide = null;
    target.passwordlayout = null;
    target.countryCodepicker = null;
    target.spinKit = null;
    target.loginButton = null;
  }
}
