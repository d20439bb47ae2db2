/*
 * Connects a HolderLocationLog to the holder_location_log layout for the library's swipe card
 * stack. bindViews stores the location, time and ride-id views on the holder, resolveView has the
 * holder fill them, and bindClick routes taps on the root view to OnItemClick. Swipe and position
 * hooks are empty, so swiping leaves the holder unchanged. unbind detaches the views and the
 * holder when the binder is nullable.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderLocationLog$SwipeViewBinder extends SwipeViewBinder<HolderLocationLog, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView, SwipeOption, com.mindorks.placeholderview.SwipeDecor> {
  public HolderLocationLog$SwipeViewBinder(HolderLocationLog resolver) {
    // Uses the holder_location_log layout id that HolderLocationLog declares, with the boolean
    // flag passed through to the base class.
    super(resolver, R.layout.holder_location_log, false);
  }

  @Override
  public void bindSwipeIn(HolderLocationLog resolver) {
  }

  @Override
  public void bindSwipeOut(HolderLocationLog resolver) {
  }

  @Override
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeOutState() {
  }

  @Override
  public void bindSwipeCancelState() {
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
   * These three fields must be filled before resolveView runs, since setdataAccordingly calls
   * setText or setVisibility on each of them.
   */
  @Override
  public void bindViews(HolderLocationLog resolver, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView view) {
    resolver.locationText = (TextView)view.findViewById(R.id.location_text);
    resolver.timeText = (TextView)view.findViewById(R.id.time_text);
    resolver.rideId = (TextView)view.findViewById(R.id.ride_id);
  }

  @Override
  public void bindClick(final HolderLocationLog resolver, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView holderview) {
    holderview.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        resolver.OnItemClick();
      }
    });
  }

  @Override
  public void bindLongClick(HolderLocationLog resolver, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView view) {
  }

  @Override
  public void bindSwipeView(com.mindorks.placeholderview.SwipePlaceHolderView.FrameView view) {
  }

  @Override
  public void unbind() {
    HolderLocationLog resolver =this.getResolver();
    boolean isNullable =this.isNullable();
    // Runs only with an attached resolver on a nullable binder. It nulls the three views and then
    // drops both resolvers, leaving the holder's record and callback as they were.
    if(resolver != null && isNullable) {
      resolver.locationText = null;
      resolver.timeText = null;
      resolver.rideId = null;
      this.setResolver(null);
      this.setAnimationResolver(null);
    }
  }

  @Override
  public void bindSwipeHead(HolderLocationLog resolver) {
  }
}
