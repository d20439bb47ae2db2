package com.ixromex.multiserviceoperator;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (not a test: `mvn -B test -Dtest=AppStart`): the backend stand-in, then the
 * launcher under Robolectric, printing each screen it reaches and what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        TestApp.backend();
        System.out.println("backend at " + new SessionManager(TestApp.app()).getBaseUrl());
        SplashScreenActivity splash = TestApp.launch(SplashScreenActivity.class);
        print(splash);
        ConfigLoaderActivity loader = TestApp.next(splash, ConfigLoaderActivity.class);
        TestApp.idleUntil(() -> loader.findViewById(R.id.button_layout).getVisibility() == View.VISIBLE);
        print(loader);
    }

    private static void print(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName());
        print(a.getWindow().getDecorView());
    }

    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("   " + (v instanceof Button ? "[" + ((TextView) v).getText() + "]" : ((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
