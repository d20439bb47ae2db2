/*
 * Dispatches a view click to one of seven static handlers, chosen by an index fixed at
 * construction. Each handler gets the stored target, cast to that handler's class, together with
 * the clicked view, so one listener class serves several screens and dialogs.
 */
package com.ixromex.multiserviceoperator;

import android.view.View;

import com.ixromex.multiserviceoperator.activity.debuggingscreens.LocationLogActivity;
import com.ixromex.multiserviceoperator.dialogs.BottomAddVehicleFromCodeDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomReceivedCashDialog;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;
import com.ixromex.multiserviceoperator.dialogs.editaccount.ChangeNifNumber;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.WorkConfigurationDialouge;

public final class ClickRouter implements View.OnClickListener {
  public final int index;
  
  /**
   * Must be an instance of the class that the index selects below. A mismatch is not caught when
   * the router is built; the cast fails with ClassCastException only when the click arrives.
   */
  public final Object target;
  
  public ClickRouter(Object target, int index) {
    this.index = index;
    this.target = target;
  }
  
  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case 0:
        BaseFragment.handleSnackbarOkClick((BaseFragment)this.target, view);
        return;
      case 1:
        LocationLogActivity.onViewRideClick((LocationLogActivity)this.target, view);
        return;
      case 2:
        BottomAddVehicleFromCodeDialog.dispatchOkButtonClick((BottomAddVehicleFromCodeDialog)this.target, view);
        return;
      case 3:
        BottomReceivedCashDialog.onCloseClicked((BottomReceivedCashDialog)this.target, view);
        return;
      case 4:
        NoInternetbottomDialog.onRetryClicked((NoInternetbottomDialog)this.target, view);
        return;
      case 5:
        ChangeNifNumber.onNifOkClick((ChangeNifNumber)this.target, view);
        return;
      // Every index other than 0 to 5 lands here, negatives included. For example, 6 or -1 both
      // reach closeClicked, so an out-of-range index still requires a WorkConfigurationDialouge
      // target.
      default:
        WorkConfigurationDialouge.closeClicked((WorkConfigurationDialouge)this.target, view);
        return;
    } 
  }
}
