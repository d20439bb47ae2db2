/*
 * Connects a HolderLoading to the holder_loading layout as a card in a plain swipe stack through
 * the placeholderview SwipeViewBinder. The constructor gives the holder and layout to the base
 * class. The view, click and swipe callbacks have empty bodies, so the holder is never told about
 * swipes. unbind releases the resolver and the animation resolver only for a nullable binder whose
 * resolver is still set.
 */
package com.ixromex.multiserviceoperator.holders.handymanleads;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderLoading$SwipeViewBinder extends SwipeViewBinder<HolderLoading, FrameView, SwipeOption, SwipeDecor> {
  public HolderLoading$SwipeViewBinder(HolderLoading resolver) {
    // The holder given here becomes the resolver returned by getResolver() until unbind clears it.
    super(resolver, R.layout.holder_loading, false);
  }

  @Override
  public void bindViews(HolderLoading resolver, FrameView view) {
  }

  @Override
  public void bindClick(HolderLoading resolver, FrameView view) {
  }

  @Override
  public void bindLongClick(HolderLoading resolver, FrameView view) {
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
  public void bindSwipeOut(HolderLoading resolver) {
  }

  @Override
  public void bindSwipeIn(HolderLoading resolver) {
  }

  @Override
  public void bindSwipeHead(HolderLoading resolver) {
  }

  @Override
  public void bindViewPosition(HolderLoading resolver, int pos) {
  }

  @Override
  public void resolveView(HolderLoading handymanleads) {

  }



  @Override
  public void unbind() {
    // Skips the release when the resolver is already null or isNullable() is false. In those cases
    // the holder stays attached.
    HolderLoading holderLoading = getResolver();
    if (holderLoading != null && isNullable()) {
      // The resolver is cleared before the animation resolver; afterwards this binder keeps no
      // reference to the holder.
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void recycleView() {
    HolderLoading holderLoading = getResolver();
  }
}
