/*
 * Binds the views of a DocumentListActivity layout to the activity's fields, and later clears
 * them. The one-argument constructor searches under the activity window's decor view. The
 * two-argument constructor searches under any root view it is given. unbind nulls the same fields
 * and may run only once per binding.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.PlaceHolderView;

public class DocumentListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. After that it is null, which marks the binding as
   * cleared.
   */
  private DocumentListActivity target;

  public DocumentListActivity_ViewBinding(DocumentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DocumentListActivity_ViewBinding(DocumentListActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws, citing the quoted field text, when the id is missing
    // under source or the view is not the expected class. A mismatched layout therefore fails
    // here, at bind time.
    target.llBackSignup = Utils.findRequiredViewAsType(source, R.id.ll_back_signup, "field 'llBackSignup'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.tv_temporary = Utils.findRequiredViewAsType(source, R.id.tv_temporary, "field 'tv_temporary'", TextView.class);
    target.placeHolderView = Utils.findRequiredViewAsType(source, R.id.palce_holder_view, "field 'placeHolderView'", PlaceHolderView.class);
    target.placeHolderViewTemporary = Utils.findRequiredViewAsType(source, R.id.palce_holder_view_temporary, "field 'placeHolderViewTemporary'", PlaceHolderView.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.back_arrow = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'back_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    DocumentListActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views from the unbound hierarchy.
    target.llBackSignup = null;
    target.rootView = null;
    target.tv_temporary = null;
    target.placeHolderView = null;
    target.placeHolderViewTemporary = null;
    target.spinKit = null;
    target.loadingLayout = null;
    target.swipeRefreshLayout = null;
    target.back_arrow = null;
  }
}
