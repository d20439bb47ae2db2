/*
 * Binds the five views of CMSActivity's layout to its fields by resource id and class, and clears
 * them again on unbind, which throws if called a second time.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class CMSActivity_ViewBinding implements Unbinder {
  private CMSActivity target;

  public CMSActivity_ViewBinding(CMSActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CMSActivity_ViewBinding(CMSActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws, naming the field that failed.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    CMSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind throw instead of clearing the fields twice.
    this.target = null;

    target.root = null;
    target.title = null;
    target.webView = null;
    target.progressBar = null;
    target.back = null;
  }
}
