/*
 * Connects RegisterActivityPhaseThree's four annotated view fields to views from its layout and
 * releases them again. Each field is looked up by id under a source view and must exist with the
 * expected type. unbind nulls the fields and drops the target, so it can run only once.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.mindorks.placeholderview.PlaceHolderView;

public class RegisterActivityPhaseThree_ViewBinding implements Unbinder {
  private RegisterActivityPhaseThree target;

  public RegisterActivityPhaseThree_ViewBinding(RegisterActivityPhaseThree target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    // onCreate sets it before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivityPhaseThree_ViewBinding(RegisterActivityPhaseThree target, View source) {
    this.target = target;

    // The quoted field description is used in the error raised when the id is missing or the view
    // has another type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.spinKitView = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKitView'", SpinKitView.class);
    target.proceedButton = Utils.findRequiredViewAsType(source, R.id.proceed_button, "field 'proceedButton'", Button.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
  }

  @Override
  public void unbind() {
    RegisterActivityPhaseThree bbtarget = target;
    if (bbtarget == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check instead of silently
    // repeating.
    target = null;

    bbtarget.rootView = null;
    bbtarget.spinKitView = null;
    bbtarget.proceedButton = null;
    bbtarget.placeholder = null;
  }
}
