/*
 * Connects ScheduledFragment's three view fields to views in an inflated layout and clears them
 * again on unbind.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.mindorks.placeholderview.PlaceHolderView;

public class ScheduledFragment_ViewBinding implements Unbinder {
  private ScheduledFragment target;

  /**
   * Each lookup throws if its id is missing or the view has another type, so a layout lacking any
   * of the three views stops binding.
   */
  @UiThread
  public ScheduledFragment_ViewBinding(ScheduledFragment target, View source) {
    this.target = target;

    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.horizontalSelectorView = Utils.findRequiredViewAsType(source, R.id.horizontal_selector_view, "field 'horizontalSelectorView'", HorizontalSelectorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduledFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.swipeRefreshLayout = null;
    target.horizontalSelectorView = null;
  }
}
