/*
 * Works like IndexedClickListener, but ids 0, 1, 2 and 4 reach the partner action on the same
 * types: the secondary action bar click, close instead of ok, confirm instead of close, and minus
 * hour instead of add hour. The target is cast only when the click arrives.
 */
package com.ixromex.multiserviceoperator.customviews.mainscreenView;

import android.view.View;

import com.ixromex.multiserviceoperator.dialogs.BottomInputDialog;
import com.ixromex.multiserviceoperator.dialogs.CheckoutBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.ErrorBottomDialoge;
import com.ixromex.multiserviceoperator.dialogs.SetAmountDialouge;
import com.ixromex.multiserviceoperator.dialogs.wallet.AddMoneyBottomDialog;

/**
 * Forwards a click to the handler chosen by the given id, mostly on dialogs.
 *
 */
public final class IndexedDialogClickListener implements View.OnClickListener {
  public final int clickId;
  public final Object target;

  public IndexedDialogClickListener(Object target, int clickId) {
    this.clickId = clickId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    switch(this.clickId) {
      case 0:
        MainScreenActionbar.onActionbarSecondaryClick((MainScreenActionbar)this.target, view);
        break;
      case 1:
        BottomInputDialog.onCloseButtonClick((BottomInputDialog)this.target, view);
        break;
      case 2:
        CheckoutBottomDialog.onConfirmClick((CheckoutBottomDialog)this.target, view);
        break;
      case 3:
        ErrorBottomDialoge.dispatchCloseClick((ErrorBottomDialoge)this.target, view);
        break;
      case 4:
        SetAmountDialouge.onMinusHourClicked((SetAmountDialouge)this.target, view);
        break;
      default:
        // Every other id, negative ones included, treats the target as an AddMoneyBottomDialog, so
        // any other target type throws ClassCastException on click.
        AddMoneyBottomDialog.handleOkClick((AddMoneyBottomDialog)this.target, view);
    }

  }
}
