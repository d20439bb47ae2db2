package com.ixromex.multiserviceoperator.holders.handymanleads;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.e_2;
import uf.f_2;
import uf.g_2;
import uf.h_2;

@Keep
public class HolderLoading$DirectionalViewBinder extends g_2<HolderLoading, h_2, f_2, d_2> {
  public HolderLoading$DirectionalViewBinder(HolderLoading resolver) {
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
  public void bindSwipeInDirectional(e_2 direction) {
  }

  @Override
  public void bindSwipeOutDirectional(e_2 direction) {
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
  public void bindSwipingDirection(e_2 direction) {
  }

  @Override
  public void bindSwipeTouch(float x, float y, float moveX, float moveY) {
  }

  @Override
  public void resolveView(HolderLoading handymanleads) {

  }



  /**
   * HolderLoading has no bound fields, so unbinding only drops the resolver and animation
   * resolver, and only when isNullable() is true.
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
