/*
 * Binds LeadsFragment's placeholder field to the placeholder_leads view for ButterKnife, and
 * throws if that view is absent or is not a PlaceHolderView. unbind clears the field and throws
 * IllegalStateException if it is called a second time.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import android.view.View;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class LeadsFragment_ViewBinding implements Unbinder {
  private LeadsFragment target;

  public LeadsFragment_ViewBinding(LeadsFragment target, View source) {
    this.target = target;

    target.placeholder = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.placeholder_leads, "field 'placeholder'", PlaceHolderView.class);
  }

  @Override
  public void unbind() {
    LeadsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
  }
}
