/*
 * Binds the crash dialog's share, close and text views by id, and nulls them on unbind.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class CrashBottomDialog_ViewBinding implements Unbinder {
  private CrashBottomDialog target;

  public CrashBottomDialog_ViewBinding(CrashBottomDialog target, View source) {
    this.target = target;

    // Lookups throw if a view is missing or has another type.
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    CrashBottomDialog target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareBtn = null;
    target.closeBtn = null;
    target.errorText = null;
  }
}
