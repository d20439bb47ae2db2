/*
 * Connects the ok button, text field and root layout of BottomCRNInputDialoge to the views with
 * matching ids. Each view is cast to its declared type, so a missing or mismatched view fails when
 * binding. unbind nulls the three fields and drops the target, and throws if it is called again
 * after that.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class BottomCRNInputDialoge_ViewBinding implements Unbinder {
  private BottomCRNInputDialoge target;

  public BottomCRNInputDialoge_ViewBinding(BottomCRNInputDialoge target, View source) {
    this.target = target;

    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BottomCRNInputDialoge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
    target.editText = null;
    target.mRootView = null;
  }
}
