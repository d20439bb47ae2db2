/*
 * Connects the fields of EarningsActivity that carry @BindView to views under a given root, and
 * disconnects them again. The one-argument constructor uses the activity window's decor view as
 * root, so the layout must already be set, which onCreate does before calling ButterKnife.bind.
 * Each lookup goes through findRequiredViewAsType, which fails with an exception naming the quoted
 * field when the id is missing or the view has a different type. unbind nulls every bound field
 * and clears its own target, so a second call throws.
 */
package com.ixromex.multiserviceoperator.activity.earnings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class EarningsActivity_ViewBinding implements Unbinder {
  private EarningsActivity target;

  public EarningsActivity_ViewBinding(EarningsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarningsActivity_ViewBinding(EarningsActivity target, View source) {
    this.target = target;

    // Fields are assigned directly from this class, so the bound fields in the activity cannot be
    // private.
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_tx, "field 'dateTxt'", TextView.class);
    target.placeholderOne = Utils.findRequiredViewAsType(source, R.id.placeholder_one, "field 'placeholderOne'", PlaceHolderView.class);
    target.placeholderTwo = Utils.findRequiredViewAsType(source, R.id.placeholder_two, "field 'placeholderTwo'", PlaceHolderView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", NestedScrollView.class);
    target.totalEarning = Utils.findRequiredViewAsType(source, R.id.total_earning, "field 'totalEarning'", TextView.class);
    target.totalCashCollected = Utils.findRequiredViewAsType(source, R.id.total_cash_collected, "field 'totalCashCollected'", TextView.class);
    target.totalWalletCollected = Utils.findRequiredViewAsType(source, R.id.total_wallet_collected, "field 'totalWalletCollected'", TextView.class);
    target.segmentText = Utils.findRequiredViewAsType(source, R.id.segment_text, "field 'segmentText'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    EarningsActivity target = this.target;
    // The cleared target doubles as the flag that marks the bindings as already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTxt = null;
    target.placeholderOne = null;
    target.placeholderTwo = null;
    target.swipeRefreshLayout = null;
    target.contentView = null;
    target.totalEarning = null;
    target.totalCashCollected = null;
    target.totalWalletCollected = null;
    target.segmentText = null;
    target.back = null;
  }
}
