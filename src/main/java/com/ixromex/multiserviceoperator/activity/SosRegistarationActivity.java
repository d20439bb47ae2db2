package com.ixromex.multiserviceoperator.activity;

import android.os.Bundle;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;

import java.util.HashMap;

/**
 * SOS rescue membership: the how-it-works page, whose take-me button registers the driver.
 */
public class SosRegistarationActivity extends BaseActivity {

    final void fetchRegistration() {
        getApiManager().postRequest(this, EndPoints.SOS_REGISTARTION, new SosRegistarationActivity$3(this), new HashMap<>());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_howits_work);
        attachRootView(findViewById(android.R.id.content));
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.take_me_button).setOnClickListener(v -> fetchRegistration());
    }
}
