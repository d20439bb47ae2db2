/*
 * Wires WorkPhotoViewerActivity's image field to the view with id image. It can look the view up
 * in the window's decor view or in a given root. unbind clears the field and throws if it is
 * called a second time.
 */
package com.ixromex.multiserviceoperator.activity.workphoto;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class WorkPhotoViewerActivity_ViewBinding implements Unbinder {
  private WorkPhotoViewerActivity target;

  public WorkPhotoViewerActivity_ViewBinding(WorkPhotoViewerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkPhotoViewerActivity_ViewBinding(WorkPhotoViewerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has another type, so a layout without
    // an ImageView named image stops the bind.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    WorkPhotoViewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
