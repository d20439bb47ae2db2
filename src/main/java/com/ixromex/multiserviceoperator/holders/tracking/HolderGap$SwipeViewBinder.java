/*
 * Binds a HolderGap to holder_gap_layout inside a plain swipe view. No views are looked up, and
 * resolveView and all swipe and click callbacks are empty, so the card shows its layout unchanged.
 * unbind is the only method that changes state, releasing the binder's resolver and animation
 * resolver.
 */
package com.ixromex.multiserviceoperator.holders.tracking;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderGap$SwipeViewBinder
        extends SwipeViewBinder<HolderGap, FrameView, SwipeOption, SwipeDecor> {

  public HolderGap$SwipeViewBinder(HolderGap resolver) {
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
  public void bindSwipeView(FrameView view) {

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
    // Both references are set to null only while a resolver is attached and isNullable() is true.
    // A second call finds no resolver and leaves everything as it is.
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
