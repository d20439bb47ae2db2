/*
 * Routes a view click to one of several static click handlers, chosen by the index given at
 * construction, and casts the stored target to that handler's class. Indexes 1 to 8 each call
 * their own handler and return. Index 0 drops out of the switch to
 * BottomRideLogsDialog.onCloseClicked, and any other index clicks the end icon of a
 * TextInputLayout target.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens;

import android.view.View;

import com.ixromex.multiserviceoperator.customviews.GoToHomeButton;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.dialogs.BookingExpiredDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomRadiusSetter;
import com.ixromex.multiserviceoperator.dialogs.DeliveryPackageInfoDialog;
import com.ixromex.multiserviceoperator.dialogs.NoEarningDataBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.editaccount.ChangeEmailAddress;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.BottomRetryDialog;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int actionIndex;
    public final Object actionTarget;

    /**
     * The index and the target must match: if a case casts the target to a class it is not an
     * instance of, the click throws ClassCastException.
     */
    public ViewClickDispatcher(Object object, int n) {
        this.actionIndex = n;
        this.actionTarget = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionIndex) {
            default: {
                // Material's DropdownMenuEndIconDelegate icon click (showHideDropdown) is private to
                // the library, so it is run through the end icon the delegate registered it on.
                ((com.google.android.material.textfield.TextInputLayout) this.actionTarget)
                        .findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
                return;
            }
            case 8: {
                BottomRetryDialog.cancelClicked((BottomRetryDialog)this.actionTarget, view);
                return;
            }
            case 7: {
                ChangeEmailAddress.submitClicked((ChangeEmailAddress)this.actionTarget, view);
                return;
            }
            case 6: {
                NoEarningDataBottomDialog.handleOption1Click((NoEarningDataBottomDialog)this.actionTarget, view);
                return;
            }
            case 5: {
                DeliveryPackageInfoDialog.onOkClicked((DeliveryPackageInfoDialog)this.actionTarget, view);
                return;
            }
            case 4: {
                BottomRadiusSetter.onCloseClicked((BottomRadiusSetter)this.actionTarget, view);
                return;
            }
            case 3: {
                BookingExpiredDialog.onCloseClick((BookingExpiredDialog)this.actionTarget, view);
                return;
            }
            case 2: {
                MainScreenActionbar.onActionbarClick((MainScreenActionbar)this.actionTarget, view);
                return;
            }
            case 1: {
                GoToHomeButton.onHomeButtonClick((GoToHomeButton)this.actionTarget, view);
                return;
            }
            // Case 0 has no body, so it leaves the switch and is the only path that reaches the
            // call below; every other case returns first.
            case 0: 
        }
        BottomRideLogsDialog.onCloseClicked((BottomRideLogsDialog)this.actionTarget, view);
    }
}
