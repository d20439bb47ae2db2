package com.ixromex.multiserviceoperator.activity;

import android.view.View;

import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelDocumentsList;

/**
 * Callbacks for the document-list request. It shows the loading layout while the request runs,
 * then parses the response and renders the selected category.
 */
class DocumentListActivity$1 implements OnApiCallListeners {
    final DocumentListActivity this$0;

    public DocumentListActivity$1(DocumentListActivity this$0) {
        this.this$0 = this$0;
    }

    // Entry point for the retry callback handed to handleApiErroCode.
    public static void retry(DocumentListActivity$1 listener) {
        listener.retryFetch();
    }

    public void onProgress(String tag, String Message) {
        this.this$0.placeHolderView.removeAllViews();
        this.this$0.placeHolderViewTemporary.removeAllViews();
        this.this$0.loadingLayout.setVisibility(View.VISIBLE);
        // Stops the swipe spinner here, so that only loadingLayout signals the request in
        // progress.
        this.this$0.swipeRefreshLayout.setRefreshing(false);
        this.this$0.placeHolderView.setVisibility(View.GONE);
        this.this$0.placeHolderViewTemporary.setVisibility(View.GONE);
        this.this$0.tv_temporary.setVisibility(View.GONE);
    }

    public void onApiParseException(String tag, String Message) {
        this.this$0.loadingLayout.setVisibility(View.GONE);
        this.this$0.swipeRefreshLayout.setVisibility(View.VISIBLE);
        this.this$0.placeHolderView.setVisibility(View.VISIBLE);
        this.this$0.showSnackbar("" + Message);
    }

    public void onResultOne(String tag, String Response) {
        this.this$0.loadingLayout.setVisibility(View.GONE);
        this.this$0.swipeRefreshLayout.setVisibility(View.VISIBLE);
        this.this$0.placeHolderView.setVisibility(View.VISIBLE);
        this.this$0.placeHolderViewTemporary.setVisibility(View.VISIBLE);
        this.this$0.tv_temporary.setVisibility(View.VISIBLE);
        try {
            // A parse or render failure hides the loading layout and shows the error message. The
            // views made visible just above stay shown.
            this.this$0.modelDocumentsList = (ModelDocumentsList) MainApplication.getgson().fromJson("" + Response, ModelDocumentsList.class);
            this.this$0.setHorizontalItemSelector(this.this$0.modelDocumentsList);
        } catch (Exception e) {
            this.this$0.loadingLayout.setVisibility(View.GONE);
            this.this$0.showSnackbar("" + e.getMessage());
        }
    }

    public void onResultZero(String tag, String ResponseUnSuccess) {
        this.this$0.loadingLayout.setVisibility(View.GONE);
        this.this$0.swipeRefreshLayout.setVisibility(View.VISIBLE);
        this.this$0.placeHolderView.setVisibility(View.VISIBLE);
        // -1 is the value of Snackbar.LENGTH_SHORT.
        EditTextLengthHelper.showMessageSnackbar("", ResponseUnSuccess, this.this$0.rootView, -1);
    }

    public void onError(String tag, com.androidnetworking.error.ANError apiError) {
        this.this$0.loadingLayout.setVisibility(View.GONE);
        this.this$0.swipeRefreshLayout.setVisibility(View.VISIBLE);
        this.this$0.placeHolderView.setVisibility(View.VISIBLE);
        this.this$0.handleApiErroCode(apiError, new VehicleDialogListener(this, 0));
    }

    /**
     * Reached through retry(). A failure is shown as a snackbar with the exception message instead
     * of being thrown on.
     */
    private void retryFetch() {
        try {
            this.this$0.fetchDocuments();
        } catch (Exception e) {
            this.this$0.showSnackbar("" + e.getMessage());
        }
    }

    public static void invokeRetryFetch(DocumentListActivity$1 listener) {
        listener.retryFetch();
    }
}
