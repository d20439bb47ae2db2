/*
 * Connects each view field of DeliveryPackageInfoDialog to its view in an inflated layout, and
 * clears them all again on unbind.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class DeliveryPackageInfoDialog_ViewBinding implements Unbinder {
  private DeliveryPackageInfoDialog target;

  /**
   * Looks up each id under source and casts it to the field's type. A view that is missing or of
   * another type makes findRequiredViewAsType throw, with the field named in the message.
   */
  public DeliveryPackageInfoDialog_ViewBinding(DeliveryPackageInfoDialog target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
    target.imageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'imageContainer'", LinearLayout.class);
    target.imageContainerSecond = Utils.findRequiredViewAsType(source, R.id.image_container_second, "field 'imageContainerSecond'", LinearLayout.class);
    target.uploadingLayout = Utils.findRequiredViewAsType(source, R.id.uploading_layout, "field 'uploadingLayout'", LinearLayout.class);
    target.packageInfoText = Utils.findRequiredViewAsType(source, R.id.package_info_text, "field 'packageInfoText'", TextView.class);
    target.uploadPics = Utils.findRequiredViewAsType(source, R.id.upload_pics, "field 'uploadPics'", TextView.class);
    target.uploadedByYouText = Utils.findRequiredViewAsType(source, R.id.uploaded_by_you_text, "field 'uploadedByYouText'", TextView.class);
    target.uploaderImage = Utils.findRequiredViewAsType(source, R.id.uploader_image, "field 'uploaderImage'", ImageView.class);
  }

  /**
   * Can succeed only once, because a second call finds target already null and throws. Afterwards
   * every bound view field in the dialog is null, so any callback that still reaches them will
   * fail.
   */
  @Override
  public void unbind() {
    DeliveryPackageInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.okButton = null;
    target.imageContainer = null;
    target.imageContainerSecond = null;
    target.uploadingLayout = null;
    target.packageInfoText = null;
    target.uploadPics = null;
    target.uploadedByYouText = null;
    target.uploaderImage = null;
  }
}
