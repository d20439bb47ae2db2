/*
 * Binds a HolderPaymentKeys entry to the holder_payment_keys layout for a swipe-directional card
 * stack. bindViews gives the holder its radio button and its key TextView, resolveView lets the
 * holder show its key and attach its click handler, and unbind may release the views together with
 * the key string. All swipe, touch, click and position callbacks are empty.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.RadioButton;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView.SwipeDirectionalOption;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;

@Keep
public class HolderPaymentKeys$DirectionalViewBinder extends SwipeDirectionalViewBinder<HolderPaymentKeys, FrameView, SwipeDirectionalOption, SwipeDecor> {
  public HolderPaymentKeys$DirectionalViewBinder(HolderPaymentKeys resolver) {
    super(resolver, R.layout.holder_payment_keys, false);
  }

  @Override
  public void bindClick(HolderPaymentKeys holder, FrameView view) {
  }

  @Override
  public void bindLongClick(HolderPaymentKeys holder, FrameView view) {
  }

  @Override
  public void bindSwipeCancelState() {
  }

  @Override
  public void bindSwipeHead(HolderPaymentKeys headResolver) {
  }

  @Override
  public void bindSwipeIn(HolderPaymentKeys inResolver) {
  }

  @Override
  public void bindSwipeInDirectional(SwipeDirection swipeInDirection) {
  }

  @Override
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeOut(HolderPaymentKeys outResolver) {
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
  public void bindViewPosition(HolderPaymentKeys resolver, int viewPosition) {
  }

  @Override
  public void bindViews(HolderPaymentKeys resolver, FrameView view) {
    resolver.rl_paystack=(RadioButton) view.findViewById(R.id.rl_paystack);
    // The field is paymentkey but the id searched is tv_payment_key, so renaming either side means
    // updating this lookup.
    resolver.paymentkey=(TextView) view.findViewById(R.id.tv_payment_key);
  }

  @Override
  public void recycleView() {
    HolderPaymentKeys resolver = getResolver();
  }

  @Override
  public void resolveView(HolderPaymentKeys resolver) {
    // setData calls methods on both fields, so bindViews must already have run for this resolver.
    resolver.setData();
  }

  @Override
  public void unbind() {
    HolderPaymentKeys resolver = getResolver();
    boolean isNullable = isNullable();
    // Runs only with a resolver attached and isNullable() true; besides the two views it clears
    // key, the field that setData's click handler reads when a click happens.
    if (resolver != null && isNullable) {
      resolver.rl_paystack=null;
      resolver.paymentkey=null;
      resolver.key=null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
