/*
 * ButterKnife binding that looks up the root layout and accept button in a view hierarchy, assigns
 * them to the activity's fields, and clears them on unbind.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class TaxiRideAllotmentActivity_ViewBinding implements Unbinder {
  private TaxiRideAllotmentActivity target;

  public TaxiRideAllotmentActivity_ViewBinding(TaxiRideAllotmentActivity target) {
    // With no explicit source view, searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TaxiRideAllotmentActivity_ViewBinding(TaxiRideAllotmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.acceptRideBtn = Utils.findRequiredViewAsType(source, R.id.accept_ride_btn, "field 'acceptRideBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaxiRideAllotmentActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.acceptRideBtn = null;
  }
}
