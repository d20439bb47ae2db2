/*
 * Fills and clears HandymanFragment's four bound view fields for ButterKnife. The constructor
 * looks up each view by id in the inflated source and assigns it to the target. It throws if a
 * view is absent or of another type, and the text argument names the field in that error. unbind
 * nulls the same fields and works only once: a second call finds the target already cleared and
 * throws IllegalStateException.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.google.android.material.tabs.TabLayout;

public class HandymanFragment_ViewBinding implements Unbinder {
  private HandymanFragment target;

  public HandymanFragment_ViewBinding(HandymanFragment target, View source) {
    this.target = target;

    target.noAreaSetupView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.no_area_setup_view, "field 'noAreaSetupView'", LinearLayout.class);
    target.noServiceSetupLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.no_service_setup_layout, "field 'noServiceSetupLayout'", LinearLayout.class);
    target.pager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    HandymanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noAreaSetupView = null;
    target.noServiceSetupLayout = null;
    target.pager = null;
    target.tabLayout = null;
  }
}
