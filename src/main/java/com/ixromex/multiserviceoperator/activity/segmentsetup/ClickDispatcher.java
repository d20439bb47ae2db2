/*
 * Forwards a click to one of eight static handlers, chosen by an index fixed at construction, and
 * casts the stored target to the class that owns that handler. One listener class thus serves one
 * activity, an action bar and several dialogs.
 */
package com.ixromex.multiserviceoperator.activity.segmentsetup;

import android.view.View;

import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomListDialog;
import com.ixromex.multiserviceoperator.dialogs.ContinueSetupDialog;
import com.ixromex.multiserviceoperator.dialogs.MeterImageBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.SignatureInputDialog;
import com.ixromex.multiserviceoperator.dialogs.wallet.NewCashoutBottomDialog;

// Shared click listener that forwards to the handler selected by handlerIndex.
public final class ClickDispatcher implements View.OnClickListener {
    public final int handlerIndex;
    public final Object target;

    public ClickDispatcher(Object target, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The index and target must agree. For example, new ClickDispatcher(dialog, 3) calls
        // BottomListDialog.onListClick(dialog, view), and a target of any other class makes the
        // cast throw ClassCastException.
        switch (handlerIndex) {
            case 0: SegmentSetupActivity.onMinimumBillPriceClick((SegmentSetupActivity) target, view); break;
            case 1: MainScreenActionbar.onActionbarClick((MainScreenActionbar) target, view); break;
            case 2: AlertBottonDialog.onAlertClick((AlertBottonDialog) target, view); break;
            case 3: BottomListDialog.onListClick((BottomListDialog) target, view); break;
            case 4: ContinueSetupDialog.onContinueSetupClick((ContinueSetupDialog) target, view); break;
            case 5: MeterImageBottomDialog.onMeterImageClick((MeterImageBottomDialog) target, view); break;
            case 6: SignatureInputDialog.onSaveClicked((SignatureInputDialog) target, view); break;
            // Index 7 lands here, as does any value outside 0 to 6, negative ones included.
            default: NewCashoutBottomDialog.onCashoutClick((NewCashoutBottomDialog) target, view); break;
        }
    }
}
