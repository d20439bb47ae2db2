package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import views.ViewFinder;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.hbb20.CountryCodePicker;

public class DemoLoginDialog_ViewBinding implements Unbinder {
  private DemoLoginDialog target;

  @UiThread
  public DemoLoginDialog_ViewBinding(DemoLoginDialog target, View source) {
    this.target = target;

    target.nameEdt = ViewFinder.findViewAsType(source, R.id.name_edt, "field 'nameEdt'", EditText.class);
    target.lastnameEdt = ViewFinder.findViewAsType(source, R.id.last_name_edt, "field 'lastnameEdt'", EditText.class);
    target.emailEdt = ViewFinder.findViewAsType(source, R.id.email_edt, "field 'emailEdt'", EditText.class);
    target.phoneEdt = ViewFinder.findViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.submitButton = ViewFinder.findViewAsType(source, R.id.submit_button, "field 'submitButton'", Button.class);
    target.cancel = ViewFinder.findViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    target.countryCodePicker = ViewFinder.findViewAsType(source, R.id.countryCodePicker, "field 'countryCodePicker'", CountryCodePicker.class);
    target.horizontalSelectorView = ViewFinder.findViewAsType(source, R.id.horizontal_selector_view, "field 'horizontalSelectorView'", HorizontalSelectorView.class);
    target.workModeLayout = ViewFinder.findViewAsType(source, R.id.work_mode_layout, "field 'workModeLayout'", LinearLayout.class);
    target.rootView = ViewFinder.findViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  /**
   * A binding can be cleared only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    DemoLoginDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind() call fails fast with
    // IllegalStateException.
    this.target = null;

    // Nulling the fields drops the dialog's references to the old views.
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
