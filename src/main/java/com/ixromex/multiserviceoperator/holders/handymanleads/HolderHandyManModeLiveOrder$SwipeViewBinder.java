/*
 * Connects a HolderHandyManModeLiveOrder to the holde_handy_man_live layout as a card in a plain,
 * non-directional swipe stack, through the placeholderview SwipeViewBinder callbacks. The
 * constructor gives the holder and layout to the base class. The view, click and swipe hooks have
 * empty bodies, so swiping the card calls nothing on the holder. unbind releases the resolver and
 * the animation resolver, but only for a nullable binder that still has a resolver.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderHandyManModeLiveOrder$SwipeViewBinder extends SwipeViewBinder<HolderHandyManModeLiveOrder, FrameView, SwipeOption, SwipeDecor> {
  public HolderHandyManModeLiveOrder$SwipeViewBinder(HolderHandyManModeLiveOrder resolver) {
    // The holder passed here is the object getResolver() returns until unbind clears it.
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
  public void resolveView(HolderHandyManModeLiveOrder handymanleads) {

  }



  @Override
  public void unbind() {
    // Nothing is released unless a resolver is present and isNullable() is true. Otherwise both
    // references stay in place.
    HolderHandyManModeLiveOrder holderHandyManModeLiveOrder = getResolver();
    if (holderHandyManModeLiveOrder != null && isNullable()) {
      // Clears the resolver first and the animation resolver second, so no reference to the holder
      // remains in this binder.
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void recycleView() {
    HolderHandyManModeLiveOrder holderHandyManModeLiveOrder = getResolver();
  }
}
