/*
 * Attaches the continue button field of BottomAdditionalChargesDialog to the view with that id,
 * and clears it on unbind. The lookup fails at bind time if the view is missing or is not a
 * Button, and unbinding twice throws.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class BottomAdditionalChargesDialog_ViewBinding implements Unbinder {
  private BottomAdditionalChargesDialog target;

  public BottomAdditionalChargesDialog_ViewBinding(BottomAdditionalChargesDialog target,
      View source) {
    this.target = target;

    target.continueBtn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continueBtn'", Button.class);
  }

  @Override
  public void unbind() {
    BottomAdditionalChargesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueBtn = null;
  }
}
