/*
 * Connects eight view fields of BottomCustomDateDialog to views in the inflated layout by id: the
 * cancel icon, both date labels, both row layouts, both heading labels and the save button. Each
 * lookup casts to the field's type and fails at bind time when the view is missing or of another
 * type. unbind nulls the same eight fields and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class BottomCustomDateDialog_ViewBinding implements Unbinder {
  private BottomCustomDateDialog target;

  public BottomCustomDateDialog_ViewBinding(BottomCustomDateDialog target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    target.datefromText = Utils.findRequiredViewAsType(source, R.id.date_from_text, "field 'datefromText'", TextView.class);
    target.datetoText = Utils.findRequiredViewAsType(source, R.id.date_to_text, "field 'datetoText'", TextView.class);
    target.to_date_layout = Utils.findRequiredViewAsType(source, R.id.to_date_layout, "field 'to_date_layout'", LinearLayout.class);
    target.from_date_layout = Utils.findRequiredViewAsType(source, R.id.from_date_layout, "field 'from_date_layout'", LinearLayout.class);
    target.from_date_head_text = Utils.findRequiredViewAsType(source, R.id.from_date_head_text, "field 'from_date_head_text'", TextView.class);
    target.to_date_head_text = Utils.findRequiredViewAsType(source, R.id.to_date_head_text, "field 'to_date_head_text'", TextView.class);
    target.save_date_button = Utils.findRequiredViewAsType(source, R.id.save_date_button, "field 'save_date_button'", Button.class);
  }

  @Override
  public void unbind() {
    BottomCustomDateDialog target = this.target;
    // The target is cleared before the fields are nulled, so any later unbind call fails here
    // instead of touching the dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.datefromText = null;
    target.datetoText = null;
    target.to_date_layout = null;
    target.from_date_layout = null;
    target.from_date_head_text = null;
    target.to_date_head_text = null;
    target.save_date_button = null;
  }
}
