package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import bindingutils.ViewFinder;

import com.ixromex.multiserviceoperator.R;

public class CrashBottomDialog_ViewBinding implements Unbinder {
  private CrashBottomDialog target;

  public CrashBottomDialog_ViewBinding(CrashBottomDialog target, View source) {
    this.target = target;

    target.shareBtn = ViewFinder.findRequiredView(source, R.id.share_btn, "field 'shareBtn'", ImageView.class);
    target.closeBtn = ViewFinder.findRequiredView(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.errorText = ViewFinder.findRequiredView(source, R.id.error_text, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    CrashBottomDialog target = this.target;
    // Unbinding twice throws. The target is cleared before the fields are nulled, so the views are
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareBtn = null;
    target.closeBtn = null;
    target.errorText = null;
  }
}
