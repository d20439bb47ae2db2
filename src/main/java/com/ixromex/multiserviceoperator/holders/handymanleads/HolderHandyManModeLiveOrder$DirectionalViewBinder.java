/*
 * Connects a HolderHandyManModeLiveOrder to the holde_handy_man_live layout for a directional
 * swipe stack, through the placeholderview SwipeDirectionalViewBinder callbacks. The constructor
 * hands the holder and layout to the base class. The bind, click and swipe hooks do nothing here,
 * so the holder receives no view references and no touch or swipe events from this binder. Only
 * unbind changes state: it detaches the resolver and the animation resolver, and only when the
 * binder reports itself nullable.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderHandyManModeLiveOrder$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderHandyManModeLiveOrder, FrameView, SwipeDirectionalOption, SwipeDecor> {
  /**
   * Passes the holder and its layout resource to the base binder, which keeps the holder as the
   * resolver that getResolver() later returns.
   */
  public HolderHandyManModeLiveOrder$DirectionalViewBinder(HolderHandyManModeLiveOrder resolver) {
    super(resolver, R.layout.holde_handy_man_live, false);
  }

  @Override
  public void bindViews(HolderHandyManModeLiveOrder resolver, FrameView view) {
  }

  @Override
  public void bindClick(HolderHandyManModeLiveOrder resolver, FrameView view) {
  }

  @Override
  public void bindLongClick(HolderHandyManModeLiveOrder resolver, FrameView view) {
  }

  @Override
  public void bindSwipeView(FrameView view) {
  }

  @Override
  public void bindSwipeInDirectional(SwipeDirection direction) {
  }

  @Override
  public void bindSwipeOutDirectional(SwipeDirection direction) {
  }

  @Override
  public void bindSwipeOutState() {
  }

  @Override
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeCancelState() {
  }

  @Override
  public void bindSwipeOut(HolderHandyManModeLiveOrder resolver) {
  }

  @Override
  public void bindSwipeIn(HolderHandyManModeLiveOrder resolver) {
  }

  @Override
  public void bindSwipeHead(HolderHandyManModeLiveOrder resolver) {
  }

  @Override
  public void bindViewPosition(HolderHandyManModeLiveOrder resolver, int pos) {
  }

  @Override
  public void bindSwipingDirection(SwipeDirection direction) {
  }

  @Override
  public void bindSwipeTouch(float x, float y, float moveX, float moveY) {
  }

  @Override
  public void resolveView(HolderHandyManModeLiveOrder handymanleads) {

  }



  @Override
  public void unbind() {
    // Both conditions must hold before anything is dropped. With a null resolver there is nothing
    // to release. When isNullable() is false, both references stay set and getResolver() keeps
    // returning the holder.
    HolderHandyManModeLiveOrder holderHandyManModeLiveOrder = getResolver();
    if (holderHandyManModeLiveOrder != null && isNullable()) {
      // After this step getResolver() returns null, so a later recycleView call reads null instead
      // of the holder.
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void recycleView() {
    HolderHandyManModeLiveOrder holderHandyManModeLiveOrder = getResolver();
  }
}
