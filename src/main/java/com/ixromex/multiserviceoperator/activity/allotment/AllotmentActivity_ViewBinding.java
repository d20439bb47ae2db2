/*
 * Looks up each view the allotment screen needs by resource id and stores it in the matching field
 * of AllotmentActivity, then clears those fields again on unbind. The two-argument constructor
 * does all lookups in one pass, and the one-argument form only supplies the window's decor view as
 * the root. Every lookup is required, so a missing id or a view of another type stops construction
 * with an exception that quotes the field description. unbind works once per binding and refuses
 * any later call.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;

public class AllotmentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It is kept so unbind can reach them, and it is set to
   * null to record that the bindings are gone.
   */
  private AllotmentActivity target;

  /**
   * Searching from the decor view lets any view in the activity's window satisfy a lookup, not
   * only views inside the content layout.
   */
  public AllotmentActivity_ViewBinding(AllotmentActivity allotmentActivity) {
    this(allotmentActivity, allotmentActivity.getWindow().getDecorView());
  }

  public AllotmentActivity_ViewBinding(AllotmentActivity allotmentActivity, View view) {
    // Lookups run in the order written, so a failure partway leaves earlier fields set and later
    // ones untouched.
    this.target = allotmentActivity;
    // The quoted text appears only in the error message. The class check means a layout change of
    // type, for example an ImageView at R.id.segment_name, fails at bind time rather than at first
    // use.
    allotmentActivity.rootView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.root_view, "field 'rootView'", LinearLayout.class);
    allotmentActivity.segmentName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.segment_name, "field 'segmentName'", TextView.class);
    allotmentActivity.orderPrice = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.order_price, "field 'orderPrice'", TextView.class);
    allotmentActivity.orderDescription = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.order_description, "field 'orderDescription'", TextView.class);
    allotmentActivity.paymentType = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.payment_type, "field 'paymentType'", TextView.class);
    allotmentActivity.pickUpHeading = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.pick_up_heading, "field 'pickUpHeading'", TextView.class);
    allotmentActivity.pickUpAddress = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.pick_up_address, "field 'pickUpAddress'", TextView.class);
    allotmentActivity.dropOffHeading = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.drop_off_heading, "field 'dropOffHeading'", TextView.class);
    allotmentActivity.timeSlot = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.time_slot, "field 'timeSlot'", TextView.class);
    allotmentActivity.ll_drop_detaild = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.ll_drop_detaild, "field 'll_drop_detaild'", LinearLayout.class);
    allotmentActivity.lltimeslot = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.ll_timeslot, "field 'lltimeslot'", LinearLayout.class);
    allotmentActivity.image_pick = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.image_pick, "field 'image_pick'", ImageView.class);
    allotmentActivity.ride_later_date = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.ride_later_date, "field 'ride_later_date'", TextView.class);
    allotmentActivity.ride_later_time = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.ride_later_time, "field 'ride_later_time'", TextView.class);
    allotmentActivity.dropOffAddress = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.drop_off_address, "field 'dropOffAddress'", TextView.class);
    allotmentActivity.countdownText = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.countdown_text, "field 'countdownText'", TextView.class);
    // These two fields are bound to the custom view classes themselves, so the layout must hold
    // those classes or their subclasses at these ids.
    allotmentActivity.acceptButton = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.accept_button, "field 'acceptButton'", ApporioTaxiSlidingButton.class);
    allotmentActivity.multiMapView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.multiMapView, "field 'multiMapView'", MultiMapView.class);
    allotmentActivity.distance_pick_up_address = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.distance_pick_up_address, "field 'distance_pick_up_address'", TextView.class);
    allotmentActivity.distance_pick_up_time = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.distance_pick_up_time, "field 'distance_pick_up_time'", TextView.class);
    allotmentActivity.layout_ride_later = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.layout_ride_later, "field 'layout_ride_later'", LinearLayout.class);
  }

  @Override // butterknife.Unbinder
  public void unbind() {
    // Copying target to a local lets the method clear the field first and still reach the
    // activity's fields.
    AllotmentActivity allotmentActivity = this.target;
    if (allotmentActivity != null) {
      // Clearing target before the fields makes any second unbind fall through to the exception
      // below.
      this.target = null;
      // Each field set in the constructor is nulled here so the activity stops holding views after
      // unbind. A field added to the constructor needs a matching line here.
      allotmentActivity.rootView = null;
      allotmentActivity.segmentName = null;
      allotmentActivity.orderPrice = null;
      allotmentActivity.orderDescription = null;
      allotmentActivity.paymentType = null;
      allotmentActivity.pickUpHeading = null;
      allotmentActivity.pickUpAddress = null;
      allotmentActivity.dropOffHeading = null;
      allotmentActivity.timeSlot = null;
      allotmentActivity.ll_drop_detaild = null;
      allotmentActivity.lltimeslot = null;
      allotmentActivity.image_pick = null;
      allotmentActivity.ride_later_date = null;
      allotmentActivity.ride_later_time = null;
      allotmentActivity.dropOffAddress = null;
      allotmentActivity.countdownText = null;
      allotmentActivity.acceptButton = null;
      allotmentActivity.multiMapView = null;
      allotmentActivity.distance_pick_up_address = null;
      allotmentActivity.distance_pick_up_time = null;
      allotmentActivity.layout_ride_later = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
