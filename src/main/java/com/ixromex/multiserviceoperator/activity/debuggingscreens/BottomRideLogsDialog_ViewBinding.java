/*
 * Fills BottomRideLogsDialog's placeholder and close_btn from a given root view, and clears them
 * on unbind. Only a root-view constructor exists, which matches ButterKnife.bind(this, v) in
 * onCreateView. Calling unbind twice throws IllegalStateException.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class BottomRideLogsDialog_ViewBinding implements Unbinder {

  private BottomRideLogsDialog target;

  public BottomRideLogsDialog_ViewBinding(BottomRideLogsDialog target, View source) {
    this.target = target;

    // Each lookup fails at bind time when its id is missing or the view has the wrong class.
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
  }

  @Override
  public void unbind() {
    BottomRideLogsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.close_btn = null;
  }
}
