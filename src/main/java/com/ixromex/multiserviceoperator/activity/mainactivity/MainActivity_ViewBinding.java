/*
 * Binds and clears MainActivity's eight view fields for ButterKnife. The one-argument constructor
 * searches the window's decor view, which holds the whole activity layout, and delegates to the
 * two-argument one, so the activity's content must already be set or the lookups fail. Each lookup
 * finds a view by id and casts it to the field's type, throwing if the view is missing or of
 * another type; the text names the field in that error. unbind nulls every field and throws
 * IllegalStateException on a second call, because by then the target has been cleared.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.DocExpireView;
import com.ixromex.multiserviceoperator.customviews.GoToHomeButton;
import com.ixromex.multiserviceoperator.customviews.WorkAreaSetterButton;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.github.clans.fab.FloatingActionMenu;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mainSceenMenuView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.main_sceen_menu_view, "field 'mainSceenMenuView'", MainScreenActionbar.class);
    target.rootView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", CoordinatorLayout.class);
    target.permissionAsk = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.permissionAsk, "field 'permissionAsk'", ImageView.class);
    target.multimapView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.multimapView, "field 'multimapView'", MultiMapView.class);
    target.goToHomeButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.go_to_home_button, "field 'goToHomeButton'", GoToHomeButton.class);
    target.doc_expire_view = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.doc_expire_view, "field 'doc_expire_view'", DocExpireView.class);
    target.radius_setter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.radius_setter, "field 'radius_setter'", WorkAreaSetterButton.class);
    target.floating_menu = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.floating_menu, "field 'floating_menu'", FloatingActionMenu.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes any later unbind call fail at once instead of nulling the
    // fields again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainSceenMenuView = null;
    target.rootView = null;
    target.permissionAsk = null;
    target.multimapView = null;
    target.goToHomeButton = null;
    target.doc_expire_view = null;
    target.radius_setter = null;
    target.floating_menu = null;
  }
}
