package com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs;

import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.dialogs.BottomCustomDateDialog;
import com.ixromex.multiserviceoperator.dialogs.BottomTollCalculatorDialog;
import com.ixromex.multiserviceoperator.dialogs.DemoLoginDialog;
import com.ixromex.multiserviceoperator.dialogs.SetAmountDialouge;
import com.google.android.material.datepicker.q;

/**
 * One listener class shared by several screens. kind picks the handler, and target must be the
 * type that branch casts it to. Kinds 0 to 5 have named handlers, and any other value falls to the
 * last branch, which casts target to q.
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
			BottomCustomDateDialog.onFromDateClick((BottomCustomDateDialog) obj, view);
		} else if (i == 3) {
			BottomTollCalculatorDialog.onNoClick((BottomTollCalculatorDialog) obj, view);
		} else if (i == 4) {
			DemoLoginDialog.submitOnClick((DemoLoginDialog) obj, view);
		} else if (i != 5) {
			// D flips between 1 and 0. A new value of 1 selects the calendar-input description
			// string, and 0 selects the text-input one.
			q qVar = (q)  obj;
			qVar.Q.setEnabled(qVar.e().w());
			qVar.O.toggle();
			int i2 = qVar.D == 1 ? 0 : 1;
			qVar.D = i2;
			String string = qVar.O.getContext().getString(i2 == 1 ? R.string.mtrl_picker_toggle_to_calendar_input_mode : R.string.mtrl_picker_toggle_to_text_input_mode);
			qVar.O.setContentDescription(string);
			qVar.i();
		} else {
			SetAmountDialouge.onPlusClicked((SetAmountDialouge) obj, view);
		}
	}
}
