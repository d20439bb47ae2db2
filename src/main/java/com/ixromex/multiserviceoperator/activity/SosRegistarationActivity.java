package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;

import java.util.HashMap;
import android.widget.Toast;
import com.androidnetworking.error.ANError;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelResultChecker;

/**
 * SOS rescue membership: the how-it-works page, whose take-me button registers the driver.
 */
public class SosRegistarationActivity extends BaseActivity {

    final void fetchRegistration() {
        getApiManager().postRequest(this, EndPoints.SOS_REGISTARTION, new RegistrationListener(this), new HashMap<>());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_howits_work);
        attachRootView(findViewById(android.R.id.content));
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.take_me_button).setOnClickListener(v -> fetchRegistration());
    }

    /**
     * Answer to the SOS membership registration: success shows the message and closes the screen.
     */
    static class RegistrationListener implements OnApiCallListeners {
        final SosRegistarationActivity activity;

        RegistrationListener(SosRegistarationActivity activity) {
            this.activity = activity;
        }

        /**
         * The retry of the no-internet sheet; SettingsDialogListener reaches it too.
         */
        public static void retryRegistration(RegistrationListener listener) {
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
}
