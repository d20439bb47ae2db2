/*
 * Connects LocationLogActivity's annotated fields to the views in its layout. Each field is looked
 * up by id with a type check, so a missing or mistyped view fails at bind time. unbind drops the
 * target and nulls every field, and a second call throws IllegalStateException because the target
 * is already null.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class LocationLogActivity_ViewBinding implements Unbinder {
  private LocationLogActivity target;

  /**
   * Binding the activity itself searches the window's decor view, so the lookups cover the whole
   * window.
   */
  public LocationLogActivity_ViewBinding(LocationLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller choose the root whose subtree is searched for each id.
   */
  public LocationLogActivity_ViewBinding(LocationLogActivity target, View source) {
    this.target = target;

    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.rideInfoLayout = Utils.findRequiredViewAsType(source, R.id.ride_info_layout, "field 'rideInfoLayout'", LinearLayout.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.fromTimeText = Utils.findRequiredViewAsType(source, R.id.from_time_text, "field 'fromTimeText'", TextView.class);
    target.toTimeText = Utils.findRequiredViewAsType(source, R.id.to_time_text, "field 'toTimeText'", TextView.class);
    target.viewRide = Utils.findRequiredViewAsType(source, R.id.view_ride, "field 'viewRide'", TextView.class);
    target.segment_image = Utils.findRequiredViewAsType(source, R.id.segment_image, "field 'segment_image'", ImageView.class);
    target.segmentNameRideId = Utils.findRequiredViewAsType(source, R.id.segment_name_ride_id, "field 'segmentNameRideId'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what lets a repeated unbind be caught by the
    // null check above.
    this.target = null;

    target.placeholder = null;
    target.rootView = null;
    target.rideInfoLayout = null;
    target.dateText = null;
    target.fromTimeText = null;
    target.toTimeText = null;
    target.viewRide = null;
    target.segment_image = null;
    target.segmentNameRideId = null;
  }
}
