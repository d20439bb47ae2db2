/*
 * Connects the first registration screen's 27 views to fields of RegisterActivityPhaseOne and
 * clears them afterwards. Construction looks up every view by id under the given root. It throws
 * on the first id that is absent or whose view has another type, so the layout must provide all of
 * them with the listed types. The binding keeps the activity in target until unbind(). unbind()
 * drops that reference first and then nulls each field, so a second call throws.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class RegisterActivityPhaseOne_ViewBinding implements Unbinder {
  private RegisterActivityPhaseOne target;

  public RegisterActivityPhaseOne_ViewBinding(RegisterActivityPhaseOne target) {
    // The decor view is the search root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivityPhaseOne_ViewBinding(RegisterActivityPhaseOne target, View source) {
    this.target = target;

    // Unlike the other screens' bindings, the root here comes from id root rather than root_view.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
    target.lastNameEdt = Utils.findRequiredViewAsType(source, R.id.last_name_edt, "field 'lastNameEdt'", EditText.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    // The field emailEdt is filled from id emial_edt. The lookup follows the id, so the field name
    // and the id differ and each must be kept as it is.
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.emial_edt, "field 'emailEdt'", EditText.class);
    target.nifTxt = Utils.findRequiredViewAsType(source, R.id.nif_txt, "field 'nifTxt'", TextView.class);
    target.nifEdt = Utils.findRequiredViewAsType(source, R.id.nif_edt, "field 'nifEdt'", EditText.class);
    // Only the password field is a TextInputEditText; confirmPasswordEdt below is a plain
    // EditText, so code that treats both alike must use the EditText type.
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEdt'", TextInputEditText.class);
    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'emailTxt'", TextView.class);
    target.passwordTxt = Utils.findRequiredViewAsType(source, R.id.password_txt, "field 'passwordTxt'", TextView.class);
    target.firstNameTxt = Utils.findRequiredViewAsType(source, R.id.first_name_txt, "field 'firstNameTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    // passwordsignup and confirmpassword_signup come from ids password_signup and
    // confirm_password_signup; the field names do not follow the ids.
    target.passwordsignup = Utils.findRequiredViewAsType(source, R.id.password_signup, "field 'passwordsignup'", LinearLayout.class);
    target.confirmpassword_signup = Utils.findRequiredViewAsType(source, R.id.confirm_password_signup, "field 'confirmpassword_signup'", LinearLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    // Uses id countryCodePicker, the same capitalisation as the OTP binding.
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.countryCodePicker, "field 'countryCodePicker'", CountryCodePicker.class);
    target.signUpBtn = Utils.findRequiredViewAsType(source, R.id.sign_up_btn, "field 'signUpBtn'", Button.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.confirmPasswordTxt = Utils.findRequiredViewAsType(source, R.id.confirm_password_txt, "field 'confirmPasswordTxt'", TextView.class);
    target.confirmPasswordEdt = Utils.findRequiredViewAsType(source, R.id.confirm_password_edt, "field 'confirmPasswordEdt'", EditText.class);
    // Both password fields have show and hide icons as separate ImageViews, four lookups in all.
    target.passwordshow_signup = Utils.findRequiredViewAsType(source, R.id.passwordshow_signup, "field 'passwordshow_signup'", ImageView.class);
    target.passwordhide_signup = Utils.findRequiredViewAsType(source, R.id.passwordhide_signup, "field 'passwordhide_signup'", ImageView.class);
    target.confirm_passwordshow_signup = Utils.findRequiredViewAsType(source, R.id.confirm_passwordshow_signup, "field 'confirm_passwordshow_signup'", ImageView.class);
    target.confirm_passwordhide_signup = Utils.findRequiredViewAsType(source, R.id.confirm_passwordhide_signup, "field 'confirm_passwordhide_signup'", ImageView.class);
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
    // checkBox and tvText use the camel-case ids checkBox and tvText, unlike the snake_case ids
    // above.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivityPhaseOne target = this.target;
    // target is null only after a previous unbind, so this guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.edtFirstName = null;
    target.lastNameEdt = null;
    target.phoneEdt = null;
    target.emailEdt = null;
    target.nifTxt = null;
    target.nifEdt = null;
    target.passwordEdt = null;
    target.emailTxt = null;
    target.passwordTxt = null;
    target.firstNameTxt = null;
    target.phoneTxt = null;
    target.passwordsignup = null;
    target.confirmpassword_signup = null;
    target.phoneLayout = null;
    target.countryCodePicker = null;
    target.signUpBtn = null;
    target.spinKit = null;
    target.confirmPasswordTxt = null;
    target.confirmPasswordEdt = null;
    target.passwordshow_signup = null;
    target.passwordhide_signup = null;
    target.confirm_passwordshow_signup = null;
    target.confirm_passwordhide_signup = null;
    target.ll_first = null;
    target.checkBox = null;
    target.tvText = null;
  }
}
