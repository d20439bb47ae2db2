/*
 * Binds the six views of the radius sheet to its fields by id and releases them on unbind.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class BottomRadiusSetter_ViewBinding implements Unbinder {
  private BottomRadiusSetter target;

  @UiThread
  public BottomRadiusSetter_ViewBinding(BottomRadiusSetter target, View source) {
    this.target = target;

    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.discreteSeekBar = Utils.findRequiredViewAsType(source, R.id.discrete_seek_bar, "field 'discreteSeekBar'", SeekBar.class);
    target.radiusText = Utils.findRequiredViewAsType(source, R.id.radius_text, "field 'radiusText'", TextView.class);
    target.loading_text = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loading_text'", TextView.class);
    // The layout id ok_button fills the field named ok, so here the field name and the id name
    // differ.
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'ok'", Button.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomRadiusSetter target = this.target;
    // Calling unbind twice throws, since the target reference is cleared before the fields are set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.discreteSeekBar = null;
    target.radiusText = null;
    target.loading_text = null;
    target.ok = null;
    target.progress = null;
  }
}
