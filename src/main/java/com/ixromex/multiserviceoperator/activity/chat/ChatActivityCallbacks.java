package com.ixromex.multiserviceoperator.activity.chat;

import androidx.activity.result.ActivityResultCallback;

import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;

/**
 * Location-permission result of the splash screen; target must be that SplashScreenActivity.
 */
public final class ChatActivityCallbacks implements ActivityResultCallback<Boolean> {
    public final Object target;

    public ChatActivityCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        SplashScreenActivity.dispatchLocationPermissionResult((SplashScreenActivity) target, granted);
    }
}
