/*
 * Links a HolderDeliveryPrice to a card inflated from holder_delivery_price, for a swipe stack
 * without direction reporting. bindViews points the holder's distance, price and payment fields at
 * the card's text views. resolveView then has the holder append its values after each view's label
 * text. unbind later drops views, context and strings. All click, position and swipe hooks are
 * empty, so no swipe outcome reaches the holder.
 */
package com.ixromex.multiserviceoperator.holders.delivery;

import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderDeliveryPrice$SwipeViewBinder extends SwipeViewBinder<HolderDeliveryPrice,FrameView,SwipeOption,SwipeDecor> {
  public HolderDeliveryPrice$SwipeViewBinder(HolderDeliveryPrice resolver) {
    super(resolver,R.layout.holder_delivery_price,false);
  }

  @Override
  public void bindViews(HolderDeliveryPrice resolver, FrameView view) {
    // These must be in place before resolveView, since setDataAccordingly calls getTag, getText
    // and setText on each of them.
    resolver.estimated_distance = (TextView)view.findViewById(R.id.estimated_distance);
    resolver.payment_price = (TextView)view.findViewById(R.id.payment_price);
    resolver.payment_details = (TextView)view.findViewById(R.id.payment_details);
  }

  @Override
  public void resolveView(HolderDeliveryPrice resolver) {
    resolver.setDataAccordingly();
  }

  @Override
  public void bindClick(HolderDeliveryPrice resolver, FrameView rootView) {
  }

  @Override
  public void bindLongClick(HolderDeliveryPrice resolver, FrameView rootView) {
  }

  @Override
  public void bindViewPosition(HolderDeliveryPrice resolver, int position) {
  }

  /**
   * Swipe head, in and out events leave the price card unchanged.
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
  public void bindSwipeCancelState() {
  }

  @Override
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeOutState() {
  }

  @Override
  public void unbind(){
    // Clears the holder only when a resolver is attached and isNullable() returns true. Views,
    // context and the distance, price and payment strings are nulled before the resolver is
    // detached. Tags already stored on the views stay on them.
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

  @Override
  public void recycleView() {
    HolderDeliveryPrice resolver = getResolver();
  }
}
