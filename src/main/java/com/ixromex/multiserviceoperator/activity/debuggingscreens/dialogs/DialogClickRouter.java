package com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.dialogs.BottomCustomDateDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomTollCalculatorDialog;
import com.ixromex.multiserviceoperator.dialogs.DemoLoginDialog;
import com.ixromex.multiserviceoperator.dialogs.SetAmountDialouge;

/**
 * One listener class shared by several screens. kind picks the handler, and target must be the
 * type that branch casts it to. Kinds 0 to 5 have named handlers, and any other value falls to the
 * last branch, which casts target to MaterialDatePicker.
 */
public final class DialogClickRouter implements View.OnClickListener {
	public final int kind;

	public final Object target;

	public DialogClickRouter(Object mainScreenActionbar, int i) {
		this.kind = i;
		this.target = mainScreenActionbar;
	}

	// Routes the click to the handler selected by kind.
	@Override
	public final void onClick(View view) {
		int i = this.kind;
		Object obj = this.target;
		if (i == 0) {
			ApiLogViewerDialog.onCloseClick((ApiLogViewerDialog) obj, view);
		} else if (i == 1) {
			MainScreenActionbar.onActionbarClick((MainScreenActionbar) obj, view);
		} else if (i == 2) {
			BottomCustomDateDialog.dispatchFromDateClick((BottomCustomDateDialog) obj, view);
		} else if (i == 3) {
			BottomTollCalculatorDialog.onNoClick((BottomTollCalculatorDialog) obj, view);
		} else if (i == 4) {
			DemoLoginDialog.dispatchSubmitClick((DemoLoginDialog) obj, view);
		} else if (i != 5) {
			// MaterialDatePicker's header-toggle click is private to Material, so it is run through
			// the toggle button the picker registered it on.
			((com.google.android.material.datepicker.MaterialDatePicker) obj).requireView()
					.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
		} else {
			SetAmountDialouge.onPlusClicked((SetAmountDialouge) obj, view);
		}
	}
}
