/*
 * Fills PastFragment's order list, refresh layout and segment selector from its inflated view, and
 * clears all three on unbind.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.HorizontalSelectorView;
import com.mindorks.placeholderview.PlaceHolderView;

public class PastFragment_ViewBinding implements Unbinder {
    private PastFragment target;

    /**
     * Every field is required: a missing id or a view of another type throws during
     * ButterKnife.bind in onCreateView.
     */
    public PastFragment_ViewBinding(PastFragment target, View source) {
        this.target = target;

        target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.horizontalSelectorView = Utils.findRequiredViewAsType(source, R.id.horizontal_selector_view, "field 'horizontalSelectorView'", HorizontalSelectorView.class);
    }

    @Override
    public void unbind() {
        PastFragment target = this.target;
        // unbind works only once: target is nulled before the fields are cleared, so a repeat call
        // fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.placeholder = null;
        target.swipeRefreshLayout = null;
        target.horizontalSelectorView = null;
    }
}
