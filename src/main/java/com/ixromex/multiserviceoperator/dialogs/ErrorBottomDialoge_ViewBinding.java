/*
 * Connects ErrorBottomDialoge's error text, close button and heading views to the views found by
 * id in a layout. unbind clears those fields and allows only one call.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class ErrorBottomDialoge_ViewBinding implements Unbinder {
  private ErrorBottomDialoge target;

  @UiThread
  public ErrorBottomDialoge_ViewBinding(ErrorBottomDialoge target, View source) {
    this.target = target;

    // Each view is required, so a missing id or a view that is not a TextView fails the binding
    // here.
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", TextView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorBottomDialoge target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog stops holding its three views after this point.
    target.errorText = null;
    target.closeButton = null;
    target.heading = null;
  }
}
