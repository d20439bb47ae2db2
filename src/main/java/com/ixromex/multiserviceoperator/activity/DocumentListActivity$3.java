package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.view.View;

import com.ixromex.multiserviceoperator.common.OnApiCallListeners;

/**
 * Callbacks for the proceed request. On success it opens LoginActivity and finishes this activity,
 * so going back does not return here.
 */
class DocumentListActivity$3 implements OnApiCallListeners {
    final DocumentListActivity this$0;

    public DocumentListActivity$3(DocumentListActivity this$0) {
        this.this$0 = this$0;
    }

    // Entry point for the retry callback handed to handleApiErroCode.
    public static void retry(DocumentListActivity$3 listener) {
        listener.retryProceed();
    }

    public void onProgress(String tag, String Message) {
        this.this$0.loadingLayout.setVisibility(View.VISIBLE);
        this.this$0.swipeRefreshLayout.setVisibility(View.GONE);
    }

    public void onApiParseException(String tag, String Message) {
        this.this$0.loadingLayout.setVisibility(View.GONE);
        this.this$0.swipeRefreshLayout.setVisibility(View.VISIBLE);
        // -2 is Snackbar.LENGTH_INDEFINITE, so the message stays on screen until it is dismissed.
        EditTextLengthHelper.showMessageSnackbar("Parse Exception", Message, this.this$0.rootView, -2);
    }

    public void onResultOne(String tag, String Response) {
        this.this$0.startActivity(new Intent(this.this$0, LoginActivity.class));
        this.this$0.finish();
    }

    public void onResultZero(String tag, String ResponseUnSuccess) {
        this.this$0.loadingLayout.setVisibility(View.GONE);
        this.this$0.swipeRefreshLayout.setVisibility(View.VISIBLE);
        EditTextLengthHelper.showMessageSnackbar("", ResponseUnSuccess, this.this$0.rootView, -2);
    }

    public void onError(String tag, com.androidnetworking.error.ANError apiError) {
        this.this$0.loadingLayout.setVisibility(View.GONE);
        this.this$0.swipeRefreshLayout.setVisibility(View.VISIBLE);
        this.this$0.handleApiErroCode(apiError, new OtpInputListener(this));
    }

    /**
     * Reached through retry(). Exceptions become a snackbar showing their message.
     */
    private void retryProceed() {
        try {
            this.this$0.callProceedApi();
        } catch (Exception e) {
            this.this$0.showSnackbar("" + e.getMessage());
        }
    }

    public static void invokeRetryProceed(DocumentListActivity$3 listener) {
        listener.retryProceed();
    }
}
