/*
 * Wires the five views that WorkPhotosActivity uses: the photo grid, the root layout, the segment
 * selector, the spinner and the content layout. Each is looked up by id in the window's decor view
 * or in a given root and assigned to the activity's fields. unbind sets all five fields back to
 * null and throws if called again.
 */
package com.ixromex.multiserviceoperator.activity.workphoto;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.PlaceHolderView;

public class WorkPhotosActivity_ViewBinding implements Unbinder {
  private WorkPhotosActivity target;

  public WorkPhotosActivity_ViewBinding(WorkPhotosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkPhotosActivity_ViewBinding(WorkPhotosActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the layout or the view has a different type, so
    // one bad entry stops the whole bind.
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.horizontalSelectorView = Utils.findRequiredViewAsType(source, R.id.horizontal_selector_view, "field 'horizontalSelectorView'", HorizontalSelectorView.class);
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkPhotosActivity target = this.target;
    // Clearing target first makes a second unbind call fail at this check instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.rootView = null;
    target.horizontalSelectorView = null;
    target.spinKit = null;
    target.contentLayout = null;
  }
}
