/*
 * Binds a HolderCashoutHistoryItem to the holder_cashout_item layout for a swipe-directional card
 * stack. bindViews copies four TextViews from the inflated frame into the holder's package-private
 * fields, resolveView then has the holder fill them from its record, and unbind can later drop
 * those references along with the resolver. Every click, swipe, touch and position callback is
 * empty, so gestures on the card change nothing in the holder.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderCashoutHistoryItem$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderCashoutHistoryItem, FrameView, SwipeDirectionalOption, SwipeDecor> {
  public HolderCashoutHistoryItem$DirectionalViewBinder(HolderCashoutHistoryItem resolver) {
    // The holder passed here becomes the resolver that getResolver returns in recycleView and
    // unbind, and holder_cashout_item is the layout the four lookups in bindViews search.
    super(resolver, R.layout.holder_cashout_item, false);
  }

  @Override
  public void bindClick(HolderCashoutHistoryItem holder, FrameView view) {
  }

  @Override
  public void bindLongClick(HolderCashoutHistoryItem holder, FrameView view) {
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
  public void bindSwipeInDirectional(SwipeDirection swipeInDirection) {
  }

  @Override
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeOut(HolderCashoutHistoryItem outResolver) {
  }

  @Override
  public void bindSwipeOutDirectional(SwipeDirection swipeOutDirectional) {
  }

  @Override
  public void bindSwipeOutState() {
  }

  @Override
  public void bindSwipeTouch(float x, float y, float dx, float dy) {
  }

  @Override
  public void bindSwipeView(FrameView swipeView) {
  }

  @Override
  public void bindSwipingDirection(SwipeDirection swipingDirection) {
  }

  @Override
  public void bindViewPosition(HolderCashoutHistoryItem resolver, int viewPosition) {
  }

  @Override
  public void bindViews(HolderCashoutHistoryItem resolver, FrameView view) {
    // findViewById gives null for an id the layout lacks, and setDataOnView would then fail on
    // that field, so all four ids must exist in holder_cashout_item.
    resolver.request_id=(TextView) view.findViewById(R.id.request_id);
    resolver.request_status=(TextView) view.findViewById(R.id.request_status);
    resolver.time=(TextView) view.findViewById(R.id.time);
    resolver.value=(TextView) view.findViewById(R.id.value);
  }

  @Override
  public void recycleView() {
    HolderCashoutHistoryItem resolver = getResolver();
  }

  @Override
  public void resolveView(HolderCashoutHistoryItem resolver) {
    // Needs bindViews to have run for this resolver first, since setDataOnView calls setText on
    // the four fields with no null check.
    resolver.setDataOnView();
  }

  @Override
  public void unbind() {
    HolderCashoutHistoryItem resolver = getResolver();
    boolean isNullable = isNullable();
    // Clears only when a resolver is attached and isNullable() is true; in any other case the
    // holder keeps its view references.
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
