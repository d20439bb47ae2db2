/*
 * Click listener used by several screens, where kind chooses which screen's handler runs. target
 * must be of the type that branch casts it to.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs;

import android.view.View;

import com.ixromex.multiserviceoperator.activity.mainactivity.HandymanFragment;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.dialogs.wallet.AddMoneyBottomDialog;

public final class MixedClickRouter implements View.OnClickListener {
	/**
	 * 0 is the notification share, 1 the work-area click, and 2 the action bar's extra click.
	 * Every other value, including negatives, goes to the add-money dialog's close handler.
	 */
	public final int kind;

	/**
	 * Cast on each click, so a target that does not match kind throws ClassCastException only when
	 * the button is pressed.
	 */
	public final Object target;

	public MixedClickRouter(Object mainScreenActionbar, int i) {
		this.kind = i;
		this.target = mainScreenActionbar;
	}

	// Routes the click to the handler selected by kind.
	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		Object target = this.target;
		if (kind == 0) {
			NotificationLogViererDialog.onShareClick((NotificationLogViererDialog) target,          view);
		} else if (kind == 1) {
			HandymanFragment.dispatchWorkAreaClick((HandymanFragment) target,          view);
		} else if (kind != 2) {
			// The fallback branch: it catches every kind except 0, 1 and 2.
			AddMoneyBottomDialog.handleCloseClick((AddMoneyBottomDialog) target,          view);
		} else {
			MainScreenActionbar.onActionbarExtraClick((MainScreenActionbar) target,          view);
		}
	}
}
