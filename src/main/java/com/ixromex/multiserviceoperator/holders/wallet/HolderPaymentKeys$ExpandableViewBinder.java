/*
 * Binds a HolderPaymentKeys entry to the holder_payment_keys layout as an expandable list entry.
 * bindViews gives the holder its radio button and key TextView, resolveView has it show the key
 * and attach its click handler, and bindToggle flips expansion on each tap of the given view.
 * unbind is empty, so neither the views nor the key are cleared by this binder.
 */
package com.ixromex.multiserviceoperator.holders.wallet;

import android.widget.RadioButton;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.annotations.Keep;

import com.mindorks.placeholderview.ExpandableViewBinder;

@Keep
public class HolderPaymentKeys$ExpandableViewBinder extends ExpandableViewBinder<HolderPaymentKeys, android.view.View> {
  public HolderPaymentKeys$ExpandableViewBinder(HolderPaymentKeys resolver) {
    super(resolver, R.layout.holder_payment_keys, false, false, false);
  }

  @Deprecated
  @Override
  public void bindAnimation(int startHeight, int endHeight, android.view.View view) {
  }

  @Override
  public void bindChildPosition(int childPosition) {
  }

  @Override
  public void bindClick(HolderPaymentKeys holder, android.view.View view) {
  }

  @Override
  public void bindCollapse(HolderPaymentKeys collapseResolver) {
  }

  @Override
  public void bindExpand(HolderPaymentKeys expandResolver) {
  }

  @Override
  public void bindLongClick(HolderPaymentKeys holder, android.view.View view) {
  }

  @Override
  public void bindParentPosition(int parentPosition) {
  }

  @Override
  public void bindToggle(HolderPaymentKeys toggleResolver, android.view.View view) {
    // Each tap checks the state at that moment: a collapsed entry expands, an expanded one
    // collapses.
    view.setOnClickListener(new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
          if (isExpanded()) {
            collapse();
          } else {
            expand();
          }
        }
      });
  }

  @Override
  public void bindViewPosition(HolderPaymentKeys resolver, int viewPosition) {
  }

  @Override
  public void bindViews(HolderPaymentKeys resolver, android.view.View view) {
    // The key view is found by tv_payment_key even though the field is named paymentkey; both
    // lookups must succeed before setData runs.
    resolver.rl_paystack=(RadioButton) view.findViewById(R.id.rl_paystack);
    resolver.paymentkey=(TextView) view.findViewById(R.id.tv_payment_key);
  }

  @Override
  public void recycleView() {
    HolderPaymentKeys resolver = getResolver();
  }

  @Override
  public void resolveView(HolderPaymentKeys resolver) {
    // Relies on bindViews having set both fields for this resolver.
    resolver.setData();
  }

  @Deprecated
  @Override
  public void unbind() {
  }
}
