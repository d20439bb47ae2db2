package com.ixromex.multiserviceoperator.holders.handymanleads;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.e_2;
import uf.f_2;
import uf.g_2;
import uf.h_2;

@Keep
public class HolderHandyManModeLiveOrder$DirectionalViewBinder extends g_2<HolderHandyManModeLiveOrder, h_2, f_2, d_2> {
  public HolderHandyManModeLiveOrder$DirectionalViewBinder(HolderHandyManModeLiveOrder resolver) {
    super(resolver, R.layout.holde_handy_man_live, false);
  }

  @Override
  public void bindViews(HolderHandyManModeLiveOrder resolver, h_2 view) {
  }

  @Override
  public void bindClick(HolderHandyManModeLiveOrder resolver, h_2 view) {
  }

  @Override
  public void bindLongClick(HolderHandyManModeLiveOrder resolver, h_2 view) {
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
  public void bindSwipingDirection(e_2 direction) {
  }

  @Override
  public void bindSwipeTouch(float x, float y, float moveX, float moveY) {
  }

  @Override
  public void resolveView(HolderHandyManModeLiveOrder handymanleads) {

  }



  /**
   * References are released only when a resolver is present and isNullable() is true; otherwise
   * the resolver and animation resolver stay held. The holder has no bound fields, so nothing on
   * it is cleared.
   */
  @Override
  public void unbind() {
    HolderHandyManModeLiveOrder holderHandyManModeLiveOrder = getResolver();
    if (holderHandyManModeLiveOrder != null && isNullable()) {
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void recycleView() {
    HolderHandyManModeLiveOrder holderHandyManModeLiveOrder = getResolver();
  }
}
