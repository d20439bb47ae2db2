package com.ixromex.multiserviceoperator.activity;

import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelResultChecker;

/**
 * Answer to the SOS membership registration: success shows the message and closes the screen.
 */
class SosRegistarationActivity$3 implements OnApiCallListeners {
    final SosRegistarationActivity activity;

    SosRegistarationActivity$3(SosRegistarationActivity activity) {
        this.activity = activity;
    }

    /**
     * The retry of the no-internet sheet; SettingsDialogListener reaches it too.
     */
    public static void retryRegistration(SosRegistarationActivity$3 listener) {
        listener.activity.fetchRegistration();
    }

    @Override
    public void onResultOne(String tag, String response) {
        ModelResultChecker result = MainApplication.getgson().fromJson(response, ModelResultChecker.class);
        Toast.makeText(activity, "" + result.getMessage(), Toast.LENGTH_LONG).show();
        activity.finish();
    }

    @Override
    public void onResultZero(String tag, String message) {
        activity.showSnackbar("" + message);
    }

    @Override
    public void onError(String tag, ANError error) {
        activity.handleApiErroCode(error, () -> retryRegistration(this));
    }

    @Override
    public void onApiParseException(String tag, String message) {
        activity.showSnackbarWithokButton("" + message);
    }

    @Override
    public void onProgress(String tag, String state) {
        if (ApiListenerKeys.ON_START.equals(state)) {
            activity.showLoadingBottomDialogue("loading");
        } else {
            activity.hideLoadingBottomDialogue();
        }
    }
}
