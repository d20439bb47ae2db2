/*
 * Wires the OTP screen's fourteen views into fields of OTPVerifierActivity and releases them. The
 * constructor looks each one up by id from the given root and throws if any is absent or of the
 * wrong type, so the layout must contain all of them. unbind() detaches the activity first, then
 * nulls each field; calling it twice throws.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.hbb20.CountryCodePicker;

public class OTPVerifierActivity_ViewBinding implements Unbinder {
  private OTPVerifierActivity target;

  public OTPVerifierActivity_ViewBinding(OTPVerifierActivity target) {
    // The window decor view serves as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public OTPVerifierActivity_ViewBinding(OTPVerifierActivity target, View source) {
    this.target = target;

    // The id here is countryCodePicker with a capital P, a separate id from the countryCodepicker
    // used by the login binding, and the layout must use this exact one.
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.countryCodePicker, "field 'countryCodePicker'", CountryCodePicker.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'emailTxt'", TextView.class);
    // emialEdt comes from emial_edt, the same id the login binding uses for its email field.
    target.emialEdt = Utils.findRequiredViewAsType(source, R.id.emial_edt, "field 'emialEdt'", EditText.class);
    target.otpTxt = Utils.findRequiredViewAsType(source, R.id.otp_txt, "field 'otpTxt'", TextView.class);
    target.otpEdt = Utils.findRequiredViewAsType(source, R.id.otp_edt, "field 'otpEdt'", EditText.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.optBtn = Utils.findRequiredViewAsType(source, R.id.opt_btn, "field 'optBtn'", Button.class);
    target.verifyBtn = Utils.findRequiredViewAsType(source, R.id.verify_btn, "field 'verifyBtn'", Button.class);
    target.resendBtn = Utils.findRequiredViewAsType(source, R.id.resend_btn, "field 'resendBtn'", Button.class);
  }

  @Override
  public void unbind() {
    OTPVerifierActivity target = this.target;
    // A null target means unbind already ran, so the second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryCodePicker = null;
    target.rootView = null;
    target.phoneTxt = null;
    target.phoneEdt = null;
    target.phoneLayout = null;
    target.emailTxt = null;
    target.emialEdt = null;
    target.otpTxt = null;
    target.otpEdt = null;
    target.headerText = null;
    target.spinKit = null;
    target.optBtn = null;
    target.verifyBtn = null;
    target.resendBtn = null;
  }
}
