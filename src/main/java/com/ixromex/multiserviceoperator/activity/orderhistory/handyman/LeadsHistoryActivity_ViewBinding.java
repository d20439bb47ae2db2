/*
 * Looks up the three views the lead history screen uses, stores them in the activity's fields and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, and unbind may run only once.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.handyman;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.google.android.material.tabs.TabLayout;

public class LeadsHistoryActivity_ViewBinding implements Unbinder {
  private LeadsHistoryActivity target;

  public LeadsHistoryActivity_ViewBinding(LeadsHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeadsHistoryActivity_ViewBinding(LeadsHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is not under source or the view is not
    // of the given class; the quoted text only names the field in that message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    LeadsHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.pager = null;
    target.tabLayout = null;
  }
}
