/*
 * Fills DriverModeHistoryActivity's four bound view fields from a view hierarchy and clears them
 * again on unbind.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.google.android.material.tabs.TabLayout;

public class DriverModeHistoryActivity_ViewBinding implements Unbinder {
    private DriverModeHistoryActivity target;

    /**
     * Searches the window's decor view, so the activity's content view must already be set when
     * this runs.
     */
    public DriverModeHistoryActivity_ViewBinding(DriverModeHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DriverModeHistoryActivity_ViewBinding(DriverModeHistoryActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout and
        // the field types must agree.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    public void unbind() {
        DriverModeHistoryActivity target = this.target;
        // unbind works only once: target is nulled on the first call, so a repeat call fails this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.pager = null;
        target.tabLayout = null;
        target.back = null;
    }
}
