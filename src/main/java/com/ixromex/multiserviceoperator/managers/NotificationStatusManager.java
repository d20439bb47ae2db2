/*
 * Turns an incoming push message into driver-app behaviour. createNotification switches on the
 * segment slug. Depending on the slug, it shows a system notification through ZNotificationManager
 * with a PendingIntent from PendingIntentmanager, posts events on the default EventBus, updates
 * SessionManager state, starts a network call or opens a full-screen activity. Several slugs also
 * branch on segment_group or type, so one slug can do nothing, one thing or two things. The
 * private helpers are reached only from that switch: offlineDriver reports status and marks the
 * driver offline on a reply, the three open*Screen methods wake the device before launching an
 * activity, and getBigImage and getChatEvent parse JSON carried in script. All work goes through
 * the one Context given to the constructor, and every helper object is created fresh where it is
 * used.
 */
package com.ixromex.multiserviceoperator.managers;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.PowerManager;

import androidx.appcompat.app.AlertDialog;

import com.ixromex.ats_sdk.AtsLocationManager;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity;
import com.ixromex.multiserviceoperator.activity.allotment.DeliveryAllotmentScreen;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.di.ActivityContext;
import com.ixromex.multiserviceoperator.events.AllotmentCancelEvent;
import com.ixromex.multiserviceoperator.events.ChatEvent;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.events.TipAddedEvent;
import com.ixromex.multiserviceoperator.models.ModelChatNotification;
import com.ixromex.multiserviceoperator.models.ModelNotificationSegmentData;
import com.ixromex.multiserviceoperator.service.LocationService;

import java.util.HashMap;

import com.androidnetworking.common.ANRequest;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.StringRequestListener;
import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no state besides the context, so one instance can handle any number of createNotification
 * calls; each call builds new SessionManager, ZNotificationManager and PendingIntentmanager
 * objects instead of reusing them.
 */
public class NotificationStatusManager {
    private static final String TAG = "NotificationStatusManager";
    /**
     * Used for system services, starting activities, stopping LocationService, building the dialog
     * and constructing every manager helper; package-private, so code in the same package can read
     * or replace it.
     */
    Context mContext;

    /**
     * The context must stay usable after this call returns, because the network callback in
     * offlineDriver and the Runnable queued in openAdd read it later.
     */
    public NotificationStatusManager(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Sends the driver's last known position with status "2" to the location-update endpoint and,
     * only when the server replies, marks the session offline, shows the notification and stops
     * LocationService; it returns before any of that happens.
     */
    private void offlineDriver(final String notification_title, final String notification_message, final String image,
                               final String script, final String segment_slug, final String SEGEMNT_GROUP) {
        HashMap<String, String> query = new HashMap<>();
        // Maps script to a status value: "1" stays "1", and anything else, for example "0",
        // becomes "2"; script must be non-null or equals throws NullPointerException before any
        // request is built.
        query.put("status", !script.equals("1") ? "2" : "1");
        // The last location is fetched again for every coordinate; if AtsLocationManager returns
        // null here, getLatitude throws NullPointerException and nothing is sent.
        query.put("latitude", "" + AtsLocationManager.getLastLocation().getLatitude());
        query.put("longitude", "" + AtsLocationManager.getLastLocation().getLongitude());
        // The request URL is the stored base URL followed by EndPoints.LocationUpdater.second.
        String Url = new SessionManager(mContext).getBaseUrl() + (EndPoints.LocationUpdater.second);
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder(Url);
        // The access token is read from the stored driver details and sent as a bearer
        // Authorization header, so a driver session with details must already be stored.
        builder.addHeaders("Authorization", "Bearer " + new SessionManager(mContext).getDriverDetails().getData().getAccess_token());
        builder.addBodyParameter("latitude", "" + AtsLocationManager.getLastLocation().getLatitude());
        builder.addBodyParameter("longitude", "" + AtsLocationManager.getLastLocation().getLongitude());
        builder.addBodyParameter("bearing", "" + AtsLocationManager.getLastLocation().getBearing());
        // The status sent in the body is the fixed value "2", whatever script holds.
        builder.addBodyParameter("status", "2");
        // getAsString runs the request asynchronously and later calls exactly one of onError or
        // onResponse.
        builder.build().getAsString(new StringRequestListener() {
            @Override
            public void onError(ANError error) {

            }

            @Override
            public void onResponse(String response) {
                // The offline flag is written first, so by the time the notification appears and
                // the service stops, session state already reads offline.
                new SessionManager(mContext).setOnline(false);
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notification_title,
                                "" + notification_message,
                                "" + image,
                                new PendingIntentmanager(mContext).getMainScreen(script),
                                segment_slug, SEGEMNT_GROUP);
                // Stopping the service is the last step, after the notification that opens the
                // main screen for script has been posted.
                mContext.stopService(new Intent(mContext, LocationService.class));
            }
        });
    }

    /**
     * Wakes and unlocks the screen, then brings AllotmentActivity to the front carrying script,
     * slug, sub group and type as extras.
     */
    private void openAllotmentScreen(String script, String segment_slug,
                                     String segment_sub_group, String type) {
        // This first try covers only the wake and keyguard setup; if any call in it throws, the
        // trace is printed and the activity is still started by the second block.
        try {
            // wake the screen and drop the keyguard so the screen is shown over the lock screen
            PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
            // FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on at full brightness
            // instead of only keeping an already lit screen on.
            PowerManager.WakeLock wakeLock = pm.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK
                            | PowerManager.ACQUIRE_CAUSES_WAKEUP
                            | PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                    "");
            // The timeout makes the lock release itself after 30000 ms, that is 30 seconds, so no
            // release call is needed here.
            wakeLock.acquire(30000);
            KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(
                    Context.KEYGUARD_SERVICE);
            @SuppressLint("InvalidWakeLockTag")
            KeyguardManager.KeyguardLock lock = keyguardManager.newKeyguardLock("keyguard");
            // Disabling the keyguard lets the launched activity show without the user unlocking
            // first.
            lock.disableKeyguard();
            // The KeyguardLock is handed to BaseActivity.holdDisabledKeyguard rather than dropped,
            // so code there can reach it later.
            BaseActivity.holdDisabledKeyguard(lock);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The extra keys must match what AllotmentActivity reads. "" + type turns a null into
            // the text "null". FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity
            // context such as a service, and CLEAR_TOP finishes activities above an existing
            // instance of the target in its task.
            mContext.startActivity(new Intent(mContext, AllotmentActivity.class)
                    .putExtra("SCRIPT", script).putExtra("SEGMENT_SLUG", segment_slug)
                    .putExtra("SEGMENT_SUB_GROUP", segment_sub_group).putExtra("type", "" + type)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same wake, unlock and launch sequence as openAllotmentScreen, but targets
     * DeliveryAllotmentScreen and sends no SEGMENT_SUB_GROUP extra.
     */
    private void openDeliveryAllotmentScreen(String script, String segment_slug, String type) {
        try {
            PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = pm.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK
                            | PowerManager.ACQUIRE_CAUSES_WAKEUP
                            | PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                    "");
            // Again a 30-second wake lock that releases itself.
            wakeLock.acquire(30000);
            KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(
                    Context.KEYGUARD_SERVICE);
            @SuppressLint("InvalidWakeLockTag")
            KeyguardManager.KeyguardLock lock = keyguardManager.newKeyguardLock("keyguard");
            lock.disableKeyguard();
            // The disabled lock goes to BaseActivity the same way as in the allotment path.
            BaseActivity.holdDisabledKeyguard(lock);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mContext.startActivity(new Intent(mContext, DeliveryAllotmentScreen.class)
                    .putExtra("SCRIPT", script).putExtra("SEGMENT_SLUG", segment_slug)
                    .putExtra("type", "" + type)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same wake and unlock steps, then opens TaxiFinalActivity with ENDFROMDASHBOARD set to true
     * in addition to the allotment extras.
     */
    private void openFinalScreen(String script, String segment_slug,
                                 String segment_sub_group, String type) {
        try {
            PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = pm.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK
                            | PowerManager.ACQUIRE_CAUSES_WAKEUP
                            | PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                    "");
            // The lock expires after 30 seconds without an explicit release.
            wakeLock.acquire(30000);
            KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(
                    Context.KEYGUARD_SERVICE);
            @SuppressLint("InvalidWakeLockTag")
            KeyguardManager.KeyguardLock lock = keyguardManager.newKeyguardLock("keyguard");
            lock.disableKeyguard();
            BaseActivity.holdDisabledKeyguard(lock);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // If startActivity throws, for example because the activity is not declared, the
            // exception is printed and the caller continues.
            mContext.startActivity(new Intent(mContext, TaxiFinalActivity.class)
                    .putExtra("SCRIPT", script).putExtra("SEGMENT_SLUG", segment_slug)
                    .putExtra("SEGMENT_SUB_GROUP", segment_sub_group)
                    .putExtra("type", "" + type)
                    .putExtra("ENDFROMDASHBOARD", true)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Queues a two-button test dialog on the calling thread. script and segment_slug are accepted
     * but do not reach the dialog.
     */
    private void openAdd(final String script, final String segment_slug) {
        // new Handler() binds to the Looper of the thread that calls this, so that thread must
        // have a Looper or the constructor throws; the dialog is built on a later pass of that
        // loop.
        new Handler().post(new Runnable() {
            public void run() {
                // An appcompat AlertDialog needs a context that can show windows with an AppCompat
                // theme, normally an Activity, so a service context makes show fail.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
                alertDialogBuilder.setMessage("Test Alert");
                alertDialogBuilder
                        .setPositiveButton("Test message goes here accordingly ", new DialogInterface.OnClickListener() {
                            // Both listeners are empty, so either button only dismisses the
                            // dialog.
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                alertDialogBuilder.show();
            }
        });
    }

    /**
     * Parses script as a ModelChatNotification and copies message, timestamp, username and sender
     * into a ChatEvent.
     */
    private ChatEvent getChatEvent(String s) {
        // Parse errors and a missing chat object are not caught here. They propagate out of
        // createNotification after the CHAT case has already raised the chat count.
        ModelChatNotification data = MainApplication.getgson().fromJson(
                "" + s, ModelChatNotification.class);
        // Each field is prefixed with "", so a null field reaches ChatEvent as the text "null"
        // instead of null.
        return new ChatEvent("" + data.getChat().getMessage(), "" + data.getChat().getTimestamp(),
                "" + data.getChat().getUsername(), "" + data.getChat().getSender());
    }

    /**
     * Reads the optional image field from the JSON in s, for choosing between the big-picture and
     * plain notification layouts.
     */
    private String getBigImage(String s) {
        // "NA" is the value meaning no image. It is kept when parsing throws, when the parse
        // yields no object, or when the image field is absent.
        String s1 = "NA";
        try {
            final ModelNotificationSegmentData modelNotificationSegmentData = (ModelNotificationSegmentData) MainApplication.getgson()
                    .fromJson("" + s, ModelNotificationSegmentData.class);
            if (modelNotificationSegmentData.getImage() != null) {
                s1 = modelNotificationSegmentData.getImage();
            }

        } catch (Exception e) {

        }
        // Never returns null; the "" prefix also turns a null image into text, though the null
        // check above already keeps "NA" in that case.
        return "" + s1;
    }


    /**
     * Dispatches on segment_slug. A null slug makes the switch throw NullPointerException, and
     * segment_group and type must be non-null in every case that calls equals on them. Fields are
     * mostly prefixed with "", so nulls become the text "null", but a few cases pass imageUrl
     * unchanged.
     */
    public void createNotification(final String notificationTitle,
                                   final String notificationText,
                                   final String imageUrl,
                                   final String segment_slug,
                                   final String segment_group,
                                   final String script,
                                   final String segment_sub_group,
                                   final String segment_data,
                                   final String type) throws org.json.JSONException {

        switch (segment_slug) {
            // TEMP_DOC_REJECTED, DRIVER_APPROVED, DOCUMENT_EXPIRED, VEHICLE_APPROVED and
            // DOCUMENT_EXPIRE_REMINDER all show the same plain notification whose tap target is
            // the main screen for script.
            case "TEMP_DOC_REJECTED":
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext).getMainScreen(script),
                                segment_slug, segment_group);
                break;
            case "DRIVER_APPROVED":
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext).getMainScreen(script),
                                segment_slug, segment_group);
                break;
            case "DOCUMENT_EXPIRED":
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext).getMainScreen(script),
                                segment_slug, segment_group);
                break;
            case "VEHICLE_APPROVED":
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext).getMainScreen(script),
                                segment_slug, segment_group);
                break;
            case "REASSIGNED_ONGOING_ORDER":
                // imageUrl is passed without the "" prefix here, so a null stays null; the tap
                // opens the tracking screen for script and segment_group.
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                imageUrl,
                                new PendingIntentmanager(mContext).getDriverModeTrackingScreen(script,
                                        segment_group),
                                segment_slug, segment_group);
                break;
            case "TERMS_AND_CONDITIONS":
                // The tap target is the URL-loading screen built from script.
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext).getUrlLoadingScreen(script),
                                segment_slug, segment_group);

                break;
            case "UPCOMING_BOOKING":

                // The TAXI check and the type "4" check are independent. A TAXI group with type
                // "4" shows two notifications and starts both screens, while another group with
                // type "3" does nothing.
                if (segment_group.equals("TAXI")) {
                    new ZNotificationManager(mContext)
                            .SimpleNotification(
                                    "" + notificationTitle,
                                    "" + notificationText,
                                    imageUrl,
                                    new PendingIntentmanager(mContext)
                                            .getDriverModelAllotment(script, segment_group,
                                                    type, "later"),
                                    segment_slug, segment_group);
                    // The arguments shift slots: openAllotmentScreen gets segment_group as its
                    // segment_slug, type as its sub group and "later" as its type.
                    // AllotmentActivity therefore receives SEGMENT_SLUG=segment_group,
                    // SEGMENT_SUB_GROUP=type and type="later".
                    openAllotmentScreen("" + script, segment_group,
                            "" + type, "later");
                }

                // A type of "4" routes to the delivery flow with the "later" marker, whatever the
                // group.
                if (type.equals("4")) {
                    new ZNotificationManager(mContext)
                            .SimpleNotification(
                                    "" + notificationTitle,
                                    "" + notificationText,
                                    imageUrl,
                                    new PendingIntentmanager(mContext).getDeliveryAllotment(script,
                                            segment_group, "later"),
                                    segment_slug, segment_group);
                    // Only script, segment_group and "later" reach DeliveryAllotmentScreen; type
                    // is not forwarded.
                    openDeliveryAllotmentScreen("" + script, segment_group, "later");
                }

                break;
            case "NEW_BOOKING":
                // Type "3" takes the allotment path and type "4" the delivery path; any other
                // type, such as "1", shows nothing for NEW_BOOKING.
                if (type.equals("3"))
                {
                    // script.toString() throws NullPointerException for a null script before any
                    // notification is shown.
                    Log.e("modelnotification", script.toString());
                    new ZNotificationManager(mContext)
                            .SimpleNotification(
                                    "" + notificationTitle,
                                    "" + notificationText,
                                    imageUrl,
                                    new PendingIntentmanager(mContext)
                                            .getDriverModelAllotment(script, segment_group,
                                                    type, "instant"),
                                    segment_slug, segment_group);
                    // Same slot shift as above, but with "instant": SEGMENT_SLUG=segment_group,
                    // SEGMENT_SUB_GROUP=type, type="instant".
                    openAllotmentScreen(script, "" + segment_group, type, "instant");
                }
                 else if (type.equals("4"))
                {
                    new ZNotificationManager(mContext)
                            .SimpleNotification(
                                    "" + notificationTitle,
                                    "" + notificationText,
                                    imageUrl,
                                    new PendingIntentmanager(mContext).getDeliveryAllotment(
                                            script, segment_group, "instant"),
                                    segment_slug, segment_group);
                    // Delivery path for type "4" with the "instant" marker.
                    openDeliveryAllotmentScreen("" + script,
                            "" + segment_group, "instant");
                }
                break;
            case "NEW_ORDER":

                // Types "1" and "2" open the allotment screen. The HANDYMAN check below is
                // separate, so a HANDYMAN order of type "1" runs both blocks.
                if (type.equals("1") || type.equals("2")) {
                    new ZNotificationManager(mContext)
                            .SimpleNotification(
                                    "" + notificationTitle,
                                    "" + notificationText,
                                    "" + imageUrl,
                                    new PendingIntentmanager(mContext)
                                            .getDriverModelAllotment(script, segment_group,
                                                    type, "instant"),
                                    segment_slug, segment_group);
                    openAllotmentScreen("" + script, "" + segment_group,
                            type, "instant");
                }

                if (segment_group.equals("HANDYMAN")) {
                    // The event is posted before the notification, with the HANDYMAN value read
                    // from a newly built ZNotificationManager.
                    EventBus.getDefault().post(new NotificationEvent(new ZNotificationManager(mContext).HANDYMAN,
                            segment_slug, segment_group, "" + script));
                    new ZNotificationManager(mContext)
                            .SimpleNotification(
                                    "" + notificationTitle,
                                    "" + notificationText,
                                    "" + imageUrl,
                                    new PendingIntentmanager(mContext)
                                            .getHandyManAllotmentScreen(script),
                                    segment_slug, segment_group);
                }

                break;
            case "ONLINE_OFFLINE":
                // No notification is shown directly; offlineDriver shows it only after the server
                // answers.
                offlineDriver(notificationTitle, notificationText, imageUrl, script, segment_slug,
                        segment_group);
                break;
            case "BOOKING_ACCEPTED_BY_OTHER_DRIVER":
                // Posts the cancel event and then a NotificationEvent, in that order, and shows no
                // notification.
                EventBus.getDefault().post(new AllotmentCancelEvent("id goes here "));
                EventBus.getDefault().post(new NotificationEvent(new ZNotificationManager(mContext).BOOKINF_EXPIRE,
                        segment_slug, "" + segment_group, "" + script));
                break;
            case "CANCEL_BOOKING":
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext).getSplashScreen(),
                                segment_slug, segment_group);
                // Stores the slug text itself, "CANCEL_BOOKING", through setCancel.
                new SessionManager(mContext).setCancel(segment_slug);
                EventBus.getDefault().post(new NotificationEvent(new ZNotificationManager(mContext).CANCEL_BOOKING,
                        segment_slug, "" + segment_group, "" + script));
                try {
                    // Posts a plain String, so EventBus subscribers that take a String receive it.
                    // A failure is printed and does not stop the case from finishing.
                    EventBus.getDefault().post("STOP-FLOATING_SERVICE");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "WALLET_UPDATE":
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext).getWalletScreen(),
                                segment_slug, segment_group);
                break;
            case "NOTIFICATION":
                // For this slug, script carries the JSON whose image field picks the layout.
                String bigImage = getBigImage(script);
                // Example: script with no image gives "NA", so the small layout is used; a
                // non-empty image value selects SimplBigNotification instead.
                if (bigImage.equals("NA") || bigImage.isEmpty()) {
                    new ZNotificationManager(mContext)
                            .SimpleBigNotificationSmall(
                                    "" + notificationTitle,
                                    "" + notificationText,
                                    "" + imageUrl,
                                    new PendingIntentmanager(mContext).getUrlLoadingScreen(
                                            script),
                                    segment_slug, segment_group, mContext);
                } else {
                    new ZNotificationManager(mContext)
                            .SimplBigNotification(
                                    "" + notificationTitle,
                                    "" + notificationText,
                                    "" + imageUrl,
                                    new PendingIntentmanager(mContext).getUrlLoadingScreen(
                                            script),
                                    segment_slug, segment_group, mContext);
                }

                // Read, add one, write back: a stored count of 4 becomes 5 after this message.
                new SessionManager(mContext).setNotificationCount(
                        new SessionManager(mContext).getNotificationCount() + 1);
                break;
            case "DOCUMENT_EXPIRE_REMINDER":
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext).getMainScreen(script),
                                segment_slug, segment_group);
                break;
            case "LOGOUT":
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext).getSplashScreen(),
                                segment_slug, segment_group);
                // The session is cleared first. The online flag and driver id written at the end
                // of the case come after the clear, so they remain in the cleared session.
                new SessionManager(mContext).clearSession();

                try {
                    // Same String event as in CANCEL_BOOKING, guarded so a failure does not skip
                    // the steps below.
                    EventBus.getDefault().post("STOP-FLOATING_SERVICE");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The LOGOUT event goes out after the session is cleared, so subscribers already
                // see the cleared state.
                EventBus.getDefault().post(new NotificationEvent(new ZNotificationManager(mContext).LOGOUT,
                        segment_slug, "" + segment_group, "" + script));
                new SessionManager(mContext).setOnline(false);
                new SessionManager(mContext).setDriverId("");
                break;
            case "CHAT":
                // The chat count is raised before the message is parsed, so a parse failure in
                // getChatEvent still leaves the count one higher.
                new SessionManager(mContext).setChatCount(
                        new SessionManager(mContext).getChatCount() + 1);
                new ActivityStatesManager(mContext).getActivityState("ChatActivity");

                // The ChatEvent is posted before the notification is built.
                EventBus.getDefault().post(getChatEvent(script));

                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext).getChatScreen(script),
                                segment_slug, segment_group);

                break;
            case "CARD_ADDED":
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext).getWalletScreen(),
                                segment_slug, segment_group);
                break;
            case "DRIVER_REJECTED":
                // Here the session is cleared before the notification is built, and the online
                // flag is then set to false in the cleared session.
                new SessionManager(mContext).clearSession();
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext).getSplashScreen(),
                                segment_slug, segment_group);
                new SessionManager(mContext).setOnline(false);
                break;
            case "ORDER_CANCELLED":
                // Only an event is posted; no notification is shown for this slug.
                EventBus.getDefault().post(new NotificationEvent(new ZNotificationManager(mContext).ORDER_CANCELLED,
                        segment_slug, "" + segment_group, "" + script));
                break;
            case "ORDER_PROCESS_START":
                // Only types "1" and "2" post the event and show the notification; other types do
                // nothing.
                if (type.equals("1") || type.equals("2")) {
                    EventBus.getDefault().post(new NotificationEvent(new ZNotificationManager(mContext).ORDER_PROCESS_START,
                            segment_slug, "" + segment_group, "" + script));
                    new ZNotificationManager(mContext).SimpleNotification(
                            "" + notificationTitle,
                            "" + notificationText,
                            "" + imageUrl,
                            new PendingIntentmanager(mContext)
                                    .getDriverModeTrackingScreen(script, segment_group),
                            segment_slug, segment_group);
                }
                break;
            case "ORDER_DELIVERY_REMINDER":
                new ZNotificationManager(mContext).SimpleNotification(
                        "" + notificationTitle,
                        "" + notificationText,
                        imageUrl,
                        new PendingIntentmanager(mContext).getMainScreen(script),
                        segment_slug, segment_group);
                break;
            case "UPCOMING_RIDE":
                EventBus.getDefault().post(new NotificationEvent(new ZNotificationManager(mContext).UPCOMING_RIDE,
                        segment_slug, "" + segment_group, "" + script));
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext).getDriveModeSpecificScreen(
                                        script, segment_group),
                                segment_slug, segment_group);
                break;
            case "TIP_ADDED":
                // TipAddedEvent carries no data from the message, and no notification is shown.
                EventBus.getDefault().post(new TipAddedEvent());
                break;
            case "SHARE_VEHICLE_OTP":
                // null is passed in place of a PendingIntent, and imageUrl goes through
                // unprefixed.
                new ZNotificationManager(mContext).SimpleNotification(
                        "" + notificationTitle,
                        "" + notificationText,
                        imageUrl,
                        null,
                        segment_slug, segment_group);
                break;
            case "BOOKING_EXPIRED":
                // The tap target is the drive-mode screen for script and segment_group, with no
                // event posted.
                new ZNotificationManager(mContext).SimpleNotification(
                        "" + notificationTitle,
                        "" + notificationText,
                        imageUrl,
                        new PendingIntentmanager(mContext).getDriveModeSpecificScreen(
                                script, segment_group),
                        segment_slug, segment_group);
                break;
            case "RIDE_EXPIRED":

                // The event is posted before the notification, as in UPCOMING_RIDE.
                EventBus.getDefault().post(new NotificationEvent(new ZNotificationManager(mContext).RIDE_EXPIRED,
                        segment_slug, "" + segment_group, "" + script));
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext).getDriveModeSpecificScreen(
                                        script, segment_group),
                                segment_slug, segment_group);
                break;
            case "ADD":
                // segment_group is passed in openAdd's segment_slug slot; neither argument reaches
                // the dialog.
                openAdd(script, segment_group);
                break;
            case "CANCEL_ORDER":
                // The event is always posted. A HANDYMAN group then gets a notification to the
                // handyman allotment screen, other groups only for types "1" and "2", and any
                // other type gets no notification.
                EventBus.getDefault().post(new NotificationEvent(new ZNotificationManager(mContext).CANCEL_ORDER,
                        segment_slug, "" + segment_group, "" + script));
                if (segment_group.equals("HANDYMAN")) {
                    new ZNotificationManager(mContext).SimpleNotification(
                            "" + notificationTitle,
                            "" + notificationText,
                            "" + imageUrl,
                            new PendingIntentmanager(mContext)
                                    .getHandyManAllotmentScreen(script),
                            segment_slug, segment_group);
                } else {
                    if (type.equals("1") ||
                            type.equals("2")) {
                        new ZNotificationManager(mContext).SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext)
                                        .getDriveModeSpecificScreen(script, segment_group),
                                segment_slug, segment_group);
                    }
                }
                break;
            case "ONLINE_PAYMENT_RECEIVED":
                EventBus.getDefault().post(new NotificationEvent(new ZNotificationManager(mContext).ONLINE_PAYMENT_RECEIVED,
                        segment_slug, "" + segment_group, "" + script));
                // Only a TAXI group gets the notification and the final screen; other groups
                // receive just the event.
                if (segment_group.equals("TAXI")) {
                    new ZNotificationManager(mContext)
                            .SimpleNotification(
                                    "" + notificationTitle,
                                    "" + notificationText,
                                    "" + imageUrl,
                                    new PendingIntentmanager(mContext).getFinaltaxi(script),
                                    segment_slug, segment_group);
                    // Slots shift as with the allotment screen: SEGMENT_SLUG=segment_group,
                    // SEGMENT_SUB_GROUP=type and type="instant".
                    openFinalScreen("" + script, segment_group,
                            "" + type, "instant");
                }
                break;
            case "DROP_CHANGED":
                // The event comes first, then a notification whose tap opens tracking for script.
                EventBus.getDefault().post(new NotificationEvent(new ZNotificationManager(mContext).DROP_CHANGED,
                        segment_slug, "" + segment_group, "" + script));
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                "" + imageUrl,
                                new PendingIntentmanager(mContext).getTracking(script),
                                segment_slug, segment_group);
                break;

            case "READY_FOR_PICKUP":
                // Unlike most cases, the notification is shown before the event is posted.
                new ZNotificationManager(mContext)
                        .SimpleNotification(
                                "" + notificationTitle,
                                "" + notificationText,
                                imageUrl,
                                new PendingIntentmanager(mContext).getDriverModeTrackingScreen(
                                        script, segment_group),
                                segment_slug, segment_group);
                EventBus.getDefault().post(new NotificationEvent(new ZNotificationManager(mContext).READY_FOR_PICKUP,
                        segment_slug, "" + segment_group, "" + script));

                break;
            default:
                // Any slug not listed above, for example an unknown new value, shows a plain
                // notification whose tap opens the terms-and-conditions screen.
                new ZNotificationManager(mContext).SimpleNotification(
                        "" + notificationTitle,
                        "" + notificationText,
                        "" + imageUrl,
                        new PendingIntentmanager(mContext).getTermsAndConditionScreen(),
                        segment_slug, segment_group);
                break;
        }

    }
}
