/*
 * Fills LiveFragment's placeholder list and refresh layout from its inflated view and clears both
 * on unbind.
 */
package com.ixromex.multiserviceoperator.activity.orderhistory.drivermode;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class LiveFragment_ViewBinding implements Unbinder {
    private LiveFragment target;

    /**
     * The source is the view inflated in onCreateView; a missing or mistyped id throws at bind
     * time.
     */
    public LiveFragment_ViewBinding(LiveFragment target, View source) {
        this.target = target;

        target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LiveFragment target = this.target;
        // Guards against a second unbind. Afterwards both view fields are null, so code touching
        // them must run while the view is bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.placeholder = null;
        target.swipeRefreshLayout = null;
    }
}
