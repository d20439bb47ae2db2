/*
 * Loads the list of cancel reasons and shows it in a bottom dialog. The success body is parsed
 * with the application's Gson into ModelCancelReasons, and its data goes to
 * showbottomCancelReasonDialog. A zero result only shows a snackbar and keeps the activity open.
 * Progress toggles a bottom loading dialog instead of the activity-wide loading state, and network
 * errors hand handleApiErroCode an action that calls fetchCancelReasons again.
 */
package com.ixromex.multiserviceoperator.activity.tracking;

import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelCancelReasons;

import com.androidnetworking.error.ANError;

class CancelReasonsApiListener implements OnApiCallListeners {
    final TaxiTrackingActivity activity;

    public CancelReasonsApiListener(TaxiTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultOne(String url, String body) {
        ModelCancelReasons modelCancelReasons = (ModelCancelReasons) ByteArrayCallbackHandler.fetchWithPrefix("", body,
                MainApplication.getgson(),
                ModelCancelReasons.class);
        // If the parsed model is null or the dialog cannot be built, the exception message shows
        // as a snackbar instead of propagating.
        try {
            activity.showbottomCancelReasonDialog(modelCancelReasons.getData());
        } catch (Exception e) {
            activity.showSnackbar("" + e.getMessage());
        }
    }

    @Override
    public void onResultZero(String url, String body) {
        activity.showSnackbar("" + body);
    }

    @Override
    public void onError(String url, ANError error) {
        activity.handleApiErroCode(error, ()->lambdaOnError());
    }
private void lambdaOnError() {
        activity.fetchCancelReasons();


    }
    @Override
    public void onProgress(String url, String message) {
        // Only a message equal to the string form of ApiListenerKeys.ON_START opens the loading
        // dialog. Any other progress message hides it.
        if (("" + ApiListenerKeys.ON_START).equals(message)) {
            activity.showLoadingBottomDialogue("loading");
        } else {
            activity.hideLoadingBottomDialogue();
        }
    }

    @Override
    public void onApiParseException(String url, String message) {
        try {
            // The two-argument overload attaches no follow-up action, so a parse failure here does
            // not finish the activity.
            activity.showErrorDialoge("" + url, "" + message);
        } catch (Exception e) {
        }
    }
}
