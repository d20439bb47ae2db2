/*
 * Connects the views in LeadsAllotmentActivity's layout to that activity's fields, in the form
 * ButterKnife.bind uses. The constructor resolves each id under a source view and writes the
 * result into the target's field, and unbind clears the same fields and drops the target. Each
 * field is written once in the constructor and once in unbind, so a field added to one list needs
 * a matching line in the other.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LeadsAllotmentActivity_ViewBinding implements Unbinder {
  private LeadsAllotmentActivity target;

  /**
   * Uses the window's decor view as the source, so the activity's content view must be set before
   * this runs.
   */
  public LeadsAllotmentActivity_ViewBinding(LeadsAllotmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of another class throws, and the fields
   * assigned before that point stay bound.
   */
  public LeadsAllotmentActivity_ViewBinding(LeadsAllotmentActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.loadingLayoutloading = Utils.findRequiredViewAsType(source, R.id.loading_layout_loading, "field 'loadingLayoutloading'", LinearLayout.class);
    target.callTextBtn = Utils.findRequiredViewAsType(source, R.id._call_text_btn, "field 'callTextBtn'", TextView.class);
    target.additional_charges_text = Utils.findRequiredViewAsType(source, R.id.additional_charges_text, "field 'additional_charges_text'", TextView.class);
    // viewAdditional is the only lookup without a class check, so any kind of view with this id is
    // accepted.
    target.viewAdditional = Utils.findRequiredView(source, R.id.view_additional, "field 'viewAdditional'");
    target.additionalHeading = Utils.findRequiredViewAsType(source, R.id.additional_heading, "field 'additionalHeading'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.navifgateTextBtn = Utils.findRequiredViewAsType(source, R.id.navifgate_text_btn, "field 'navifgateTextBtn'", TextView.class);
    target.servicesText = Utils.findRequiredViewAsType(source, R.id.services_text, "field 'servicesText'", TextView.class);
    target.additionalText = Utils.findRequiredViewAsType(source, R.id.additional_text, "field 'additionalText'", TextView.class);
    target.timingText = Utils.findRequiredViewAsType(source, R.id.timing_text, "field 'timingText'", TextView.class);
    // The view with this id must be a RoundedImageView, not a plain ImageView, or the lookup
    // throws.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", RoundedImageView.class);
    target.orderIdText = Utils.findRequiredViewAsType(source, R.id.order_id_text, "field 'orderIdText'", TextView.class);
    target.expiryText = Utils.findRequiredViewAsType(source, R.id.expiry_text, "field 'expiryText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", LinearLayout.class);
    target.payment_itemContainer = Utils.findRequiredViewAsType(source, R.id.payment_item_container, "field 'payment_itemContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeadsAllotmentActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail with IllegalStateException
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound field is null, so the activity must not use these views once it has
    // unbound.
    target.rootView = null;
    target.contentLayout = null;
    target.loadingLayout = null;
    target.userName = null;
    target.userPhone = null;
    target.loadingLayoutloading = null;
    target.callTextBtn = null;
    target.additional_charges_text = null;
    target.viewAdditional = null;
    target.additionalHeading = null;
    target.addressText = null;
    target.navifgateTextBtn = null;
    target.servicesText = null;
    target.additionalText = null;
    target.timingText = null;
    target.userImage = null;
    target.orderIdText = null;
    target.expiryText = null;
    target.statusText = null;
    target.buttonContainer = null;
    target.payment_itemContainer = null;
  }
}
