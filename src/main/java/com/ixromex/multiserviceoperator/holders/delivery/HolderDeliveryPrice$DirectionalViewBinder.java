/*
 * Links a HolderDeliveryPrice to a card inflated from holder_delivery_price, for a swipe view that
 * reports direction. The library calls bindViews to point the holder's distance, price and payment
 * text fields at the card's views. resolveView then has the holder append its stored strings.
 * unbind clears views, context and strings together. All click, position and swipe callbacks are
 * empty, so swiping the card never changes the holder.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderDeliveryPrice$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderDeliveryPrice,FrameView,SwipeDirectionalOption,SwipeDecor> {
  public HolderDeliveryPrice$DirectionalViewBinder(HolderDeliveryPrice resolver) {
    super(resolver,R.layout.holder_delivery_price,false);
  }

  @Override
  public void bindViews(HolderDeliveryPrice resolver, FrameView view) {
    // All three must be set before resolveView, because setDataAccordingly reads each view's tag
    // and text and would throw on a null field.
    resolver.estimated_distance = (TextView)view.findViewById(R.id.estimated_distance);
    resolver.payment_price = (TextView)view.findViewById(R.id.payment_price);
    resolver.payment_details = (TextView)view.findViewById(R.id.payment_details);
  }

  /**
   * The label prefix is taken from the text these views have when first resolved.
   */
  @Override
  public void resolveView(HolderDeliveryPrice resolver) {
    resolver.setDataAccordingly();
  }

  @Override
  public void bindClick(HolderDeliveryPrice resolver, FrameView view) {
  }

  @Override
  public void bindLongClick(HolderDeliveryPrice resolver, FrameView view) {
  }

  @Override
  public void bindViewPosition(HolderDeliveryPrice resolver, int position) {
  }

  /**
   * This and the other swipe hooks are empty, so direction, touch and state changes have no effect
   * on the price card.
   */
  @Override
  public void bindSwipeHead(HolderDeliveryPrice resolver) {
  }

  @Override
  public void bindSwipeOut(HolderDeliveryPrice resolver) {
  }

  @Override
  public void bindSwipeIn(HolderDeliveryPrice resolver) {
  }

  @Override
  public void bindSwipeView(FrameView swipeView) {
  }

  @Override
  public void bindSwipeTouch(float xPx, float yPx, float dxPx, float dyPx) {
  }

  @Override
  public void bindSwipingDirection(SwipeDirection direction) {
  }

  @Override
  public void bindSwipeCancelState() {
  }

  @Override
  public void bindSwipeInDirectional(SwipeDirection direction) {
  }

  @Override
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeOutDirectional(SwipeDirection direction) {
  }

  @Override
  public void bindSwipeOutState() {
  }

  @Override
  public void unbind(){
    // Nulls the three views, the context and the three strings only when a resolver is attached
    // and isNullable() returns true, then detaches the binder from the holder. Prefix tags stored
    // on the views themselves are not removed.
    HolderDeliveryPrice resolver = getResolver();
    boolean isRecycle = isNullable();
    if(resolver != null && isRecycle){
      resolver.estimated_distance = null;
      resolver.payment_price = null;
      resolver.payment_details = null;
      resolver.context = null;
      resolver.distance = null;
      resolver.price = null;
      resolver.payment_type = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }

  /**
   * Keeps the holder's fields, unlike unbind.
   */
  @Override
  public void recycleView() {
    HolderDeliveryPrice resolver = getResolver();
  }
}
