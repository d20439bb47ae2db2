package com.ixromex.multiserviceoperator.holders.handymanleads;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.e_2;
import uf.f_2;
import uf.g_2;
import uf.h_2;

/**
 * Binds HolderNoDataFound to holder_no_data_layout. Its R.id.text must be a TextView for the cast
 * in bindViews to succeed.
 */
@Keep
public class HolderNoDataFound$DirectionalViewBinder extends g_2<HolderNoDataFound, h_2, f_2, d_2> {
  public HolderNoDataFound$DirectionalViewBinder(HolderNoDataFound resolver) {
    super(resolver, R.layout.holder_no_data_layout, false);
  }

  @Override
  public void bindViews(HolderNoDataFound resolver, h_2 view) {
    // This is the only place text is set, and resolveView relies on it. A missing id leaves text
    // null, and setdataAccordingly then throws.
    resolver.text = (TextView) view.findViewById(R.id.text);
  }

  @Override
  public void bindClick(HolderNoDataFound resolver, h_2 view) {
  }

  @Override
  public void bindLongClick(HolderNoDataFound resolver, h_2 view) {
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
  public void bindSwipeOut(HolderNoDataFound resolver) {
  }

  @Override
  public void bindSwipeIn(HolderNoDataFound resolver) {
  }

  @Override
  public void bindSwipeHead(HolderNoDataFound resolver) {
  }

  @Override
  public void bindViewPosition(HolderNoDataFound resolver, int pos) {
  }

  @Override
  public void bindSwipingDirection(e_2 direction) {
  }

  @Override
  public void bindSwipeTouch(float x, float y, float moveX, float moveY) {
  }

  @Override
  public void resolveView(HolderNoDataFound handymanleads) {
    handymanleads.setdataAccordingly();
  }



  /**
   * The holder's fields are cleared before it is dropped, but only when isNullable() is true.
   * Afterwards the holder must be bound again before setdataAccordingly runs.
   */
  @Override
  public void unbind() {
    HolderNoDataFound holderNoDataFound = getResolver();
    if (holderNoDataFound != null && isNullable()) {
      holderNoDataFound.text = null;
      holderNoDataFound.data = null;
      holderNoDataFound.color = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  @Override
  public void recycleView() {
    HolderNoDataFound holderNoDataFound = getResolver();
  }
}
