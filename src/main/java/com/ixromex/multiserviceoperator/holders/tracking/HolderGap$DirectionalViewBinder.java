/*
 * Binds a HolderGap to holder_gap_layout inside a directional swipe view. No child views are
 * looked up and resolveView does nothing, so the item shows only the layout as inflated. Every
 * swipe, touch, click and position callback has an empty body. The only state handled is the
 * binder's own resolver and animation resolver, which unbind drops.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderGap$DirectionalViewBinder
        extends SwipeDirectionalViewBinder<HolderGap, FrameView, SwipeDirectionalOption, SwipeDecor> {

  public HolderGap$DirectionalViewBinder(HolderGap resolver) {
    super(resolver, R.layout.holder_gap_layout, false);
  }

  @Override
  public void bindViews(HolderGap resolver, FrameView view) {

  }

  @Override
  public void bindViewPosition(HolderGap resolver, int pos) {

  }

  @Override
  public void bindClick(HolderGap resolver, FrameView view) {

  }

  @Override
  public void bindLongClick(HolderGap resolver, FrameView view) {

  }

  @Override
  public void bindSwipeIn(HolderGap resolver) {

  }

  @Override
  public void bindSwipeOut(HolderGap resolver) {

  }

  @Override
  public void bindSwipeHead(HolderGap resolver) {

  }

  @Override
  public void bindSwipeInDirectional(SwipeDirection swipeDirection) {

  }

  @Override
  public void bindSwipeOutDirectional(SwipeDirection swipeDirection) {

  }

  @Override
  public void bindSwipeView(FrameView view) {

  }

  @Override
  public void bindSwipingDirection(SwipeDirection swipeDirection) {

  }

  /**
   * The four touch values are ignored, so dragging the card never reaches HolderGap.
   */
  @Override
  public void bindSwipeTouch(float v, float v1, float v2, float v3) {

  }

  @Override
  public void bindSwipeCancelState() {

  }

  @Override
  public void bindSwipeInState() {

  }

  @Override
  public void bindSwipeOutState() {

  }

  @Override
  public void unbind() {
    // References are cleared only when a resolver is still attached and isNullable() is true. If
    // either check fails the binder keeps them, and a call after clearing does nothing.
    HolderGap resolver = getResolver();
    boolean isNullable = isNullable();
    if (resolver != null && isNullable) {
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void resolveView(HolderGap resolver) {

  }

  @Override
  public void recycleView() {
    HolderGap resolver = getResolver();
  }
}
