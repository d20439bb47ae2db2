/*
 * Binds NotificationLogsActivity's placeholder and rootView fields to views found by id, with a
 * required, typed lookup for each, in either the window's decor view or a given root. unbind nulls
 * both fields and throws IllegalStateException if the bindings were already cleared.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class NotificationLogsActivity_ViewBinding implements Unbinder {
  private NotificationLogsActivity target;

  public NotificationLogsActivity_ViewBinding(NotificationLogsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationLogsActivity_ViewBinding(NotificationLogsActivity target, View source) {
    this.target = target;

    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationLogsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail the check above instead of silently
    // repeating.
    this.target = null;

    target.placeholder = null;
    target.rootView = null;
  }
}
