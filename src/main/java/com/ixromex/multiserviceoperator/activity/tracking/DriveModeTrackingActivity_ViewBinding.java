/*
 * Looks up thirteen views from the activity's layout by id and stores each one in a field of the
 * drive-mode tracking activity. The fields are set to null again when the binding is released.
 * Either constructor does all the lookups at once: one searches the activity's window, the other
 * searches a given root view. `unbind` clears the same fields and may be called only once.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.mindorks.placeholderview.PlaceHolderView;

public class DriveModeTrackingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until `unbind` runs; null means the bindings have already been
   * cleared.
   */
  private DriveModeTrackingActivity target;

  public DriveModeTrackingActivity_ViewBinding(DriveModeTrackingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DriveModeTrackingActivity_ViewBinding(DriveModeTrackingActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.btn_update_issues = Utils.findRequiredViewAsType(source, R.id.btn_update_issues, "field 'btn_update_issues'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.apporioTaxiSlidingButton = Utils.findRequiredViewAsType(source, R.id.apporio_taxi_sliding_button, "field 'apporioTaxiSlidingButton'", ApporioTaxiSlidingButton.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider_layout, "field 'sliderLayout'", FrameLayout.class);
    target.orderNameText = Utils.findRequiredViewAsType(source, R.id.order_name_text, "field 'orderNameText'", TextView.class);
    target.orderPriceText = Utils.findRequiredViewAsType(source, R.id.order_price_text, "field 'orderPriceText'", TextView.class);
    target.orderDescriptionText = Utils.findRequiredViewAsType(source, R.id.order_description_text, "field 'orderDescriptionText'", TextView.class);
    target.paymentTypeText = Utils.findRequiredViewAsType(source, R.id.payment_type_text, "field 'paymentTypeText'", TextView.class);
    target.orderIdText = Utils.findRequiredViewAsType(source, R.id.order_id_text, "field 'orderIdText'", TextView.class);
    target.sliderButton = Utils.findRequiredViewAsType(source, R.id.slider_button, "field 'sliderButton'", ImageView.class);
    target.otpText = Utils.findRequiredViewAsType(source, R.id.otp_text, "field 'otpText'", TextView.class);
    target.multimapView = Utils.findRequiredViewAsType(source, R.id.multimap_view, "field 'multimapView'", MultiMapView.class);
  }

  @Override
  public void unbind() {
    DriveModeTrackingActivity target = this.target;
    // A second `unbind` call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference to the activity before clearing its fields, so this object no longer
    // keeps the activity alive.
    this.target = null;

    // After this point the activity must not touch these fields, since each one is null.
    target.btn_update_issues = null;
    target.rootView = null;
    target.placeholder = null;
    target.apporioTaxiSlidingButton = null;
    target.sliderLayout = null;
    target.orderNameText = null;
    target.orderPriceText = null;
    target.orderDescriptionText = null;
    target.paymentTypeText = null;
    target.orderIdText = null;
    target.sliderButton = null;
    target.otpText = null;
    target.multimapView = null;
  }
}
