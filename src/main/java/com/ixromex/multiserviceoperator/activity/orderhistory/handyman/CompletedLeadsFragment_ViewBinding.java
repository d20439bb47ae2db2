/*
 * Connects CompletedLeadsFragment's list and refresh views to an inflated layout and sets both
 * back to null on unbind.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.handyman;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class CompletedLeadsFragment_ViewBinding implements Unbinder {
  private CompletedLeadsFragment target;

  /**
   * Binding throws when either id is absent or its view has another type.
   */
  @UiThread
  public CompletedLeadsFragment_ViewBinding(CompletedLeadsFragment target, View source) {
    this.target = target;

    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletedLeadsFragment target = this.target;
    // A repeated unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.swipeRefreshLayout = null;
  }
}
