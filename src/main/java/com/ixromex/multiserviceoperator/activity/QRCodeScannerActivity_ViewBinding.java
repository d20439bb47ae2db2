/*
 * Binds the scanner screen's single root LinearLayout into QRCodeScannerActivity.rootView and
 * nulls it on unbind(), which may be called only once.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class QRCodeScannerActivity_ViewBinding implements Unbinder {
  private QRCodeScannerActivity target;

  public QRCodeScannerActivity_ViewBinding(QRCodeScannerActivity target) {
    // Searches the window's decor view, so the content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeScannerActivity_ViewBinding(QRCodeScannerActivity target, View source) {
    this.target = target;

    // Throws if root_view is absent or is not a LinearLayout.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QRCodeScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
