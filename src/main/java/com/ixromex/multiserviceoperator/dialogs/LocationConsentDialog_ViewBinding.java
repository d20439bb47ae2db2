/*
 * Finds root_view as a LinearLayout and allow_location_Access_btn as a Button in the dialog's view
 * and assigns them to its fields, failing when either is missing or has the wrong type. unbind
 * nulls both fields and forgets the target, so a second unbind throws IllegalStateException.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class LocationConsentDialog_ViewBinding implements Unbinder {

	private LocationConsentDialog target;

	public LocationConsentDialog_ViewBinding(LocationConsentDialog target, View source) {
		this.target = target;

		target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
		target.allowLocationAccessBtn = Utils.findRequiredViewAsType(source, R.id.allow_location_Access_btn, "field 'allowLocationAccessBtn'", Button.class);
	}

	@Override
	public void unbind() {
		LocationConsentDialog target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rootView = null;
		target.allowLocationAccessBtn = null;
	}
}
