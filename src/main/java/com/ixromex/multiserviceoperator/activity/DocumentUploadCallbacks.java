/*
 * Reflects the result of DocumentViewerActivity's upload request in that activity's views.
 * Progress swaps the main layout for the loading layout, a zero result or a parse failure swaps
 * them back and shows a snackbar, and a one result closes the activity. An error is handed to the
 * activity's error handler together with a retry that calls the upload again.
 */
package com.ixromex.multiserviceoperator.activity;

import android.view.View;

import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.google.android.material.snackbar.Snackbar;

class DocumentUploadCallbacks implements OnApiCallListeners {
    final DocumentViewerActivity activity;

    public DocumentUploadCallbacks(DocumentViewerActivity documentViewerActivity) {
        this.activity = documentViewerActivity;
    }

    @Override
    public void onResultZero(String key, String result) {
        // The indefinite snackbar keeps the returned text on screen until dismissed, and the
        // layouts are restored so the form can be sent again.
        Snackbar.make(activity.rootView, "" + result, Snackbar.LENGTH_INDEFINITE).show();
        activity.loadingLayout.setVisibility(View.GONE);
        activity.mainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResultOne(String key, String result) {
        activity.finish();
    }

    @Override
    public void onApiParseException(String errorTag, String errorMessage) {
        Snackbar.make(activity.rootView, "Parse Exception: " + errorMessage, Snackbar.LENGTH_SHORT).show();
        activity.loadingLayout.setVisibility(View.GONE);
        activity.mainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String key, com.androidnetworking.error.ANError errorMessage) {
        // The activity's handler decides whether to run the retry; retryUpload catches anything
        // the upload throws and shows its message in a snackbar.
        activity.handleApiErroCode(errorMessage, () -> retryUpload());
    }

    @Override
    public void onProgress(String key, String message) {
        activity.loadingLayout.setVisibility(View.VISIBLE);
        activity.mainLayout.setVisibility(View.GONE);

    }

    private void retryUpload() {
        try {
            activity.callDocumentUploadApi();
        } catch (Exception m) {
            activity.showSnackbar("" + m.getMessage());
        }
    }

}
