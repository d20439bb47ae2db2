/*
 * Binds close as an ImageView and select_date and select_service as Buttons from the inflated
 * layout onto the dialog, throwing if any of them is missing or has the wrong type. unbind clears
 * the three fields and the target, and a repeated call throws IllegalStateException, so each
 * binding can be released only once.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class NoEarningDataBottomDialog_ViewBinding implements Unbinder {

	private NoEarningDataBottomDialog target;

	public NoEarningDataBottomDialog_ViewBinding(NoEarningDataBottomDialog target, View source) {
		this.target = target;

		target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
		target.selectDate = Utils.findRequiredViewAsType(source, R.id.select_date, "field 'selectDate'", Button.class);
		target.selectService = Utils.findRequiredViewAsType(source, R.id.select_service, "field 'selectService'", Button.class);
	}

	@Override
	public void unbind() {
		NoEarningDataBottomDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.close = null;
		target.selectDate = null;
		target.selectService = null;
	}
}
