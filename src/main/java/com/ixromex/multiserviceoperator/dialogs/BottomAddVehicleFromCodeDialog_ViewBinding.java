/*
 * Connects the four view fields of BottomAddVehicleFromCodeDialog to the views in an inflated
 * layout, and later clears them. The constructor looks up each id in the source view and casts it,
 * so a missing id or a wrong view type fails at bind time. unbind releases the target and may run
 * only once.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class BottomAddVehicleFromCodeDialog_ViewBinding implements Unbinder {
  private BottomAddVehicleFromCodeDialog target;

  public BottomAddVehicleFromCodeDialog_ViewBinding(BottomAddVehicleFromCodeDialog target,
      View source) {
    this.target = target;

    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    BottomAddVehicleFromCodeDialog target = this.target;
    // A second unbind finds the target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.loadingView = null;
    target.editText = null;
    target.okButton = null;
  }
}
