/*
 * Connects DemoLoginDialog's view fields to the views in a layout. The constructor looks each view
 * up by id and assigns it with its type, and unbind clears every one of those fields again. unbind
 * may run only once per binding.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.hbb20.CountryCodePicker;

public class DemoLoginDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private DemoLoginDialog target;

  @UiThread
  public DemoLoginDialog_ViewBinding(DemoLoginDialog target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
    // class under it, makes the binding fail at this point rather than leaving a null field.
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'nameEdt'", EditText.class);
    target.lastnameEdt = Utils.findRequiredViewAsType(source, R.id.last_name_edt, "field 'lastnameEdt'", EditText.class);
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'emailEdt'", EditText.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", Button.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.countryCodePicker, "field 'countryCodePicker'", CountryCodePicker.class);
    target.horizontalSelectorView = Utils.findRequiredViewAsType(source, R.id.horizontal_selector_view, "field 'horizontalSelectorView'", HorizontalSelectorView.class);
    target.workModeLayout = Utils.findRequiredViewAsType(source, R.id.work_mode_layout, "field 'workModeLayout'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoLoginDialog target = this.target;
    // A second unbind call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so that the dialog no longer holds references to views after
    // unbinding.
    target.nameEdt = null;
    target.lastnameEdt = null;
    target.emailEdt = null;
    target.phoneEdt = null;
    target.submitButton = null;
    target.cancel = null;
    target.countryCodePicker = null;
    target.horizontalSelectorView = null;
    target.workModeLayout = null;
    target.rootView = null;
  }
}
