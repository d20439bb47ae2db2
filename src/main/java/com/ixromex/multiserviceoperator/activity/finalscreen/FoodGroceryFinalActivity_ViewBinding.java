/*
 * Connects FoodGroceryFinalActivity's view fields to the views in its layout. The constructors
 * look up each required view by ID in a root view, by default the window's decor view, and assign
 * it to the matching field. unbind sets those fields and the target to null, and a second unbind
 * throws.
 */
package com.ixromex.multiserviceoperator.activity.finalscreen;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class FoodGroceryFinalActivity_ViewBinding implements Unbinder {
    private FoodGroceryFinalActivity target;

    /**
     * Uses the whole window as the lookup root, so it must be called after the activity has set
     * its content view.
     */
    public FoodGroceryFinalActivity_ViewBinding(FoodGroceryFinalActivity foodGroceryFinalActivity) {
        this(foodGroceryFinalActivity, foodGroceryFinalActivity.getWindow().getDecorView());
    }

    /**
     * Utils.findRequiredViewAsType fails with an error naming the quoted field when an ID is
     * missing from the view tree or the view has a different type. A layout change that drops or
     * retypes any of these views breaks binding here rather than at first use.
     */
    public FoodGroceryFinalActivity_ViewBinding(FoodGroceryFinalActivity foodGroceryFinalActivity, View view) {
        this.target = foodGroceryFinalActivity;
        foodGroceryFinalActivity.rootView = Utils.findRequiredViewAsType(view, R.id.root_view, "field 'rootView'", LinearLayout.class);
        foodGroceryFinalActivity.placeholder = Utils.findRequiredViewAsType(view, R.id.placeholder, "field 'placeholder'", PlaceHolderView.class);
        foodGroceryFinalActivity.paymentHeaderIcon = Utils.findRequiredViewAsType(view, R.id.payment_header_icon, "field 'paymentHeaderIcon'", ImageView.class);
        foodGroceryFinalActivity.paymentHeader = Utils.findRequiredViewAsType(view, R.id.payment_header, "field 'paymentHeader'", TextView.class);
        foodGroceryFinalActivity.paymentValue = Utils.findRequiredViewAsType(view, R.id.payment_value, "field 'paymentValue'", TextView.class);
        foodGroceryFinalActivity.toBeCollectedText = Utils.findRequiredViewAsType(view, R.id.to_be_collected_text, "field 'toBeCollectedText'", TextView.class);
        foodGroceryFinalActivity.paymentTypeText = Utils.findRequiredViewAsType(view, R.id.payment_type_text, "field 'paymentTypeText'", TextView.class);
        foodGroceryFinalActivity.collectNowButton = Utils.findRequiredViewAsType(view, R.id.collect_now_button, "field 'collectNowButton'", Button.class);
        foodGroceryFinalActivity.paymentLayout = Utils.findRequiredViewAsType(view, R.id.payment_layout, "field 'paymentLayout'", LinearLayout.class);
        foodGroceryFinalActivity.completeOrderButton = Utils.findRequiredViewAsType(view, R.id.complete_order_button, "field 'completeOrderButton'", TextView.class);
        foodGroceryFinalActivity.orderIdText = Utils.findRequiredViewAsType(view, R.id.order_id_text, "field 'orderIdText'", TextView.class);
        foodGroceryFinalActivity.loadingLayout = Utils.findRequiredViewAsType(view, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
        foodGroceryFinalActivity.contentLayout = Utils.findRequiredViewAsType(view, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        foodGroceryFinalActivity.loadingText = Utils.findRequiredViewAsType(view, R.id.loading_text, "field 'loadingText'", TextView.class);
    }

    public void unbind() {
        FoodGroceryFinalActivity foodGroceryFinalActivity = this.target;
        // A null target means this binder was already unbound, and unbinding twice is treated as
        // an error.
        if (foodGroceryFinalActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so even a partly finished unbind can't run again. The view
        // fields are then released so the activity no longer holds the old views.
        this.target = null;
        foodGroceryFinalActivity.rootView = null;
        foodGroceryFinalActivity.placeholder = null;
        foodGroceryFinalActivity.paymentHeaderIcon = null;
        foodGroceryFinalActivity.paymentHeader = null;
        foodGroceryFinalActivity.paymentValue = null;
        foodGroceryFinalActivity.toBeCollectedText = null;
        foodGroceryFinalActivity.paymentTypeText = null;
        foodGroceryFinalActivity.collectNowButton = null;
        foodGroceryFinalActivity.paymentLayout = null;
        foodGroceryFinalActivity.completeOrderButton = null;
        foodGroceryFinalActivity.orderIdText = null;
        foodGroceryFinalActivity.loadingLayout = null;
        foodGroceryFinalActivity.contentLayout = null;
        foodGroceryFinalActivity.loadingText = null;
    }
}
