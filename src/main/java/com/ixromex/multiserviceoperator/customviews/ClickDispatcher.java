/*
 * Routes a click to one of four static handlers, chosen by the integer kind given at construction,
 * and passes the stored target along with the clicked view. Kind 0 goes to WorkAreaSetterButton, 1
 * to the additional charges dialog, 2 to the received cash dialog, and any other value to the
 * notification access dialog. The target is cast to the type that matches kind, so a mismatched
 * pair throws ClassCastException on click.
 */
package com.ixromex.multiserviceoperator.customviews;

import android.view.View;

import com.ixromex.multiserviceoperator.dialogs.BottomAdditionalChargesDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomReceivedCashDialog;
import com.ixromex.multiserviceoperator.dialogs.NotificationAccessBotomDialog;

public final class ClickDispatcher implements View.OnClickListener {
  public final int kind;
  public final Object target;
  public ClickDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0: 
        WorkAreaSetterButton.onSetterClick((WorkAreaSetterButton) target, view); break;
      case 1: 
        BottomAdditionalChargesDialog.dispatchContinueClick((BottomAdditionalChargesDialog) target, view); break;
      case 2: 
        BottomReceivedCashDialog.onYesClicked((BottomReceivedCashDialog) target, view); break;
      default: 
        NotificationAccessBotomDialog.onAllowClicked((NotificationAccessBotomDialog) target, view); break;
    }
  }
}
