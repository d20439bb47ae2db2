package com.ixromex.multiserviceoperator.activity.earnings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.androidnetworking.error.ANError;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelResultChecker;

import java.util.HashMap;

/**
 * Invite friends: shows the driver's referral code with the referral offer the server sends,
 * and shares both as text.
 */
public class ReferAndEarnActivity extends BaseActivity {

    TextView referCodeText;
    TextView referMessageText;

    final void fetchReferral() {
        getApiManager().postRequest(this, EndPoints.REFERCODE, new OnApiCallListeners() {
            @Override
            public void onResultOne(String tag, String response) {
                ModelResultChecker result = MainApplication.getgson().fromJson(response, ModelResultChecker.class);
                referMessageText.setText("" + result.getMessage());
            }

            @Override
            public void onResultZero(String tag, String message) {
                showSnackbar("" + message);
            }

            @Override
            public void onError(String tag, ANError error) {
                handleApiErroCode(error, () -> fetchReferral());
            }

            @Override
            public void onApiParseException(String tag, String message) {
                showSnackbarWithokButton("" + message);
            }

            @Override
            public void onProgress(String tag, String state) {
                findViewById(R.id.progress_bar).setVisibility(ApiListenerKeys.ON_START.equals(state) ? View.VISIBLE : View.GONE);
            }
        }, new HashMap<>());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_and_earn);
        attachRootView(findViewById(R.id.root_view));
        referCodeText = findViewById(R.id.refer_code_text);
        referMessageText = findViewById(R.id.refer_message_text);
        try {
            // Stored from get-driver-data; absent until the home screen has loaded it.
            referCodeText.setText("" + getSessionmanager().getMoreDriverDetails().getData().getDriver_referralcode());
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.share_button).setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, referMessageText.getText() + "\n" + referCodeText.getText()), null)));
        fetchReferral();
    }
}
