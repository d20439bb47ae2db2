/*
 * Connects TaxiFinalActivity's fourteen view fields to the views in its layout and clears them
 * again on unbind. Each field is looked up by id and cast with findRequiredViewAsType, which fails
 * if the view is absent or of another type. unbind sets every field to null and throws if it is
 * called a second time.
 */
package com.ixromex.multiserviceoperator.activity.finalscreen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.PlaceHolderView;

public class TaxiFinalActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings are already cleared.
   */
  private TaxiFinalActivity target;

  public TaxiFinalActivity_ViewBinding(TaxiFinalActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TaxiFinalActivity_ViewBinding(TaxiFinalActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view cannot be found.
    target.orderIdText = Utils.findRequiredViewAsType(source, R.id.order_id_text, "field 'orderIdText'", TextView.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.paymentHeaderText = Utils.findRequiredViewAsType(source, R.id.payment_header_text, "field 'paymentHeaderText'", TextView.class);
    target.paymentValue = Utils.findRequiredViewAsType(source, R.id.payment_value, "field 'paymentValue'", TextView.class);
    target.paymentTypeText = Utils.findRequiredViewAsType(source, R.id.payment_type_text, "field 'paymentTypeText'", TextView.class);
    target.paymentLayout = Utils.findRequiredViewAsType(source, R.id.payment_layout, "field 'paymentLayout'", LinearLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.actionButtonContainer = Utils.findRequiredViewAsType(source, R.id.action_button_container, "field 'actionButtonContainer'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.spinkit = Utils.findRequiredViewAsType(source, R.id.spinkit, "field 'spinkit'", SpinKitView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.tripDetails = Utils.findRequiredViewAsType(source, R.id.tripDetails, "field 'tripDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaxiFinalActivity target = this.target;
    // Guards against a second unbind, since the target reference is already gone by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops references to the views, so the activity no longer holds them.
    target.orderIdText = null;
    target.loadingText = null;
    target.loadingLayout = null;
    target.paymentHeaderText = null;
    target.paymentValue = null;
    target.paymentTypeText = null;
    target.paymentLayout = null;
    target.placeholder = null;
    target.actionButtonContainer = null;
    target.contentLayout = null;
    target.rootView = null;
    target.spinkit = null;
    target.rating = null;
    target.tripDetails = null;
  }
}
