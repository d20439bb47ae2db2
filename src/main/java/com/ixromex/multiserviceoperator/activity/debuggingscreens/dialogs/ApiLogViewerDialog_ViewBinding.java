/*
 * Finds the eight views that ApiLogViewerDialog binds and assigns them to its package-visible
 * fields. It clears them again when unbound. Binding is expected once per inflated view, and
 * unbinding works only once per binding.
 */
package com.ixromex.multiserviceoperator.activity.debuggingscreens.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixromex.multiserviceoperator.R;
import com.yuyh.jsonviewer.library.JsonRecyclerView;
import butterknife.internal.Utils;

public class ApiLogViewerDialog_ViewBinding implements Unbinder {
	private ApiLogViewerDialog target;

	/**
	 * Each lookup uses the view's id and expected class. It fails when the inflated layout lacks
	 * that id or the view has another type.
	 */
	public ApiLogViewerDialog_ViewBinding(ApiLogViewerDialog apiLogViewerDialog,
			View view) {
		this.target = apiLogViewerDialog;
		apiLogViewerDialog.header = Utils.findRequiredViewAsType(
				view,
				R.id.header,
				"field 'header'",
				TextView.class);
		apiLogViewerDialog.shareWithResponseBtn = Utils.findRequiredViewAsType(
				view,
				R.id.share_with_response_btn,
				"field 'shareWithResponseBtn'",
				TextView.class);
		apiLogViewerDialog.shareBtn = Utils.findRequiredViewAsType(
				view,
				R.id.share_btn,
				"field 'shareBtn'",
				TextView.class);
		apiLogViewerDialog.closeBtn = Utils.findRequiredViewAsType(
				view,
				R.id.close_btn,
				"field 'closeBtn'",
				ImageView.class);
		apiLogViewerDialog.url = Utils.findRequiredViewAsType(
				view,
				R.id.url,
				"field 'url'",
				TextView.class);
		apiLogViewerDialog.postingParam = Utils.findRequiredViewAsType(
				view,
				R.id.posting_param,
				"field 'postingParam'",
				TextView.class);
		apiLogViewerDialog.rvJson = Utils.findRequiredViewAsType(
				view,
				R.id.rv_json,
				"field 'rvJson'",
				JsonRecyclerView.class);
		apiLogViewerDialog.errorText = Utils.findRequiredViewAsType(
				view,
				R.id.error_text,
				"field 'errorText'",
				TextView.class);
	}

	/**
	 * Clears the dialog's view fields and drops the target. A second call finds target null and
	 * throws IllegalStateException.
	 */
	public void unbind() {
		ApiLogViewerDialog apiLogViewerDialog = this.target;
		if (apiLogViewerDialog != null) {
			this.target = null;
			apiLogViewerDialog.header = null;
			apiLogViewerDialog.shareWithResponseBtn = null;
			apiLogViewerDialog.shareBtn = null;
			apiLogViewerDialog.closeBtn = null;
			apiLogViewerDialog.url = null;
			apiLogViewerDialog.postingParam = null;
			apiLogViewerDialog.rvJson = null;
			apiLogViewerDialog.errorText = null;
			return;
		}

		throw new IllegalStateException("Bindings already cleared.");

	}
}
