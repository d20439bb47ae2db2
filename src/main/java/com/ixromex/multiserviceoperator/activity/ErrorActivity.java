package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;

/**
 * Crash screen: its restart button opens the app again from the splash screen.
 */
public class ErrorActivity extends BaseActivity {

    public static void handleRestartClick(ErrorActivity activity, View view) {
        activity.startActivity(new Intent(activity, SplashScreenActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    /**
     * OK of the crash alert only closes the alert.
     */
    public static void noOp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        findViewById(R.id.restart_button).setOnClickListener(new ActivityViewClickRouter(this, 1));
    }
}
