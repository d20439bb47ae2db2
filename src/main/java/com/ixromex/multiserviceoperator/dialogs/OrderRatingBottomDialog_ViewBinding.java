/*
 * Links the dialog's rating bar and submit button fields to the inflated view and clears both on
 * unbind.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;

public class OrderRatingBottomDialog_ViewBinding implements Unbinder {
    private OrderRatingBottomDialog target;

    public OrderRatingBottomDialog_ViewBinding(OrderRatingBottomDialog target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // a different type.
        target.rating = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
        target.submitbutton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.submitbutton, "field 'submitbutton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderRatingBottomDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw above.
        this.target = null;

        target.rating = null;
        target.submitbutton = null;
    }
}
