/*
 * Assigns the dialog's image, meter_value_edit_text, ok_button and close views to its fields by
 * id. Each view must exist and match its declared type, or the constructor throws. unbind releases
 * all four fields and the target together, and a second call throws IllegalStateException because
 * target is already null.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class MeterImageBottomDialog_ViewBinding implements Unbinder {

	private MeterImageBottomDialog target;

	public MeterImageBottomDialog_ViewBinding(MeterImageBottomDialog target, View source) {
		this.target = target;

		// The lookups run in order, so the first missing or mistyped view throws and leaves the
		// rest unassigned.
		target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
		target.meterValueEditText = Utils.findRequiredViewAsType(source, R.id.meter_value_edit_text, "field 'meterValueEditText'", EditText.class);
		target.okButton = Utils.findRequiredViewAsType(source, R.id.ok_button, "field 'okButton'", Button.class);
		target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
	}

	@Override
	public void unbind() {
		MeterImageBottomDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.image = null;
		target.meterValueEditText = null;
		target.okButton = null;
		target.close = null;
	}
}
