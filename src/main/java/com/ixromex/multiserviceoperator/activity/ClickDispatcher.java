/*
 * Lets one View.OnClickListener class serve several screens and dialogs: the action code fixed at
 * construction picks which static click handler runs, and the stored target, cast to that
 * handler's owner type, is passed with the clicked view. Whoever creates the listener must pair
 * action and target correctly, because a mismatch surfaces only as a ClassCastException when the
 * click happens.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;

import com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs.ApiLogViewerDialog;
import com.ixromex.multiserviceoperator.activity.finalscreen.FoodGroceryFinalActivity;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.dialogs.BottomCustomDateDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomTollCalculatorDialog;
import com.ixromex.multiserviceoperator.dialogs.SetAmountDialouge;
import com.google.android.material.snackbar.Snackbar;

public final class ClickDispatcher implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ClickDispatcher(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Codes 0 to 5 each name a handler; 6 and every other value, negative ones included, fall
        // to the default and reach SetAmountDialouge.
        switch (this.action) {
            case 0: {
                // Here the target is a Snackbar rather than a screen object.
                BaseActivity.dismissSnackbar((Snackbar) this.target, v);
                return;
            }
            case 1: {
                ApiLogViewerDialog.onShareClick((ApiLogViewerDialog) this.target, v);
                return;
            }
            case 2: {
                FoodGroceryFinalActivity.onCollectNowClick((FoodGroceryFinalActivity) this.target, v);
                return;
            }
            case 3: {
                MainScreenActionbar.onActionbarClick((MainScreenActionbar) this.target, v);
                return;
            }
            case 4: {
                BottomCustomDateDialog.dispatchToDateClick((BottomCustomDateDialog) this.target, v);
                return;
            }
            case 5: {
                BottomTollCalculatorDialog.onYesClick((BottomTollCalculatorDialog) this.target, v);
                return;
            }
            default: {
                SetAmountDialouge.onMinusClicked((SetAmountDialouge) this.target, v);
                return;
            }
        }
    }
}
