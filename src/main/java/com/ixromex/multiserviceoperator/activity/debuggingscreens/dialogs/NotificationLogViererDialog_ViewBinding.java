/*
 * Finds the header, share button, close button and JSON tree of NotificationLogViererDialog by id
 * and assigns them to its fields. It clears them again when unbound. Binding happens once per
 * inflated view, and unbinding works only once per binding.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.yuyh.jsonviewer.library.JsonRecyclerView;
import butterknife.internal.Utils;

public class NotificationLogViererDialog_ViewBinding implements Unbinder {
	private NotificationLogViererDialog target;

	/**
	 * Each lookup uses the view's id and expected class. It fails when the layout lacks that id or
	 * the view has another type.
	 */
	public NotificationLogViererDialog_ViewBinding(
			NotificationLogViererDialog notificationLogViererDialog,
			View view) {
		this.target = notificationLogViererDialog;
		notificationLogViererDialog.header = Utils.findRequiredViewAsType(
				view,
				R.id.header,
				"field 'header'",
				TextView.class);
		notificationLogViererDialog.shareBtn = Utils.findRequiredViewAsType(
				view,
				R.id.share_btn,
				"field 'shareBtn'",
				ImageView.class);
		notificationLogViererDialog.closeBtn = Utils.findRequiredViewAsType(
				view,
				R.id.close_btn,
				"field 'closeBtn'",
				ImageView.class);
		notificationLogViererDialog.rvJson = Utils.findRequiredViewAsType(
				view,
				R.id.rv_json,
				"field 'rvJson'",
				JsonRecyclerView.class);
	}

	/**
	 * Clears all four view fields and drops the target. A second call throws
	 * IllegalStateException.
	 */
	public void unbind() {
		NotificationLogViererDialog notificationLogViererDialog = this.target;
		if (notificationLogViererDialog != null) {
			this.target = null;
			notificationLogViererDialog.header = null;
			notificationLogViererDialog.shareBtn = null;
			notificationLogViererDialog.closeBtn = null;
			notificationLogViererDialog.rvJson = null;
			return;
		}

		throw new IllegalStateException("Bindings already cleared.");

	}
}
