/*
 * Wires the views of the segment setup screen into the activity's fields and releases them again.
 * A constructor fills every field from a source view, by default the window's decor view. unbind
 * copies the target, marks the binding cleared and nulls the same fields so the activity no longer
 * holds the views. A second unbind call throws.
 */
package com.ixromex.multiserviceoperator.activity.segmentsetup;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.mindorks.placeholderview.PlaceHolderView;

import info.hoang8f.android.segmented.SegmentedGroup;

public class SegmentSetupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the binding has been cleared.
   */
  private SegmentSetupActivity target;

  /**
   * Uses the whole window's decor view as the search root, so the activity's content view must
   * already be set when this runs.
   */
  public SegmentSetupActivity_ViewBinding(SegmentSetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SegmentSetupActivity_ViewBinding(SegmentSetupActivity target, View source) {
    this.target = target;

    // Every lookup throws an IllegalStateException if the id is absent from source or the view is
    // of another class. A layout change that drops or retypes one of these views therefore fails
    // here at bind time, not later on use.
    target.documentsPlaceholder = Utils.findRequiredViewAsType(source, R.id.documents_placeholder, "field 'documentsPlaceholder'", PlaceHolderView.class);
    target.servicesPlaceholder = Utils.findRequiredViewAsType(source, R.id.services_placeholder, "field 'servicesPlaceholder'", PlaceHolderView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", Button.class);
    target.documentSetupText = Utils.findRequiredViewAsType(source, R.id.document_setup_text, "field 'documentSetupText'", TextView.class);
    target.minimumBillAmount = Utils.findRequiredViewAsType(source, R.id.minimum_bill_amount, "field 'minimumBillAmount'", TextView.class);
    target.horizontalSelectorView = Utils.findRequiredViewAsType(source, R.id.horizontal_selector_view, "field 'horizontalSelectorView'", HorizontalSelectorView.class);
    // The field and the id are both spelled with "Umber"/"umber", and the id must match the layout
    // resource exactly as written.
    target.vehicleUmberText = Utils.findRequiredViewAsType(source, R.id.vehicle_umber_text, "field 'vehicleUmberText'", TextView.class);
    target.hourlyAmountText = Utils.findRequiredViewAsType(source, R.id.hourly_amount_text, "field 'hourlyAmountText'", TextView.class);
    target.pricingDescriptionText = Utils.findRequiredViewAsType(source, R.id.pricing_description_text, "field 'pricingDescriptionText'", TextView.class);
    target.minimumBillHeading = Utils.findRequiredViewAsType(source, R.id.minimum_bill_heading, "field 'minimumBillHeading'", TextView.class);
    target.hourlyChargesHeading = Utils.findRequiredViewAsType(source, R.id.hourly_charges_heading, "field 'hourlyChargesHeading'", TextView.class);
    target.chargesTypeHeading = Utils.findRequiredViewAsType(source, R.id.charges_type_heading, "field 'chargesTypeHeading'", TextView.class);
    // The segmented group and the two radio buttons below are each looked up by their own id, so
    // the activity gets direct references to all three.
    target.segment = Utils.findRequiredViewAsType(source, R.id.segment, "field 'segment'", SegmentedGroup.class);
    target.minimumBillLayout = Utils.findRequiredViewAsType(source, R.id.minimum_bill_layout, "field 'minimumBillLayout'", LinearLayout.class);
    target.hourlyChargesLayout = Utils.findRequiredViewAsType(source, R.id.hourly_charges_layout, "field 'hourlyChargesLayout'", LinearLayout.class);
    target.toggleButtonLayout = Utils.findRequiredViewAsType(source, R.id.toggle_button_layout, "field 'toggleButtonLayout'", LinearLayout.class);
    target.rootPriceEditorLayout = Utils.findRequiredViewAsType(source, R.id.root_price_editor_layout, "field 'rootPriceEditorLayout'", LinearLayout.class);
    target.hourlyRadioButton = Utils.findRequiredViewAsType(source, R.id.hourly_radio_button, "field 'hourlyRadioButton'", RadioButton.class);
    target.fixedRadioButton = Utils.findRequiredViewAsType(source, R.id.fixed_radio_button, "field 'fixedRadioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SegmentSetupActivity target = this.target;
    // Guards against a repeated unbind: the first call nulls target, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here match, one for one, those assigned in the constructor, so a new
    // binding has to be added in both places.
    target.documentsPlaceholder = null;
    target.servicesPlaceholder = null;
    target.rootView = null;
    target.loadingLayout = null;
    target.contentLayout = null;
    target.saveButton = null;
    target.documentSetupText = null;
    target.minimumBillAmount = null;
    target.horizontalSelectorView = null;
    target.vehicleUmberText = null;
    target.hourlyAmountText = null;
    target.pricingDescriptionText = null;
    target.minimumBillHeading = null;
    target.hourlyChargesHeading = null;
    target.chargesTypeHeading = null;
    target.segment = null;
    target.minimumBillLayout = null;
    target.hourlyChargesLayout = null;
    target.toggleButtonLayout = null;
    target.rootPriceEditorLayout = null;
    target.hourlyRadioButton = null;
    target.fixedRadioButton = null;
  }
}
