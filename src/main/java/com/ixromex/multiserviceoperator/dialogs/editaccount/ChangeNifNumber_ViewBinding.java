/*
 * Assigns the NIF dialog's two bound views from the inflated layout and clears them again on
 * unbind; ButterKnife.bind in the dialog creates this object.
 */
package com.ixromex.multiserviceoperator.dialogs.editaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class ChangeNifNumber_ViewBinding implements Unbinder {
  private ChangeNifNumber target;

  public ChangeNifNumber_ViewBinding(ChangeNifNumber target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different type, so the
    // layout must contain both ids.
    target.nifEdt = Utils.findRequiredViewAsType(source, R.id.nif_edt, "field 'nifEdt'", EditText.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    ChangeNifNumber target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nifEdt = null;
    target.okButton = null;
  }
}
