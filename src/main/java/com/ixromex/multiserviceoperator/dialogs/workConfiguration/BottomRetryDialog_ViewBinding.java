/*
 * Wires the four view fields of a BottomRetryDialog to views found by id in the inflated layout,
 * and clears those fields again on unbind. Each lookup is required, so a missing id or a widget of
 * the wrong type fails at bind time rather than later.
 */
package com.ixromex.multiserviceoperator.dialogs.workConfiguration;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class BottomRetryDialog_ViewBinding implements Unbinder {
  private BottomRetryDialog target;

  public BottomRetryDialog_ViewBinding(BottomRetryDialog target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.retry_button, "field 'retryButton'", Button.class);
  }

  @Override
  public void unbind() {
    BottomRetryDialog target = this.target;
    // A second unbind is rejected, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.description = null;
    target.cancelButton = null;
    target.retryButton = null;
  }
}
