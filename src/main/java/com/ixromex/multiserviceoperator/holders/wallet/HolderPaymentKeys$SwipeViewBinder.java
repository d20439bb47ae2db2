/*
 * Binds a HolderPaymentKeys entry to the holder_payment_keys layout for a swipeable card stack.
 * bindViews gives the holder its radio button and key TextView, resolveView has it display the key
 * and attach its click handler, and unbind may release the views, the key and the resolver. Click,
 * swipe and position callbacks are all empty.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.RadioButton;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView.FrameView;
import com.mindorks.placeholderview.SwipePlaceHolderView.SwipeOption;
import com.mindorks.placeholderview.SwipeViewBinder;

@Keep
public class HolderPaymentKeys$SwipeViewBinder extends SwipeViewBinder<HolderPaymentKeys, FrameView, SwipeOption, SwipeDecor> {
  public HolderPaymentKeys$SwipeViewBinder(HolderPaymentKeys resolver) {
    // The resolver stored here is what recycleView and unbind read back through getResolver.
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
  public void bindSwipeInState() {
  }

  @Override
  public void bindSwipeOut(HolderPaymentKeys outResolver) {
  }

  @Override
  public void bindSwipeOutState() {
  }

  @Override
  public void bindSwipeView(FrameView swipeView) {
  }

  @Override
  public void bindViewPosition(HolderPaymentKeys resolver, int viewPosition) {
  }

  @Override
  public void bindViews(HolderPaymentKeys resolver, FrameView view) {
    // setData calls methods on both fields without null checks, so rl_paystack and tv_payment_key
    // must both exist in the layout.
    resolver.rl_paystack=(RadioButton) view.findViewById(R.id.rl_paystack);
    resolver.paymentkey=(TextView) view.findViewById(R.id.tv_payment_key);
  }

  @Override
  public void recycleView() {
    HolderPaymentKeys resolver = getResolver();
  }

  @Override
  public void resolveView(HolderPaymentKeys resolver) {
    // Must come after bindViews for this resolver, or setData meets null fields.
    resolver.setData();
  }

  @Override
  public void unbind() {
    HolderPaymentKeys resolver = getResolver();
    boolean isNullable = isNullable();
    // Only clears when a resolver exists and isNullable() is true; the key is cleared as well as
    // the two views.
    if (resolver != null && isNullable) {
      resolver.rl_paystack=null;
      resolver.paymentkey=null;
      resolver.key=null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
