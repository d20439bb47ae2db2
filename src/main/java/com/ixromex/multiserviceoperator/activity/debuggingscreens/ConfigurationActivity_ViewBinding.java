/*
 * Assigns ConfigurationActivity's title TextView and JSON viewer by id, and clears both on unbind.
 * When no root view is given, the search starts at the activity window's decor view.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.yuyh.jsonviewer.library.JsonRecyclerView;

public class ConfigurationActivity_ViewBinding implements Unbinder {

  private ConfigurationActivity target;

  public ConfigurationActivity_ViewBinding(ConfigurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfigurationActivity_ViewBinding(ConfigurationActivity target, View source) {
    this.target = target;

    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.rvJson = Utils.findRequiredViewAsType(source, R.id.rv_json, "field 'rvJson'", JsonRecyclerView.class);
  }

  @Override
  public void unbind() {
    ConfigurationActivity target = this.target;
    // Nulling target before clearing the fields means a second unbind fails this check and throws,
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.rvJson = null;
  }
}
