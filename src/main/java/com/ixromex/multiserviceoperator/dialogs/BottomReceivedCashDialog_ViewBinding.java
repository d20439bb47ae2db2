/*
 * Binds the five views of the received-cash sheet to its fields by id and clears them on unbind.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class BottomReceivedCashDialog_ViewBinding implements Unbinder {
  private BottomReceivedCashDialog target;

  @UiThread
  public BottomReceivedCashDialog_ViewBinding(BottomReceivedCashDialog target, View source) {
    this.target = target;

    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", Button.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomReceivedCashDialog target = this.target;
    // A repeated unbind throws, because the target is set to null before its fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingText = null;
    target.yes = null;
    target.no = null;
    target.progressBar = null;
    target.close = null;
  }
}
