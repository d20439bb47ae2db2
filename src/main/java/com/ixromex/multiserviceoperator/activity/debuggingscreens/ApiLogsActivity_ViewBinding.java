/*
 * Connects ApiLogsActivity's four view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches from the activity window's decor view. unbind
 * nulls target first, so a second call is detected and throws.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class ApiLogsActivity_ViewBinding implements Unbinder {

  private ApiLogsActivity target;

  public ApiLogsActivity_ViewBinding(ApiLogsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApiLogsActivity_ViewBinding(ApiLogsActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is not of the requested
    // class, and the message names the field.
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", EditText.class);
    target.filterBtn = Utils.findRequiredViewAsType(source, R.id.filter_btn, "field 'filterBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    ApiLogsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.rootView = null;
    target.searchEdt = null;
    target.filterBtn = null;
  }
}
