/*
 * Binds the six views that DeliveryAllotmentScreen declares with @BindView, in the form
 * ButterKnife.bind uses at runtime. The constructor looks each id up under a source view and
 * assigns the result to the screen's package-private field, and unbind clears those fields again.
 * findRequiredViewAsType throws when an id is absent or has another view class, so the layout must
 * contain all six.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class DeliveryAllotmentScreen_ViewBinding implements Unbinder {
  private DeliveryAllotmentScreen target;

  /**
   * Uses the window's decor view as the source, so the content view must already be set, as
   * onCreate does before calling ButterKnife.bind.
   */
  public DeliveryAllotmentScreen_ViewBinding(DeliveryAllotmentScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryAllotmentScreen_ViewBinding(DeliveryAllotmentScreen target, View source) {
    this.target = target;

    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.timer_text, "field 'timerText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.orderNoText = Utils.findRequiredViewAsType(source, R.id.order_no_text, "field 'orderNoText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionText'", TextView.class);
    target.acceptButon = Utils.findRequiredViewAsType(source, R.id.accept_buton, "field 'acceptButon'", ApporioTaxiSlidingButton.class);
  }

  @Override
  public void unbind() {
    DeliveryAllotmentScreen target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.timerText = null;
    target.progressBar = null;
    target.orderNoText = null;
    target.descriptionText = null;
    target.acceptButon = null;
  }
}
