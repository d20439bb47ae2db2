/*
 * Looks up the four views of BottomInputDialog in the inflated layout by id and stores them in its
 * fields, then clears them on unbind. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, which fails with a message naming the field when the id is absent or the
 * view has another type.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class BottomInputDialog_ViewBinding implements Unbinder {

  private BottomInputDialog target;

  public BottomInputDialog_ViewBinding(BottomInputDialog target, View source) {
    this.target = target;

    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  public void unbind() {
    BottomInputDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
    target.editText = null;
    target.mRootView = null;
    target.close = null;
  }
}
