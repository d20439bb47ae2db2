/*
 * Connects a HolderCrashlog to the holder_crash_log layout for the library's directional swipe
 * stack. bindViews looks up the date and error_details TextViews and stores them on the holder.
 * resolveView then has the holder fill them, and bindClick sends taps on the click view to the
 * holder's onRootClick. Every swipe, touch and position hook is empty, so swiping changes nothing
 * on the holder.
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
public class HolderCrashlog$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderCrashlog, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView, SwipeDirectionalOption, com.mindorks.placeholderview.SwipeDecor> {

  public HolderCrashlog$DirectionalViewBinder(HolderCrashlog resolver) {
    super(resolver, R.layout.holder_crash_log, false);
  }

  @Override
  public void bindSwipeIn(HolderCrashlog resolver) {
  }

  @Override
  public void bindSwipeOut(HolderCrashlog resolver) {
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
  public void recycleView() {
    HolderCrashlog resolver =this.getResolver();
  }

  @Override
  public void resolveView(HolderCrashlog resolver) {
    resolver.setDataAccordingly();
  }

  /**
   * Must run before resolveView, because setDataAccordingly writes into date and errorDetails,
   * which stay null until these lookups fill them.
   */
  @Override
  public void bindViews(HolderCrashlog resolver, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView view) {
    resolver.date = (TextView)view.findViewById(R.id.date);
    resolver.errorDetails =(TextView) view.findViewById(R.id.error_details);
  }

  /**
   * The listener keeps the holder passed in here rather than reading getResolver() when the tap
   * happens.
   */
  @Override
  public void bindClick(final HolderCrashlog resolver, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView view) {
    view.findViewById(R.id.click).setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        resolver.onRootClick();
      }
    });
  }

  @Override
  public void bindLongClick(HolderCrashlog resolver, com.mindorks.placeholderview.SwipePlaceHolderView.FrameView view) {
  }

  @Override
  public void bindSwipeView(com.mindorks.placeholderview.SwipePlaceHolderView.FrameView view) {
  }

  @Override
  public void unbind() {
    final HolderCrashlog resolver =this.getResolver();
    boolean isNullable =this.isNullable();
    // Clearing happens only when a resolver is still attached and the binder reports itself
    // nullable; otherwise the holder keeps its views, record and callback, and this binder keeps
    // its resolver.
    if(resolver != null && isNullable) {
      resolver.onCrashlog = null;
      resolver.mData = null;
      resolver.date = null;
      resolver.errorDetails = null;
      this.setResolver(null);
      this.setAnimationResolver(null);
    }
  }

  @Override
  public void bindSwipeHead(HolderCrashlog resolver) {
  }

  @Override
  public void bindViewPosition(HolderCrashlog resolver, int position) {
  }
}
