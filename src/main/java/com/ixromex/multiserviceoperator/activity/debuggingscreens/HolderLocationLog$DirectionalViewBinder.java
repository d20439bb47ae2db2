/*
 * Connects a HolderLocationLog to the holder_location_log layout for the library's directional
 * swipe stack. bindViews stores the location, time and ride-id TextViews on the holder, and
 * resolveView then has the holder fill them through setdataAccordingly. bindClick sends taps on
 * the root view to OnItemClick. All swipe, touch and position hooks are empty, and unbind clears
 * the three view fields when the binder is nullable.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;

@Keep
public class HolderLocationLog$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderLocationLog, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView, SwipeDirectionalOption, com.mindorks.placeholderview.SwipeDecor> {

  public HolderLocationLog$DirectionalViewBinder(HolderLocationLog resolver) {
    // Uses the holder_location_log layout id that HolderLocationLog declares in its @Layout
    // annotation, with the boolean flag passed to the base class.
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
  public void bindSwipingDirection(SwipeDirection swipeDirection) {
  }

  @Override
  public void bindSwipeInDirectional(SwipeDirection swipeDirection) {
  }

  @Override
  public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {
  }

  @Override
  public void bindSwipeTouch(float x, float y, float adjustedX, float adjustedY) {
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
   * All three lookups must succeed before resolveView, because setdataAccordingly writes to each
   * of these fields without a null check.
   */
  @Override
  public void bindViews(HolderLocationLog resolver, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView view) {
    resolver.locationText = (TextView)view.findViewById(R.id.location_text);
    resolver.timeText = (TextView)view.findViewById(R.id.time_text);
    resolver.rideId = (TextView)view.findViewById(R.id.ride_id);
  }

  @Override
  public void bindClick(final HolderLocationLog resolver, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView view) {
    view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
      @Override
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
    // Only the three view fields are cleared; the holder's record, callback and context stay set.
    // Nothing happens at all unless a resolver is attached and the binder is nullable.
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
