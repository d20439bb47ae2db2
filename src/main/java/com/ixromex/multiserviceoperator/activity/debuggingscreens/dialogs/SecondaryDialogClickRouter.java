/*
 * Click listener shared by several dialogs and the main action bar. kind picks which static
 * handler receives the click, and target must be of the type that branch casts it to.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs;

import android.view.View;

import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.dialogs.BottomCustomDateDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomTollCalculatorDialog;
import com.ixromex.multiserviceoperator.dialogs.DeveloperOptionBottomDialog;
import com.ixromex.multiserviceoperator.dialogs.SetAmountDialouge;

public final class SecondaryDialogClickRouter implements View.OnClickListener {
	/**
	 * 0 means API log share-with-response, 1 the action bar's secondary click, 2 the date dialog's
	 * apply, 3 the toll calculator's OK and 4 the developer options' cancel. Every other value
	 * saves in the amount dialog.
	 */
	public final int kind;

	/**
	 * Cast only when clicked, so a target that does not match kind fails at click time with
	 * ClassCastException.
	 */
	public final Object target;

	public SecondaryDialogClickRouter(Object mainScreenActionbar, int i) {
		this.kind = i;
		this.target = mainScreenActionbar;
	}

	// Routes the click to the handler selected by kind.
	@Override
	public final void onClick(View view) {
		int i = this.kind;
		Object obj = this.target;
		if (i == 0) {
			ApiLogViewerDialog.onShareWithResponseClick((ApiLogViewerDialog) obj,          view);
		} else if (i == 1) {
			MainScreenActionbar.onActionbarSecondaryClick((MainScreenActionbar) obj,          view);
		} else if (i == 2) {
			BottomCustomDateDialog.dispatchApplyClick((BottomCustomDateDialog) obj,          view);
		} else if (i == 3) {
			BottomTollCalculatorDialog.onOkButtonClick((BottomTollCalculatorDialog) obj,          view);
		} else if (i != 4) {
			// The fallback branch: it is reached for every kind except 0 to 4, negatives included.
			SetAmountDialouge.onSaveClicked((SetAmountDialouge) obj,          view);
		} else {
			DeveloperOptionBottomDialog.dispatchCancelClick((DeveloperOptionBottomDialog) obj,          view);
		}
	}
}
