package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.R.ViewIds;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.e_2;
import uf.f_2;
import uf.g_2;

/**
 * Binds HolderCashoutHistoryItem to holder_cashout_item. It writes the holder's package-private
 * view fields, so it must stay in the holder's package.
 */
@Keep
public class HolderCashoutHistoryItem$DirectionalViewBinder extends g_2<HolderCashoutHistoryItem, uf.h_2, f_2, d_2> {
  public HolderCashoutHistoryItem$DirectionalViewBinder(HolderCashoutHistoryItem resolver) {
    super(resolver, R.layout.holder_cashout_item, false);
  }

  @Override
  public void bindClick(HolderCashoutHistoryItem holder, uf.h_2 view) {
  }

  @Override
  public void bindLongClick(HolderCashoutHistoryItem holder, uf.h_2 view) {
  }

  @Override
  public void bindSwipeCancelState() {
  }

  @Override
  public void bindSwipeHead(HolderCashoutHistoryItem headResolver) {
  }

  @Override
  public void bindSwipeIn(HolderCashoutHistoryItem inResolver) {
  }

  @Override
  public void bindSwipeInDirectional(e_2 swipeInDirection) {
  }

  @Override
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeOut(HolderCashoutHistoryItem outResolver) {
  }

  @Override
  public void bindSwipeOutDirectional(e_2 swipeOutDirectional) {
  }

  @Override
  public void bindSwipeOutState() {
  }

  @Override
  public void bindSwipeTouch(float x, float y, float dx, float dy) {
  }

  @Override
  public void bindSwipeView(uf.h_2 swipeView) {
  }

  @Override
  public void bindSwipingDirection(e_2 swipingDirection) {
  }

  @Override
  public void bindViewPosition(HolderCashoutHistoryItem resolver, int viewPosition) {
  }

  /**
   * Each lookup is cast to TextView, so these ids in the layout must be TextViews or a
   * ClassCastException follows. An id the layout lacks leaves its field null.
   */
  @Override
  public void bindViews(HolderCashoutHistoryItem resolver, uf.h_2 view) {
    resolver.request_id=(TextView) view.findViewById(ViewIds.request_id);
    resolver.request_status=(TextView) view.findViewById(ViewIds.request_status);
    resolver.time=(TextView) view.findViewById(ViewIds.time);
    resolver.value=(TextView) view.findViewById(ViewIds.value);
  }

  @Override
  public void recycleView() {
    HolderCashoutHistoryItem resolver = getResolver();
  }

  /**
   * setDataOnView dereferences all four fields, so bindViews must have run on this holder first.
   */
  @Override
  public void resolveView(HolderCashoutHistoryItem resolver) {
    resolver.setDataOnView();
  }

  /**
   * Clears only when the base reports nullable. Otherwise the holder keeps its views and the
   * binder keeps its resolver.
   */
  @Override
  public void unbind() {
    HolderCashoutHistoryItem resolver = getResolver();
    boolean isNullable = isNullable();
    if (resolver != null && isNullable) {
      resolver.request_id=null;
      resolver.request_status=null;
      resolver.time=null;
      resolver.value=null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
