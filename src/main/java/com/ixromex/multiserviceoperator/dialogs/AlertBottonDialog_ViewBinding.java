/*
 * Looks up the ok button, header and description views in an inflated alert layout and stores them
 * in an AlertBottonDialog's fields. unbind clears those fields again.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class AlertBottonDialog_ViewBinding implements Unbinder {
  private AlertBottonDialog target;

  public AlertBottonDialog_ViewBinding(AlertBottonDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the quoted field name appears in that message.
    target.okButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
    target.header = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.description = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    AlertBottonDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
    target.header = null;
    target.description = null;
  }
}
