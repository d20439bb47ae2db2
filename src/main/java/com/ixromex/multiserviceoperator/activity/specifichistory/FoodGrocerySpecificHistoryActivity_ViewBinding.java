/*
 * Wires the views of a screen into the activity's fields and clears them again; the screen shows
 * an order's map image, addresses, stops, payment, vehicle and customer details. A constructor
 * searches a source view, by default the window's decor view, and assigns each field by resource
 * id. unbind takes the target once, marks the binding cleared and nulls every field so the
 * activity no longer refers to the views. Calling unbind a second time throws.
 */
package com.ixromex.multiserviceoperator.activity.specifichistory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FoodGrocerySpecificHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind; a null value means the bindings are
   * already cleared.
   */
  private FoodGrocerySpecificHistoryActivity target;

  /**
   * Delegates to the two-argument constructor with the decor view, so the activity's layout must
   * already be inflated for the lookups to succeed.
   */
  public FoodGrocerySpecificHistoryActivity_ViewBinding(FoodGrocerySpecificHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FoodGrocerySpecificHistoryActivity_ViewBinding(FoodGrocerySpecificHistoryActivity target,
      View source) {
    this.target = target;

    // Each call throws an IllegalStateException if the id is missing from source or the view has
    // another class; the quoted text only names the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    // Bound as RoundedImageView, so the layout view with this id must be of that class or a
    // subclass.
    target.mapImage = Utils.findRequiredViewAsType(source, R.id.map_image, "field 'mapImage'", RoundedImageView.class);
    target.statusContainer = Utils.findRequiredViewAsType(source, R.id.status_container, "field 'statusContainer'", LinearLayout.class);
    target.billContainer = Utils.findRequiredViewAsType(source, R.id.bill_container, "field 'billContainer'", LinearLayout.class);
    target.billingLayout = Utils.findRequiredViewAsType(source, R.id.billing_layout, "field 'billingLayout'", LinearLayout.class);
    target.distanceContainer = Utils.findRequiredViewAsType(source, R.id.distance_container, "field 'distanceContainer'", LinearLayout.class);
    target.meteringLayout = Utils.findRequiredViewAsType(source, R.id.metering_layout, "field 'meteringLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.orderIdText = Utils.findRequiredViewAsType(source, R.id.order_id_text, "field 'orderIdText'", TextView.class);
    // Field names such as pick_address_text and drop_addresss_test are used exactly as the
    // activity declares them, and each id must match the layout resource as spelled.
    target.pick_address_text = Utils.findRequiredViewAsType(source, R.id.pick_address_text, "field 'pick_address_text'", TextView.class);
    target.drop_addresss_test = Utils.findRequiredViewAsType(source, R.id.drop_addresss_test, "field 'drop_addresss_test'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.layout_stops = Utils.findRequiredViewAsType(source, R.id.layout_stops, "field 'layout_stops'", LinearLayout.class);
    target.paymentDetails = Utils.findRequiredViewAsType(source, R.id.payment_details, "field 'paymentDetails'", TextView.class);
    target.vehicleTypeText = Utils.findRequiredViewAsType(source, R.id.vehicle_type_text, "field 'vehicleTypeText'", TextView.class);
    target.vehicleNameText = Utils.findRequiredViewAsType(source, R.id.vehicle_name_text, "field 'vehicleNameText'", TextView.class);
    target.vehicleNumberText = Utils.findRequiredViewAsType(source, R.id.vehicle_number_text, "field 'vehicleNumberText'", TextView.class);
    target.customerNameText = Utils.findRequiredViewAsType(source, R.id.customer_name_text, "field 'customerNameText'", TextView.class);
    target.customerPhoneText = Utils.findRequiredViewAsType(source, R.id.customer_phone_text, "field 'customerPhoneText'", TextView.class);
    target.customerRating = Utils.findRequiredViewAsType(source, R.id.customer_rating, "field 'customerRating'", RatingBar.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
    target.paymentprice = Utils.findRequiredViewAsType(source, R.id.payment_price, "field 'paymentprice'", TextView.class);
    // Several fields differ from their ids: dateDaytxt reads date_day, paymentprice above reads
    // payment_price and ridetype below reads ride_type. Renaming either side must be mirrored in
    // this method.
    target.dateDaytxt = Utils.findRequiredViewAsType(source, R.id.date_day, "field 'dateDaytxt'", TextView.class);
    target.estimatedtime = Utils.findRequiredViewAsType(source, R.id.estimated_time, "field 'estimatedtime'", TextView.class);
    target.ridetype = Utils.findRequiredViewAsType(source, R.id.ride_type, "field 'ridetype'", TextView.class);
    target.multistopContainer = Utils.findRequiredViewAsType(source, R.id.multistop_container, "field 'multistopContainer'", LinearLayout.class);
    // pick_drop_details is found under the id layput_pick_drop_details, spelled as in the layout,
    // not under a name built from the field.
    target.pick_drop_details = Utils.findRequiredViewAsType(source, R.id.layput_pick_drop_details, "field 'pick_drop_details'", LinearLayout.class);
    target.estimateddistance = Utils.findRequiredViewAsType(source, R.id.estimated_distance, "field 'estimateddistance'", TextView.class);
    target.ridedetails = Utils.findRequiredViewAsType(source, R.id.layout_ride_details, "field 'ridedetails'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", LinearLayout.class);
    target.vehicle_layout = Utils.findRequiredViewAsType(source, R.id.vehicle_layout, "field 'vehicle_layout'", LinearLayout.class);
    // layoutridedateday is a LinearLayout found under ride_date_day, while dateDaytxt above is a
    // TextView under date_day; the two ids are distinct.
    target.layoutridedateday = Utils.findRequiredViewAsType(source, R.id.ride_date_day, "field 'layoutridedateday'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FoodGrocerySpecificHistoryActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields, in the same order, as the constructor assigned them, working through
    // the local copy because this.target is already null.
    target.rootView = null;
    target.mapImage = null;
    target.statusContainer = null;
    target.billContainer = null;
    target.billingLayout = null;
    target.distanceContainer = null;
    target.meteringLayout = null;
    target.contentLayout = null;
    target.orderIdText = null;
    target.pick_address_text = null;
    target.drop_addresss_test = null;
    target.statusText = null;
    target.layout_stops = null;
    target.paymentDetails = null;
    target.vehicleTypeText = null;
    target.vehicleNameText = null;
    target.vehicleNumberText = null;
    target.customerNameText = null;
    target.customerPhoneText = null;
    target.customerRating = null;
    target.loadingText = null;
    target.paymentprice = null;
    target.dateDaytxt = null;
    target.estimatedtime = null;
    target.ridetype = null;
    target.multistopContainer = null;
    target.pick_drop_details = null;
    target.estimateddistance = null;
    target.ridedetails = null;
    target.loadingLayout = null;
    target.buttonContainer = null;
    target.vehicle_layout = null;
    target.layoutridedateday = null;
  }
}
