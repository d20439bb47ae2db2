/*
 * Connects the @BindView fields of VehicleListActivity to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view. Each lookup throws an
 * exception that names the field if the id is missing or the view has another type.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.bvapp.arcmenulibrary.widget.FloatingActionButton;
import com.mindorks.placeholderview.PlaceHolderView;

public class VehicleListActivity_ViewBinding implements Unbinder {
  private VehicleListActivity target;

  public VehicleListActivity_ViewBinding(VehicleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehicleListActivity_ViewBinding(VehicleListActivity target, View source) {
    this.target = target;

    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floating_action_button, "field 'floatingActionButton'", FloatingActionButton.class);
    target.back_arrow = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'back_arrow'", ImageView.class);
  }

  /**
   * unbind may run only once: it nulls target first, so a second call throws, then clears every
   * bound field so the activity no longer holds the views.
   */
  @Override
  public void unbind() {
    VehicleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;
    target.rootView = null;
    target.loadingLayout = null;
    target.floatingActionButton = null;
    target.back_arrow = null;
  }
}
