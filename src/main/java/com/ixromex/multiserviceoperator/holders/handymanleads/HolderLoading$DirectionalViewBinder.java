/*
 * Connects a HolderLoading to the holder_loading layout for a directional swipe stack, via the
 * placeholderview SwipeDirectionalViewBinder. The constructor passes the holder and layout up to
 * the base class. None of the view, click, direction or touch hooks act on the holder. unbind is
 * the single stateful step: it detaches the resolver and the animation resolver when the binder is
 * nullable and still holds a resolver.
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
public class HolderLoading$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderLoading, FrameView, SwipeDirectionalOption, SwipeDecor> {
  public HolderLoading$DirectionalViewBinder(HolderLoading resolver) {
    // The base binder keeps this holder as its resolver and inflates holder_loading for it.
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
  public void bindSwipingDirection(SwipeDirection direction) {
  }

  @Override
  public void bindSwipeTouch(float x, float y, float moveX, float moveY) {
  }

  @Override
  public void resolveView(HolderLoading handymanleads) {

  }



  @Override
  public void unbind() {
    // Requires a present resolver and isNullable() true. With either missing, both references are
    // left as they are.
    HolderLoading holderLoading = getResolver();
    if (holderLoading != null && isNullable()) {
      // Once cleared, getResolver() returns null for the rest of this binder's life unless the
      // base class sets a resolver again.
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void recycleView() {
    HolderLoading holderLoading = getResolver();
  }
}
