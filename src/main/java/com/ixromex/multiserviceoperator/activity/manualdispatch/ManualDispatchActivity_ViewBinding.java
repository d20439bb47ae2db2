/*
 * Fills the activity's view fields from its layout and clears them again on unbind. The
 * one-argument constructor searches the window's decor view; the other searches any given root.
 * unbind drops the target first, so it can run only once.
 */
package com.ixromex.multiserviceoperator.activity.manualdispatch;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.hbb20.CountryCodePicker;

public class ManualDispatchActivity_ViewBinding implements Unbinder {
  private ManualDispatchActivity target;

  public ManualDispatchActivity_ViewBinding(ManualDispatchActivity target) {
    // The decor view holds the whole content set by setContentView, so every bound id is found
    // there.
    this(target, target.getWindow().getDecorView());
  }

  public ManualDispatchActivity_ViewBinding(ManualDispatchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, naming the field in the
    // message.
    target.pickLocationText = Utils.findRequiredViewAsType(source, R.id.pick_location_text, "field 'pickLocationText'", TextView.class);
    target.dropLocationText = Utils.findRequiredViewAsType(source, R.id.drop_location_text, "field 'dropLocationText'", TextView.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.customerNameEdt = Utils.findRequiredViewAsType(source, R.id.customer_name_edt, "field 'customerNameEdt'", EditText.class);
    target.countryCodepicker = Utils.findRequiredViewAsType(source, R.id.countryCodepicker, "field 'countryCodepicker'", CountryCodePicker.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pick_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ManualDispatchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickLocationText = null;
    target.dropLocationText = null;
    target.phoneEdt = null;
    target.customerNameEdt = null;
    target.countryCodepicker = null;
    target.rootView = null;
    target.progressBar = null;
  }
}
