/*
 * Binds the setup dialog's two buttons by id, and nulls them on unbind.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class ContinueSetupDialog_ViewBinding implements Unbinder {
  private ContinueSetupDialog target;

  public ContinueSetupDialog_ViewBinding(ContinueSetupDialog target, View source) {
    this.target = target;

    // Lookups throw if the id is missing or is not a Button.
    target.doItLaterBtn = Utils.findRequiredViewAsType(source, R.id.do_it_later_btn, "field 'doItLaterBtn'", Button.class);
    target.continueBtnClick = Utils.findRequiredViewAsType(source, R.id.continue_btn_click, "field 'continueBtnClick'", Button.class);
  }

  @Override
  public void unbind() {
    ContinueSetupDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doItLaterBtn = null;
    target.continueBtnClick = null;
  }
}
