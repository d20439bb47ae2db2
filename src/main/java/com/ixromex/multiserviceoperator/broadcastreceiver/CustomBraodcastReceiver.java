/*
 * Brings a screen to the front in response to app broadcasts. An open-tracking action reads the
 * order's segment extras to choose taxi/delivery tracking or food/grocery tracking. It then wakes
 * the device and lifts the keyguard before starting that activity. An OPEN_LAST_SCREEN action
 * relaunches the app's own launcher entry. Every action except OPEN_LAST_SCREEN, including the
 * tracking one, is recorded in the Crashlytics log, and any exception in onReceive is printed and
 * swallowed.
 */
package com.ixromex.multiserviceoperator.broadcastreceiver;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.tracking.DriveModeTrackingActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.common.IntentKeys;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.utils.BraodcastUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CustomBraodcastReceiver extends BroadcastReceiver {

    private static final String TAG = "CustomBraodcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Appending "" turns the constant into a String whatever its declared type, so equals
            // compares text; a null action throws here, and the catch below then skips everything
            // after it.
            if (intent.getAction().equals(BraodcastUtils.OPEN_TRACKING_SCREEN+"")) {
                // Sub group "3" is tested first, so a broadcast with no SEGMENT_SUB_GROUP extra or
                // no bundle throws before the slug checks and opens nothing. Example: sub group
                // "1" with slug "TAXI" still goes to taxi tracking, while sub group "1" with slug
                // "GROCERY" goes to the food/grocery path.
                if (intent.getExtras().getString("SEGMENT_SUB_GROUP").equals("3") || intent.getExtras().getString("SEGMENT_SLUG").equals("DELIVERY") || intent.getExtras().getString("SEGMENT_SLUG").equals("TAXI")) {

                    // Concatenating "" turns an absent ORDER_ID into the text "null" rather than
                    // null, so the tracking activity always receives a non-null string.
                    openTaxiDeliveryTracking(intent.getExtras().getString("ORDER_ID") + "", intent.getExtras().getString("SEGMENT_SLUG") + "", context, intent.getExtras().getString("SEGMENT_SUB_GROUP") + "");
                } else {
                    openFoodGroceryTrackingScreen(intent.getExtras().getString("ORDER_ID") + "", intent.getExtras().getString("SEGMENT_SLUG") + "", context);
                }

            }

            // This check is separate from the one above, so a tracking broadcast also falls into
            // the else branch and is logged after its screen has been started.
            if (intent.getAction().equals("OPEN_LAST_SCREEN")) {

                openLastScreen(context);
            } else {

                FirebaseCrashlytics.getInstance().log(intent.getAction() + "");
            }


            Log.d(TAG, "onReceive: " + intent.getAction());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Turns the screen on, lifts the keyguard, then starts DriveModeTrackingActivity with the
     * order id and slug. The two steps sit in separate try blocks, so a failure to wake or unlock
     * still lets the launch go ahead.
     */
    private void openFoodGroceryTrackingScreen(String ORDER_ID, String SEGMENT_SLUG, Context context) {
        try {

            // FULL_WAKE_LOCK combined with ACQUIRE_CAUSES_WAKEUP switches the screen on at once,
            // instead of only keeping it on if it is already lit.
            PowerManager.WakeLock wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                    PowerManager.FULL_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP, "");

            // The timeout releases the lock by itself after 30000 ms (30 s), since nothing here
            // calls release.
            wakeLock.acquire(30000);

            KeyguardManager.KeyguardLock keyguardLock = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).newKeyguardLock("keyguard");
            keyguardLock.disableKeyguard();
            // The disabled keyguard lock is handed to BaseActivity.holdDisabledKeyguard rather
            // than kept in this receiver.
            BaseActivity.holdDisabledKeyguard(keyguardLock);


        } catch (Exception e) {
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an activity;
            // without it startActivity throws.
            Intent dashboard = new Intent(context, DriveModeTrackingActivity.class).putExtra(IntentKeys.ORDER_ID, ORDER_ID + "")
                    .putExtra(IntentKeys.SEGMENT_SLUG, SEGMENT_SLUG + "")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(dashboard);
        } catch (Exception e) {
            Log.e(TAG, "openDriveModelTrackingScreen: "+ e.getMessage());
        }

    }

    /**
     * Has no try block of its own, so any failure in looking up or starting the launch intent
     * reaches the catch in onReceive.
     */
    private void openLastScreen(Context context ) {

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * Same wake, unlock and launch sequence as the food/grocery path, but it targets
     * TaxiTrackingActivity and also forwards SEGMENT_SUB_GROUP.
     */
    private void openTaxiDeliveryTracking(String ORDER_ID, String SEGMENT_SLUG, Context context, String SEGMENT_SUB_GROUP) {

        try {
            PowerManager.WakeLock wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                    PowerManager.FULL_WAKE_LOCK |
                            PowerManager.ACQUIRE_CAUSES_WAKEUP, "");

            wakeLock.acquire(30000);

            KeyguardManager.KeyguardLock keyguardLock = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).newKeyguardLock("keyguard");
            keyguardLock.disableKeyguard();
            BaseActivity.holdDisabledKeyguard(keyguardLock);


        } catch (Exception e) {
        }

        try {

            Intent dashboard = new Intent(context, TaxiTrackingActivity.class).putExtra(IntentKeys.ORDER_ID, ORDER_ID + "")
                    .putExtra(IntentKeys.SEGMENT_SLUG, SEGMENT_SLUG + "")
                    .putExtra(IntentKeys.SEGMENT_SUB_GROUP, SEGMENT_SUB_GROUP + "")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(dashboard);
        } catch (Exception e) {
            Log.e(TAG, "openDriveModelTrackingScreen: "+ e.getMessage());
        }

    }
}
