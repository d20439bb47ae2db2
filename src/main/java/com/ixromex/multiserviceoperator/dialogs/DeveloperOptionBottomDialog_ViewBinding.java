/*
 * Connects DeveloperOptionBottomDialog's password field, both buttons and both layouts to views
 * found by id in the given layout. unbind sets them back to null and may run only once.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class DeveloperOptionBottomDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that is how a repeated unbind is detected.
   */
  private DeveloperOptionBottomDialog target;

  @UiThread
  public DeveloperOptionBottomDialog_ViewBinding(DeveloperOptionBottomDialog target,
      View source) {
    this.target = target;

    // Required lookups: a missing id or a view of the wrong class fails here.
    target.developerPasswordEdt = Utils.findRequiredViewAsType(source, R.id.developer_password_edt, "field 'developerPasswordEdt'", EditText.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    target.allowBtn = Utils.findRequiredViewAsType(source, R.id.allow_btn, "field 'allowBtn'", Button.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'buttonLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeveloperOptionBottomDialog target = this.target;
    // A second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.developerPasswordEdt = null;
    target.cancelBtn = null;
    target.allowBtn = null;
    target.buttonLayout = null;
    target.loadingLayout = null;
  }
}
