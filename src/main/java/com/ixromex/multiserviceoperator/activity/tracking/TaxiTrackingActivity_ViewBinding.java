/*
 * Wires the views of a TaxiTrackingActivity layout into the activity's fields and later clears
 * them. Binding happens eagerly in the constructor, so every listed field is set once it returns
 * without an exception. unbind first drops the binder's own reference, then nulls each field, and
 * throws on any later call. The binder must be built after the activity's views exist, or the
 * required lookups fail.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TaxiTrackingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private TaxiTrackingActivity target;

  public TaxiTrackingActivity_ViewBinding(TaxiTrackingActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole window hierarchy
    // rather than one subtree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is absent from source or the view there has another class,
   * findRequiredViewAsType throws instead of leaving the field null. The quoted text names the
   * field in that error.
   */
  public TaxiTrackingActivity_ViewBinding(TaxiTrackingActivity target, View source) {
    this.target = target;

    // Lookups run in this order, so the first failing id stops binding and the fields after it
    // stay unassigned.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.multiMapView = Utils.findRequiredViewAsType(source, R.id.multimap_view, "field 'multiMapView'", MultiMapView.class);
    target.apporioTaxiSlidingButton = Utils.findRequiredViewAsType(source, R.id.apporio_taxi_sliding_button, "field 'apporioTaxiSlidingButton'", ApporioTaxiSlidingButton.class);
    target.customerImage = Utils.findRequiredViewAsType(source, R.id.customer_image, "field 'customerImage'", RoundedImageView.class);
    target.customerLayout = Utils.findRequiredViewAsType(source, R.id.customer_layout, "field 'customerLayout'", LinearLayout.class);
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'actionLayout'", LinearLayout.class);
    target.distance_layout = Utils.findRequiredViewAsType(source, R.id.distance_layout, "field 'distance_layout'", LinearLayout.class);
    target.receiver_layout = Utils.findRequiredViewAsType(source, R.id.receiver_layout, "field 'receiver_layout'", LinearLayout.class);
    target.actionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'actionContainer'", LinearLayout.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", CardView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", CardView.class);
    target.customerNameTxt = Utils.findRequiredViewAsType(source, R.id.customer_name_txt, "field 'customerNameTxt'", TextView.class);
    target.customerPhoneTxt = Utils.findRequiredViewAsType(source, R.id.customer_phone_txt, "field 'customerPhoneTxt'", TextView.class);
    target.viewAdditionalNotes = Utils.findRequiredViewAsType(source, R.id.view_additional_notes, "field 'viewAdditionalNotes'", TextView.class);
    target.paymentMethodNameTxt = Utils.findRequiredViewAsType(source, R.id.payment_method_name_txt, "field 'paymentMethodNameTxt'", TextView.class);
    target.currentDestinationText = Utils.findRequiredViewAsType(source, R.id.current_destination_text, "field 'currentDestinationText'", TextView.class);
    target.locationEditIcon = Utils.findRequiredViewAsType(source, R.id.location_edit_icon, "field 'locationEditIcon'", ImageView.class);
    target.chatIcon = Utils.findRequiredViewAsType(source, R.id.chat_icon, "field 'chatIcon'", ImageView.class);
    target.waiting_layout = Utils.findRequiredViewAsType(source, R.id.waiting_layout, "field 'waiting_layout'", LinearLayout.class);
    target.waittime = Utils.findRequiredViewAsType(source, R.id.waittime, "field 'waittime'", TextView.class);
    target.chatButton = Utils.findRequiredViewAsType(source, R.id.chat_button, "field 'chatButton'", FrameLayout.class);
    target.chatCount = Utils.findRequiredViewAsType(source, R.id.chat_count, "field 'chatCount'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    // As with every entry, the class given must match the view's real type in the layout, or the
    // lookup throws.
    target.spin_kit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spin_kit'", SpinKitView.class);
    target.receiver_phone_txt = Utils.findRequiredViewAsType(source, R.id.receiver_phone_txt, "field 'receiver_phone_txt'", TextView.class);
    target.receiver_name_txt = Utils.findRequiredViewAsType(source, R.id.receiver_name_txt, "field 'receiver_name_txt'", TextView.class);
    target.back_arrow = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'back_arrow'", ImageView.class);
    target.vehicleTypeNameContainer = Utils.findRequiredViewAsType(source, R.id.vehicleTypeNameContainer, "field 'vehicleTypeNameContainer'", CardView.class);
    target.vehicleTypeName = Utils.findRequiredViewAsType(source, R.id.vehicleTypeName, "field 'vehicleTypeName'", TextView.class);
  }

  /**
   * Drops every view reference so the activity keeps no views from this binding after it is torn
   * down; it may run only once per binder.
   */
  @Override
  public void unbind() {
    TaxiTrackingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails the null check above even though the
    // local variable still reaches the activity.
    this.target = null;

    // Nulls the same fields, in the same order, that the constructor set. A field added to the
    // binding must be added to both lists, or it keeps its view after unbind.
    target.rootView = null;
    target.multiMapView = null;
    target.apporioTaxiSlidingButton = null;
    target.customerImage = null;
    target.customerLayout = null;
    target.actionLayout = null;
    target.distance_layout = null;
    target.receiver_layout = null;
    target.actionContainer = null;
    target.addressLayout = null;
    target.timeLayout = null;
    target.customerNameTxt = null;
    target.customerPhoneTxt = null;
    target.viewAdditionalNotes = null;
    target.paymentMethodNameTxt = null;
    target.currentDestinationText = null;
    target.locationEditIcon = null;
    target.chatIcon = null;
    target.waiting_layout = null;
    target.waittime = null;
    target.chatButton = null;
    target.chatCount = null;
    target.rating = null;
    target.spin_kit = null;
    target.receiver_phone_txt = null;
    target.receiver_name_txt = null;
    target.back_arrow = null;
    target.vehicleTypeNameContainer = null;
    target.vehicleTypeName = null;
  }
}
