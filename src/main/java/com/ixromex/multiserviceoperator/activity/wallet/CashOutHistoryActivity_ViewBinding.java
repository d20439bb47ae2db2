/*
 * Finds the four views that CashOutHistoryActivity marks with @BindView and assigns them to its
 * fields. unbind clears them again. Each lookup goes through a required-view helper given a field
 * description, so a missing or wrongly typed id fails during binding and names the field involved.
 */
package com.ixromex.multiserviceoperator.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class CashOutHistoryActivity_ViewBinding implements Unbinder {
    private CashOutHistoryActivity target;

    public CashOutHistoryActivity_ViewBinding(CashOutHistoryActivity target2) {
        // The one-argument form searches the activity's whole window by using its decor view as
        // the source.
        this(target2, target2.getWindow().getDecorView());
    }

    public CashOutHistoryActivity_ViewBinding(CashOutHistoryActivity target2, View source) {
        this.target = target2;
        target2.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
        target2.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target2.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target2.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CashOutHistoryActivity target2 = this.target;
        // Unbind works once. It drops the target and nulls every bound field. A second call finds
        // target null and throws IllegalStateException.
        if (target2 != null) {
            this.target = null;
            target2.placeholder = null;
            target2.swipeRefreshLayout = null;
            target2.root = null;
            target2.back = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
