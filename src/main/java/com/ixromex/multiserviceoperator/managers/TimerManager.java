/*
 * Removes a notification after a delay: startTimer runs an Android CountDownTimer for milis
 * milliseconds, ticking about once a second, and when it finishes asks ZNotificationManager to
 * cancel notiid.
 */
package com.ixromex.multiserviceoperator.managers;

import android.os.CountDownTimer;

import com.ixromex.multiserviceoperator.common.Log;

public class TimerManager {

    private static final String TAG = "TimerManager";

    public void startTimer(long milis, ZNotificationManager zNotificationManager, int notiid) {
        Log.d(TAG, "startTimer: ");
        // No reference is kept, so each call runs its own timer that cannot be stopped early;
        // CountDownTimer needs a thread with a Looper.
        new CountDownTimer(milis, 1000) {

            @Override
            public void onFinish() {
                try {

                    zNotificationManager.finishNotificaiton(notiid);

                } catch (Exception e) {

                    Log.e(TAG, "Excetion : " + e.getMessage());
                }

            }

            @Override
            public void onTick(long millisUntilFinished) {
                Log.d(TAG, "onTick: ");
            }
        }.start();

    }
}
