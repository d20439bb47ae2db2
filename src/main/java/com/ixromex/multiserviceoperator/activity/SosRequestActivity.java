package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelResultChecker;

import java.util.HashMap;

/**
 * Sends an SOS rescue request for a finished ride; once the server takes it, the request-in-progress
 * page follows. The extras booking_order_id, segment_slug, latitude and longitude go to the request
 * as they are.
 */
public class SosRequestActivity extends BaseActivity {

    final void fetchSosRequest() {
        HashMap<String, String> params = new HashMap<>();
        for (String key : new String[]{"booking_order_id", "segment_slug", "latitude", "longitude"}) {
            params.put(key, "" + getIntent().getStringExtra(key));
        }
        getApiManager().postRequest(this, EndPoints.SOS_CALL_BACK, new OnApiCallListeners() {
            @Override
            public void onResultOne(String tag, String response) {
                ModelResultChecker result = MainApplication.getgson().fromJson(response, ModelResultChecker.class);
                Toast.makeText(SosRequestActivity.this, "" + result.getMessage(), Toast.LENGTH_LONG).show();
                startActivity(new Intent(SosRequestActivity.this, SOS_Request_Progress.class));
                finish();
            }

            @Override
            public void onResultZero(String tag, String message) {
                showSnackbarWithokButton("" + message);
            }

            @Override
            public void onError(String tag, ANError error) {
                handleApiErroCode(error, () -> fetchSosRequest());
            }

            @Override
            public void onApiParseException(String tag, String message) {
                showSnackbarWithokButton("" + message);
            }

            @Override
            public void onProgress(String tag, String state) {
            }
        }, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_request_progress);
        attachRootView(findViewById(android.R.id.content));
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        fetchSosRequest();
    }
}
