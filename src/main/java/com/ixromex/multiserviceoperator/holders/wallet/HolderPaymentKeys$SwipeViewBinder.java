package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.RadioButton;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.R.ViewIds;
import com.mindorks.placeholderview.annotations.Keep;

import uf.d_2;
import uf.i_2;
import uf.j_2;

/**
 * Swipe binder for payment keys. All swipe and click hooks are empty, so only the radio button's
 * listener reacts.
 */
@Keep
public class HolderPaymentKeys$SwipeViewBinder extends j_2<HolderPaymentKeys, uf.h_2, i_2, d_2> {
  public HolderPaymentKeys$SwipeViewBinder(HolderPaymentKeys resolver) {
    super(resolver, R.layout.holder_payment_keys, false);
  }

  @Override
  public void bindClick(HolderPaymentKeys holder, uf.h_2 view) {
  }

  @Override
  public void bindLongClick(HolderPaymentKeys holder, uf.h_2 view) {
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
  public void bindSwipeView(uf.h_2 swipeView) {
  }

  @Override
  public void bindViewPosition(HolderPaymentKeys resolver, int viewPosition) {
  }

  /**
   * Field paymentkey is filled from id tv_payment_key. Both casts must match the layout's view
   * types.
   */
  @Override
  public void bindViews(HolderPaymentKeys resolver, uf.h_2 view) {
    resolver.rl_paystack=(RadioButton) view.findViewById(ViewIds.rl_paystack);
    resolver.paymentkey=(TextView) view.findViewById(ViewIds.tv_payment_key);
  }

  @Override
  public void recycleView() {
    HolderPaymentKeys resolver = getResolver();
  }

  @Override
  public void resolveView(HolderPaymentKeys resolver) {
    resolver.setData();
  }

  /**
   * When nullable, clears views, key and resolver references. Afterwards the holder cannot be
   * shown again without rebinding and a new key.
   */
  @Override
  public void unbind() {
    HolderPaymentKeys resolver = getResolver();
    boolean isNullable = isNullable();
    if (resolver != null && isNullable) {
      resolver.rl_paystack=null;
      resolver.paymentkey=null;
      resolver.key=null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
