/*
 * Looks up the five views of BottomLeadsPhotoDialog in the inflated layout by id and stores them
 * in the dialog's fields, then clears them on unbind. Each lookup goes through
 * findRequiredViewAsType, which fails with a message naming the field when the id is missing or
 * the view has another type, so a layout change shows up at bind time.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class BottomLeadsPhotoDialog_ViewBinding implements Unbinder {

  private BottomLeadsPhotoDialog target;

  public BottomLeadsPhotoDialog_ViewBinding(BottomLeadsPhotoDialog target, View source) {
    this.target = target;

    target.uploadPics = Utils.findRequiredViewAsType(source, R.id.upload_pics, "field 'uploadPics'", TextView.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.imageContainerSecond = Utils.findRequiredViewAsType(source, R.id.image_container_second, "field 'imageContainerSecond'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  public void unbind() {
    BottomLeadsPhotoDialog target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadPics = null;
    target.loadingText = null;
    target.progress = null;
    target.imageContainerSecond = null;
    target.close = null;
  }
}
