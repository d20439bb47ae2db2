package com.ixromex.multiserviceoperator.activity.earnings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class EarningsActivity_ViewBinding implements Unbinder {
  private EarningsActivity target;

  public EarningsActivity_ViewBinding(EarningsActivity target) {
    // Looks views up in the whole window's decor view, so the activity's content must already be
    // set. onCreate calls bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public EarningsActivity_ViewBinding(EarningsActivity target, View source) {
    this.target = target;

    target.dateTxt = ViewFinder.findViewAsType(source, R.ViewIds.date_tx, "field 'dateTxt'", TextView.class);
    target.placeholderOne = ViewFinder.findViewAsType(source, R.ViewIds.placeholder_one, "field 'placeholderOne'", PlaceHolderView.class);
    target.placeholderTwo = ViewFinder.findViewAsType(source, R.ViewIds.placeholder_two, "field 'placeholderTwo'", PlaceHolderView.class);
    target.swipeRefreshLayout = ViewFinder.findViewAsType(source, R.ViewIds.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.contentView = ViewFinder.findViewAsType(source, R.ViewIds.content_view, "field 'contentView'", NestedScrollView.class);
    target.totalEarning = ViewFinder.findViewAsType(source, R.ViewIds.total_earning, "field 'totalEarning'", TextView.class);
    target.totalCashCollected = ViewFinder.findViewAsType(source, R.ViewIds.total_cash_collected, "field 'totalCashCollected'", TextView.class);
    target.totalWalletCollected = ViewFinder.findViewAsType(source, R.ViewIds.total_wallet_collected, "field 'totalWalletCollected'", TextView.class);
    target.segmentText = ViewFinder.findViewAsType(source, R.ViewIds.segment_text, "field 'segmentText'", TextView.class);
    target.back = ViewFinder.findViewAsType(source, R.ViewIds.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    EarningsActivity target = this.target;
    // A second unbind throws. The target reference is dropped first, then every bound field is
    // nulled so the activity keeps no views.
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
