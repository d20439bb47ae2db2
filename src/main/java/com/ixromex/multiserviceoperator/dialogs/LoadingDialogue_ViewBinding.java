/*
 * Looks up loading_text in the inflated view and stores it on the dialog, failing if that view is
 * missing or is not a TextView; unbind clears it once and throws on a second call.
 */
package com.ixromex.multiserviceoperator.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixromex.multiserviceoperator.R;

public class LoadingDialogue_ViewBinding implements Unbinder {

	private LoadingDialogue target;

	public LoadingDialogue_ViewBinding(LoadingDialogue target, View source) {
		this.target = target;

		target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
	}

	@Override
	public void unbind() {
		LoadingDialogue target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.loadingText = null;
	}
}
