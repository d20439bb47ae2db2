/*
 * On any broadcast it receives, turns the screen on, lifts the keyguard and starts an allotment
 * activity in a separate app package, copying three string extras from the incoming intent.
 * onReceive looks up the power service and hands off to callActivities, which works in a fixed
 * order: wake lock, then keyguard, then the activity launch.
 */
package com.ixromex.multiserviceoperator.common;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

public class MyBroadcastReceiver extends BroadcastReceiver {



    private static final String TAG = "MyBroadcastReceiver";
    PowerManager pm;

    // Wakes the screen, dismisses the keyguard and brings the allotment screen to the front
    private void callActivities(Context context, Intent intent) {
        PowerManager pm1 = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm1.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "MyBroadcastReceiver");
        // The timeout lets the wake lock lapse on its own after 30 seconds, since nothing in this
        // class releases it.
        wl.acquire(30000);

        KeyguardManager km = (KeyguardManager) context
                .getSystemService(Context.KEYGUARD_SERVICE);
        final KeyguardManager.KeyguardLock kl = km.newKeyguardLock("keyguard");

        kl.disableKeyguard();

        Intent intent2 = new Intent();
        intent2.setClassName("com.rosetaxi.driver",
                "com.rosetaxi.driver.activity.allotment.AllotmentActivity");
        // A receiver's context is not an activity, so starting an activity from it needs a new
        // task.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent2.putExtra("NAVIGATION", intent.getExtras().getString("NAVIGATION"));
        intent2.putExtra("SCRIPT", intent.getExtras().getString("SCRIPT"));
        intent2.putExtra("SEGMENT_SLUG", intent.getExtras().getString("SEGMENT_SLUG"));
        context.startActivity(intent2);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, "onReceive: ");
        pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        callActivities(context, intent);
    }
}
