/*
 * Connects a HolderLocationLog to the holder_location_log layout for a plain, non-swiping list.
 * bindViews stores the three text views on the holder before resolveView asks it to fill them, and
 * taps on the root view go to OnItemClick. unbind clears the view fields when the binder is
 * nullable.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderLocationLog$ViewBinder extends ViewBinder<HolderLocationLog, View> {
  public HolderLocationLog$ViewBinder(HolderLocationLog resolver) {
    super(resolver, R.layout.holder_location_log, false);
  }

  @Override
  public void bindViewPosition(HolderLocationLog resolver, int position) {
  }

  @Override
  public void recycleView() {
    HolderLocationLog resolver =this.getResolver();
  }

  @Override
  public void resolveView(HolderLocationLog resolver) {
    resolver.setdataAccordingly();
  }

  /**
   * Every lookup must find its view, because setdataAccordingly uses all three without checking
   * for null.
   */
  @Override
  public void bindViews(HolderLocationLog resolver, View view) {
    resolver.locationText = (TextView)view.findViewById(R.id.location_text);
    resolver.timeText = (TextView)view.findViewById(R.id.time_text);
    resolver.rideId = (TextView)view.findViewById(R.id.ride_id);
  }

  @Override
  public void bindClick(final HolderLocationLog resolver, View view) {
    view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        resolver.OnItemClick();
      }
    });
  }

  @Override
  public void bindLongClick(HolderLocationLog resolver, View view) {
  }

  @Override
  public void unbind() {
    HolderLocationLog resolver =this.getResolver();
    boolean isNullable =this.isNullable();
    // Nothing changes unless a resolver is attached and isNullable() is true. Only the view fields
    // are nulled before the binder drops its resolvers.
    if(resolver != null && isNullable) {
      resolver.locationText = null;
      resolver.timeText = null;
      resolver.rideId = null;
      this.setResolver(null);
      this.setAnimationResolver(null);
    }
  }
}
