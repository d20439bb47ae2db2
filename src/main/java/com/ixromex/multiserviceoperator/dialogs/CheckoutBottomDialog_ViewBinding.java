/*
 * Binds the checkout dialog's six views by id into its fields, and nulls them on unbind.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class CheckoutBottomDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog until unbind; null afterwards marks the bindings as cleared.
   */
  private CheckoutBottomDialog target;

  public CheckoutBottomDialog_ViewBinding(CheckoutBottomDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or has another view type;
    // the quoted text names the field in that error.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.customerDetailsText = Utils.findRequiredViewAsType(source, R.id.customer_details_text, "field 'customerDetailsText'", TextView.class);
    target.tripDetailsText = Utils.findRequiredViewAsType(source, R.id.trip_details_text, "field 'tripDetailsText'", TextView.class);
    target.tripEstimateText = Utils.findRequiredViewAsType(source, R.id.trip_estimate_text, "field 'tripEstimateText'", TextView.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckoutBottomDialog target = this.target;
    // Unbinding twice throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so later calls see the already-cleared state.
    this.target = null;

    target.close = null;
    target.customerDetailsText = null;
    target.tripDetailsText = null;
    target.tripEstimateText = null;
    target.okButton = null;
    target.rootView = null;
  }
}
