package com.ixromex.multiserviceoperator.holders.handymanleads;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.h_2;
import uf.i_2;
import uf.j_2;

/**
 * Swipe binder for holder_loading. Its layout id must match the other HolderLoading binders.
 */
@Keep
public class HolderLoading$SwipeViewBinder extends j_2<HolderLoading, h_2, i_2, d_2> {
  public HolderLoading$SwipeViewBinder(HolderLoading resolver) {
    super(resolver, R.layout.holder_loading, false);
  }

  @Override
  public void bindViews(HolderLoading resolver, h_2 view) {
  }

  @Override
  public void bindClick(HolderLoading resolver, h_2 view) {
  }

  @Override
  public void bindLongClick(HolderLoading resolver, h_2 view) {
  }

  @Override
  public void bindSwipeView(h_2 view) {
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



  /**
   * When isNullable() is false or there is no resolver, nothing is released and the resolver stays
   * held.
   */
  @Override
  public void unbind() {
    HolderLoading holderLoading = getResolver();
    if (holderLoading != null && isNullable()) {
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void recycleView() {
    HolderLoading holderLoading = getResolver();
  }
}
