/*
 * Finds CrashLogsActivity's placeholder list and root layout by id and assigns them to its fields,
 * then clears them when unbound. Binding happens once per content view, and unbinding works only
 * once per binding.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.mindorks.placeholderview.PlaceHolderView;
import butterknife.internal.Utils;

public class CrashLogsActivity_ViewBinding implements Unbinder {
	private CrashLogsActivity target;

	/**
	 * With no view given, the lookups search the activity window's decor view, so setContentView
	 * must have run first.
	 */
	public CrashLogsActivity_ViewBinding(CrashLogsActivity CrashLogsActivity) {
		this(CrashLogsActivity, CrashLogsActivity.getWindow().getDecorView());
	}

	public CrashLogsActivity_ViewBinding(CrashLogsActivity CrashLogsActivity,
			View view) {
		this.target = CrashLogsActivity;
		CrashLogsActivity.placeholder = Utils.findRequiredViewAsType(
				view,
				R.id.placeholder,
				"field 'placeholder'",
				PlaceHolderView.class);
		CrashLogsActivity.rootView = Utils.findRequiredViewAsType(
				view,
				R.id.root_view,
				"field 'rootView'",
				LinearLayout.class);
	}

	/**
	 * Clears both fields and drops the target. Calling this again throws IllegalStateException.
	 */
	public void unbind() {
		CrashLogsActivity CrashLogsActivity = this.target;
		if (CrashLogsActivity != null) {
			this.target = null;
			CrashLogsActivity.placeholder = null;
			CrashLogsActivity.rootView = null;
			return;
		}

		throw new IllegalStateException("Bindings already cleared.");

	}
}
