/*
 * Binds a HolderPaymentKeys entry to the holder_payment_keys layout for a plain list entry:
 * bindViews supplies the holder's two views, resolveView has it show its key and hook up the
 * click, and unbind can release views and key.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.RadioButton;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ViewBinder;

@Keep
public class HolderPaymentKeys$ViewBinder extends ViewBinder<HolderPaymentKeys, android.view.View> {
  public HolderPaymentKeys$ViewBinder(HolderPaymentKeys resolver) {
    super(resolver, R.layout.holder_payment_keys, false);
  }

  @Override
  public void bindClick(HolderPaymentKeys holder, android.view.View view) {
  }

  @Override
  public void bindLongClick(HolderPaymentKeys holder, android.view.View view) {
  }

  @Override
  public void bindViewPosition(HolderPaymentKeys resolver, int viewPosition) {
  }

  @Override
  public void bindViews(HolderPaymentKeys resolver, android.view.View view) {
    // The key TextView is found by tv_payment_key although the field is called paymentkey.
    resolver.rl_paystack=(RadioButton) view.findViewById(R.id.rl_paystack);
    resolver.paymentkey=(TextView) view.findViewById(R.id.tv_payment_key);
  }

  @Override
  public void recycleView() {
    HolderPaymentKeys resolver = getResolver();
  }

  @Override
  public void resolveView(HolderPaymentKeys resolver) {
    // Needs both fields already set by bindViews.
    resolver.setData();
  }

  @Override
  public void unbind() {
    HolderPaymentKeys resolver = getResolver();
    boolean isNullable = isNullable();
    // Acts only with a resolver present and isNullable() true.
    if (resolver != null && isNullable) {
      resolver.rl_paystack=null;
      resolver.paymentkey=null;
      resolver.key=null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
