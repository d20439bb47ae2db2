/*
 * Assigns the phone dialog's country picker, digit field and OK button from the inflated layout,
 * and clears them on unbind; ButterKnife.bind in the dialog creates it.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.hbb20.CountryCodePicker;

public class ChangePhoneNumberDialog_ViewBinding implements Unbinder {
  private ChangePhoneNumberDialog target;

  public ChangePhoneNumberDialog_ViewBinding(ChangePhoneNumberDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or holds a different view type, so the
    // layout must supply all three.
    target.countryCodepicker = Utils.findRequiredViewAsType(source, R.id.countryCodepicker, "field 'countryCodepicker'", CountryCodePicker.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    ChangePhoneNumberDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryCodepicker = null;
    target.phoneEdt = null;
    target.okButton = null;
  }
}
