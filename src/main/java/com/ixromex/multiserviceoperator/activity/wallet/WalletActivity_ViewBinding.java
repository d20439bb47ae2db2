/*
 * Binds WalletActivity's annotated view fields to the views found by their ids, and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which fails with the field name in its
 * message if a view is missing or has the wrong type. target is the only state: the constructor
 * sets it, and unbind nulls it before the fields, so a second unbind call throws.
 */
package com.ixromex.multiserviceoperator.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  public WalletActivity_ViewBinding(WalletActivity target) {
    // Without an explicit root, the lookups search the whole window through the decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.walletAmountText = Utils.findRequiredViewAsType(source, R.id.allet_amount_text, "field 'walletAmountText'", TextView.class);
    target.durationText = Utils.findRequiredViewAsType(source, R.id.duration_text, "field 'durationText'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.addMoneyBtn = Utils.findRequiredViewAsType(source, R.id.add_money_btn, "field 'addMoneyBtn'", TextView.class);
    target.add_money_Transfer_btn = Utils.findRequiredViewAsType(source, R.id.add_money_Transfer_btn, "field 'add_money_Transfer_btn'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields gets null, so it must not run after
    // unbind.
    target.placeholder = null;
    target.swipeRefreshLayout = null;
    target.walletAmountText = null;
    target.durationText = null;
    target.nestedScrollView = null;
    target.rootView = null;
    target.addMoneyBtn = null;
    target.add_money_Transfer_btn = null;
    target.back = null;
  }
}
