/*
 * Turns incoming push messages into actions for the driver app. onMessageReceived parses the
 * payload into a ModelFirebase, then switches on its notification type. Depending on the type, it
 * posts EventBus events, updates SessionManager flags and counters, and shows a system
 * notification whose tap opens a screen chosen for that type. For certain booking and order sub
 * groups, and for online payment on TAXI, it also wakes the screen, disables the keyguard and
 * starts the matching activity at once through the open* helpers. onNewToken stores each refreshed
 * registration token in shared preferences.
 */
package com.ixromex.multiserviceoperator.firebase;


import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import com.ixromex.ats_sdk.LocationProvider;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.CMSActivity;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.URLLoaderActivity;
import com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity;
import com.ixromex.multiserviceoperator.activity.allotment.DeliveryAllotmentScreen;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.activity.chat.ChatActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.activity.ByteArrayCallbackHandler;
import com.ixromex.multiserviceoperator.activity.tracking.DriveModeTrackingActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.events.AllotmentCancelEvent;
import com.ixromex.multiserviceoperator.events.ChatEvent;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.events.TipAddedEvent;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelChatNotification;
import com.ixromex.multiserviceoperator.models.ModelNotificationSegmentData;
import com.ixromex.multiserviceoperator.service.LocationService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;

import com.androidnetworking.common.ANRequest;

import com.google.gson.Gson;

import com.androidnetworking.interfaces.StringRequestListener;

import com.androidnetworking.error.ANError;
import org.greenrobot.eventbus.EventBus;

/**
 * The instance fields hold the message being handled. onMessageReceived sets modelFirebase and
 * title before the switch, and the switch cases and offlineDriver read them afterwards. A helper
 * therefore always sees the message whose case called it.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The payload that was parsed last. offlineDriver reads its message, both directly and through
     * a captured copy, so this field must be set before that helper runs.
     */
    ModelFirebase modelFirebase;

    private static final String TAG = "FireBaseMessagingService";
    /**
     * A new Gson is made for every message. It turns segment data or ids back into JSON text for
     * intent extras. Parsing uses the shared MainApplication.getgson() instead.
     */
    public Gson gS;
    private String title;
    /**
     * showNotification declares a local variable with this same name. Posted notifications
     * therefore go to the channel my_channel_01, not to this value.
     */
    public static String NOTIFICATION_CHANNEL_ID = "com.itw.firebasepushnotificationdemo";
    public static final int NOTIFICATION_ID = 1;
    /**
     * JSON text of the current segment data or id. Each switch case that uses it writes it before
     * building its intent, so no value leaks from one case or message into another.
     */
    private String sedata;
    /**
     * Both managers are rebuilt from the application context on every message, just after the
     * payload has been parsed.
     */
    SessionManager sessionManager;
    ActivityStatesManager activityStatesManager;

    /**
     * Every branch that notifies passes the same title and message. Branches differ only in the
     * tap intent and in side effects such as events, session writes or starting an activity.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.d("***Message1", remoteMessage.getData() + "");

        // Two payload shapes are accepted. In the first, a "data" entry holds the whole model as
        // JSON and the title comes from the model. In the second, separate "title" and "body"
        // entries are sent and the body is the model JSON. A parse failure here is printed and
        // ends handling of the message.
        if (remoteMessage.getData().containsKey("data")) {

            try {
                Log.d("***Message2", remoteMessage.getData().get("data") + "");

                String data = remoteMessage.getData().get("data");

                // data + "" turns a missing value into the text "null", which Gson parses to a
                // null model. getTitle then throws, the catch below prints the stack trace, and
                // the method returns.
                modelFirebase = MainApplication.getgson().fromJson(data + "", ModelFirebase.class);
                title = modelFirebase.getTitle();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

        } else {

            Log.d("***Message3", remoteMessage.getData().get("data") + "");
            Log.e("title", remoteMessage.getData().get("title"));
            Log.e("message", remoteMessage.getData().get("body"));
            title = remoteMessage.getData().get("title");
            String body = remoteMessage.getData().get("body");
            // Unlike the first branch, this parse has no try around it. If body is missing, the
            // text "null" gives a null model, and the switch below throws into its catch.
            modelFirebase = MainApplication.getgson().fromJson(body + "", ModelFirebase.class);
        }

        gS = new Gson();

        // The managers are created only after a successful parse, so a message that returns early
        // in the first branch never touches session state.
        sessionManager = new SessionManager(getApplicationContext());
        activityStatesManager = new ActivityStatesManager(getApplicationContext());

        // Any exception from here on ends handling of this message with only a stack trace printed
        // and no notification shown. That includes a null model, a null notification type (a switch on a null String
        // throws) and null segment data.
        try {

            // A String switch compares with equals, so types match case-sensitively. Any unmatched
            // type falls through to default.
            switch (modelFirebase.getNotification_type()) {

                case "SHARE_VEHICLE_OTP": {

                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), null);
                    break;

                }

                case "NEW_BOOKING":

                    // Sub group 3 goes to AllotmentActivity, which also receives
                    // SEGMENT_SUB_GROUP. Sub group 4 goes to DeliveryAllotmentScreen without it.
                    // Any other value leaves the case with no notification and no screen.
                    if (modelFirebase.getSegment_sub_group() == 3) {
                        sedata = gS.toJson(modelFirebase.getSegment_data());
                        Log.e("segment", sedata);
                        // These extras match what openAllotmentScreen builds: the whole segment
                        // data as JSON in SCRIPT, and type "instant". Tapping the notification and
                        // the direct start therefore open the same screen with the same data.
                        Intent taxibooking = new Intent(this, AllotmentActivity.class)
                                .putExtra("SCRIPT", sedata)
                                .putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type())
                                .putExtra("SEGMENT_SUB_GROUP", modelFirebase.getSegment_sub_group() + "")
                                .putExtra("type", "instant")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        showNotification(getBaseContext(), title, modelFirebase.getMessage(), taxibooking);
                        // The notification is posted before the direct start. If the start fails
                        // inside the helper, which only prints the error, the notification still
                        // leads to the same screen.
                        openAllotmentScreen(sedata + "", modelFirebase.getSegment_type() + "", modelFirebase.getSegment_sub_group() + "", "instant");

                    } else if (modelFirebase.getSegment_sub_group() == 4) {
                        sedata = gS.toJson(modelFirebase.getSegment_data());
                        Log.e("segment", sedata);
                        Intent bookingallotment = new Intent(MyFirebaseMessagingService.this,
                                DeliveryAllotmentScreen.class)
                                .putExtra("SCRIPT", sedata)
                                .putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type())
                                .putExtra("type", "instant")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        showNotification(getBaseContext(), title, modelFirebase.getMessage(), bookingallotment);
                        openDeliveryAllotmentScreen(sedata + "", modelFirebase.getSegment_type() + "", "instant");

                    }


                    break;

                case "BOOKING_ACCEPTED_BY_OTHER_DRIVER":

                    EventBus.getDefault().post(new AllotmentCancelEvent("id goes here "));
                    // Segment data is added by string concatenation, so subscribers get its
                    // toString() text rather than the Gson JSON used for intent extras. Every
                    // NotificationEvent posted in this switch is built this way. No notification
                    // is shown for this type.
                    EventBus.getDefault().post(new NotificationEvent(
                            ZNotificationManager.BOOKINF_EXPIRE, modelFirebase.getNotification_type() + "",
                            modelFirebase.getSegment_type() + "",
                            modelFirebase.getSegment_data() + ""));
                    break;
                case "BOOKING_EXPIRED":

                    // Only the id is serialised. For example, a numeric id 42 gives the text 42, a
                    // String id "42" gives "42" with its quotes kept, and a null id gives null.
                    sedata = gS.toJson(
                            modelFirebase.getSegment_data().getId());
                    Log.e("segment", sedata);

                    // Expired, cancelled and upcoming items open the specific-history screen, with
                    // the serialised id in ORDER_ID and the segment type in SEGMENT_SLUG.
                    Intent booking_expired = new Intent(this,
                            FoodGrocerySpecificHistoryActivity.class)
                            .putExtra("ORDER_ID", sedata)
                            .putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type())
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), booking_expired);

                    break;

                case "READY_FOR_PICKUP":

                    sedata = gS.toJson(
                            modelFirebase.getSegment_data().getId());
                    Log.e("segment", sedata);

                    // Tapping opens the tracking screen for the order. The READY_FOR_PICKUP event
                    // is posted after the notification, so any throw from the id step skips both.
                    Intent pickupIntent = new Intent(MyFirebaseMessagingService.this, DriveModeTrackingActivity.class)
                            .putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type())
                            .putExtra("ORDER_ID", sedata + "")
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), pickupIntent);
                    EventBus.getDefault().post(new NotificationEvent(
                            ZNotificationManager.READY_FOR_PICKUP, modelFirebase.getNotification_type() + "",
                            modelFirebase.getSegment_type() + "",
                            modelFirebase.getSegment_data() + ""));
                    break;

                case "RIDE_EXPIRED":
                    // The event is posted before the id is read. If segment data is null, the
                    // event still goes out with the text "null", then getId throws and no
                    // notification is shown.
                    EventBus.getDefault().post(new NotificationEvent(
                            ZNotificationManager.RIDE_EXPIRED, modelFirebase.getNotification_type() + "",
                            modelFirebase.getSegment_type() + "",
                            modelFirebase.getSegment_data() + ""));

                    sedata = gS.toJson(
                            modelFirebase.getSegment_data().getId());
                    Log.e("segment", sedata);

                    Intent ride_expired = new Intent(this,
                            FoodGrocerySpecificHistoryActivity.class)
                            .putExtra("ORDER_ID", sedata)
                            .putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type())
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), ride_expired);

                    break;

                case "NEW_ORDER":

                    // Sub groups 1 and 2 build the same AllotmentActivity intent and direct start,
                    // with type "instant".
                    if (modelFirebase.getSegment_sub_group() == 1) {
                        sedata = gS.toJson(
                                modelFirebase.getSegment_data());
                        Log.e("segment", sedata);

                        Intent order = new Intent(this, AllotmentActivity.class)
                                .putExtra("SCRIPT", sedata)
                                .putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type())
                                .putExtra("SEGMENT_SUB_GROUP", modelFirebase.getSegment_sub_group() + "")
                                .putExtra("type", "instant")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        showNotification(getBaseContext(), title, modelFirebase.getMessage(), order);
                        openAllotmentScreen(sedata + "", modelFirebase.getSegment_type() + "", modelFirebase.getSegment_sub_group() + "", "instant");

                    } else if (modelFirebase.getSegment_sub_group() == 2) {
                        sedata = gS.toJson(
                                modelFirebase.getSegment_data());
                        Log.e("segment", sedata);

                        Intent ordergrocery = new Intent(this, AllotmentActivity.class)
                                .putExtra("SCRIPT", sedata)
                                .putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type())
                                .putExtra("SEGMENT_SUB_GROUP", modelFirebase.getSegment_sub_group() + "")
                                .putExtra("type", "instant")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        showNotification(getBaseContext(), title, modelFirebase.getMessage(), ordergrocery);
                        openAllotmentScreen(sedata + "", modelFirebase.getSegment_type() + "", modelFirebase.getSegment_sub_group() + "", "instant");

                    }
                    // This test runs whatever the sub group test decided. If both match, the lead
                    // notification replaces the allotment one, since all use id 0, and
                    // AllotmentActivity has already started. A null segment type throws here,
                    // after any start.
                    if (modelFirebase.getSegment_type().equals("HANDYMAN")) {
                        EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.HANDYMAN, modelFirebase.getNotification_type() + "",
                                modelFirebase.getSegment_type() + "",
                                modelFirebase.getSegment_data() + ""));

                        // The leads screen gets the JSON of order_id, not id, under the key id.
                        // This intent carries no activity flags.
                        sedata = gS.toJson(
                                modelFirebase.getSegment_data().getOrder_id());
                        Log.e("segment", sedata);
                        Intent leaad = new Intent(this, LeadsAllotmentActivity.class)
                                .putExtra("id", sedata + "");

                        showNotification(getBaseContext(), title, modelFirebase.getMessage(), leaad);


                    }
                    break;


                case "UPCOMING_RIDE":

                    // The event carries the notification type, while the tap opens the history
                    // screen for the serialised id.
                    EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.UPCOMING_RIDE, modelFirebase.getNotification_type() + "",
                            modelFirebase.getSegment_type() + "",
                            modelFirebase.getSegment_data() + ""));

                    sedata = gS.toJson(
                            modelFirebase.getSegment_data().getId());
                    Log.e("segment", sedata);

                    Intent upcomingbooking = new Intent(this,
                            FoodGrocerySpecificHistoryActivity.class)
                            .putExtra("ORDER_ID", sedata)
                            .putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type())
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), upcomingbooking);
                    break;


                case "UPCOMING_BOOKING":

                    // Sub groups 3 and 4 use separate ifs, which cannot both match, and pass type
                    // "later". Sub group 3 goes to AllotmentActivity, sub group 4 to
                    // DeliveryAllotmentScreen.
                    if (modelFirebase.getSegment_sub_group() == 3) {
                        sedata = gS.toJson(
                                modelFirebase.getSegment_data());
                        Log.e("segment", sedata);

                        Intent upcoming = new Intent(this, AllotmentActivity.class)
                                .putExtra("SCRIPT", sedata)
                                .putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type())
                                .putExtra("SEGMENT_SUB_GROUP", modelFirebase.getSegment_sub_group() + "")
                                .putExtra("type", "later")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        showNotification(getBaseContext(), title, modelFirebase.getMessage(), upcoming);
                        openAllotmentScreen(sedata + "", modelFirebase.getSegment_type() + "", modelFirebase.getSegment_sub_group() + "", "later");
                    }

                    if (modelFirebase.getSegment_sub_group() == 4) {
                        sedata = gS.toJson(modelFirebase.getSegment_data());

                        Intent upcomingbooking1 = new Intent(MyFirebaseMessagingService.this
                                , DeliveryAllotmentScreen.class)
                                .putExtra("SCRIPT", sedata)
                                .putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type())
                                .putExtra("type", "later")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        showNotification(getBaseContext(), title, modelFirebase.getMessage(), upcomingbooking1);
                        openDeliveryAllotmentScreen(sedata + "", modelFirebase.getSegment_type() + "", "later");

                    }

                    break;

                case "ORDER_PROCESS_START":

                    // Only sub groups 1 and 2 react. For others, no event is posted and nothing is
                    // shown.
                    if (modelFirebase.getSegment_sub_group() == 1 || modelFirebase.getSegment_sub_group() == 2) {
                        sedata = gS.toJson(
                                modelFirebase.getSegment_data().getId());
                        Log.e("segment", sedata);
                        EventBus.getDefault().post(new NotificationEvent(
                                ZNotificationManager.ORDER_PROCESS_START, modelFirebase.getNotification_type() + "",
                                modelFirebase.getSegment_type() + "",
                                modelFirebase.getSegment_data() + ""));
                        Intent in = new Intent(MyFirebaseMessagingService.this, DriveModeTrackingActivity.class)
                                .putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type())
                                .putExtra("ORDER_ID", sedata + "")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                        showNotification(getBaseContext(), title, modelFirebase.getMessage(), in);

                    }

                    break;

                case "CANCEL_ORDER":

                    // The event is posted for every segment. HANDYMAN is tested before the sub
                    // group, so a HANDYMAN cancel opens the leads screen even when its sub group
                    // is 1 or 2.
                    EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.CANCEL_ORDER, modelFirebase.getNotification_type() + "",
                            modelFirebase.getSegment_type() + "",
                            modelFirebase.getSegment_data() + ""));

                    if (modelFirebase.getSegment_type().equals("HANDYMAN")) {
                        sedata = gS.toJson(
                                modelFirebase.getSegment_data().getId());
                        Log.e("segment", sedata);
                        Intent lead = new Intent(this, LeadsAllotmentActivity.class)
                                .putExtra("id", sedata + "");

                        showNotification(getBaseContext(), title, modelFirebase.getMessage(), lead);

                    } else if (modelFirebase.getSegment_sub_group() == 1 || modelFirebase.getSegment_sub_group() == 2) {
                        sedata = gS.toJson(
                                modelFirebase.getSegment_data().getId());
                        Log.e("segment", sedata);

                        Intent cancelOrder = new Intent(this,
                                FoodGrocerySpecificHistoryActivity.class)
                                .putExtra("ORDER_ID", sedata)
                                .putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type())
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                        showNotification(getBaseContext(), title, modelFirebase.getMessage(), cancelOrder);
                    }

                    break;


                case "NOTIFICATION":
                    // getBigImage returns "NA" only when its parse fails. In each branch, a null
                    // or empty url opens MainActivity, and any other url opens URLLoaderActivity
                    // with that url in WEB_URL.
                    if (getBigImage(new Gson().toJson(modelFirebase.getSegment_data())).equals("NA")) {
                        if (modelFirebase.getSegment_data().getUrl() == null || modelFirebase.getSegment_data().getUrl().isEmpty()) {
                            showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                        } else {
                            showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, URLLoaderActivity.class)
                                    .putExtra("WEB_URL", modelFirebase.getSegment_data().getUrl() + ""));
                        }
                    } else {
                        if (modelFirebase.getSegment_data().getUrl() == null || modelFirebase.getSegment_data().getUrl().isEmpty()) {
                            showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, URLLoaderActivity.class)
                                    .putExtra("WEB_URL", modelFirebase.getSegment_data().getUrl() + ""));
                        }
                    }
                    // The counter goes up only after showNotification returns. If building the
                    // notification throws, the outer catch skips the increment.
                    sessionManager.setNotificationCount(sessionManager.getNotificationCount() + 1);
                    break;

                case "CANCEL_BOOKING":

                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, ConfigLoaderActivity.class));
                    // What gets stored is the literal type text, CANCEL_BOOKING.
                    sessionManager.setCancel(modelFirebase.getNotification_type() + "");
                    EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.CANCEL_BOOKING, modelFirebase.getNotification_type() + "",
                            modelFirebase.getSegment_type() + "",
                            modelFirebase.getSegment_data() + ""));
                    try {

                        // This is posted as a plain String, so only subscribers taking a String
                        // receive it. An exception raised here is printed, and the case still goes
                        // on to break.
                        EventBus.getDefault().post("STOP-FLOATING_SERVICE");

                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                    break;

                case "TERMS_AND_CONDITIONS":


                    // With no url, the concatenation sends the text "null" as WEB_URL.
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, URLLoaderActivity.class)
                            .putExtra("WEB_URL", modelFirebase.getSegment_data().getUrl() + ""));

                    break;


                case "WALLET_UPDATE":

                    showNotification(getBaseContext(), title, modelFirebase.getMessage(),
                            new Intent(this, WalletActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                    break;


                case "LOGOUT":
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, ConfigLoaderActivity.class));
                    // The session is cleared first. The online flag and empty driver id written
                    // after the clear are what remain stored.
                    sessionManager.clearSession();
                    try {
                        EventBus.getDefault().post("STOP-FLOATING_SERVICE");


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.LOGOUT,
                            modelFirebase.getNotification_type() + "",
                            modelFirebase.getSegment_type() + "",
                            modelFirebase.getSegment_data() + ""));
                    sessionManager.setOnline(false);
                    sessionManager.setDriverId("");
                    break;


                case "ONLINE_OFFLINE":
                    // The empty url makes offlineDriver take its status "2" branch.
                    offlineDriver(title, "", "", "", modelFirebase.getNotification_type(), modelFirebase.getSegment_type());
                    break;


                case "TIP_ADDED":
                    // TIP_ADDED, ORDER_CANCELLED and BOOKING_ACCEPTED_BY_OTHER_DRIVER only post
                    // events and show no notification.
                    EventBus.getDefault().post(new TipAddedEvent());
                    break;


                case "ORDER_CANCELLED":
                    EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.ORDER_CANCELLED, modelFirebase.getNotification_type() + "",
                            modelFirebase.getSegment_type() + "",
                            modelFirebase.getSegment_data() + ""));

                    break;

                case "ONLINE_PAYMENT_RECEIVED":

                    EventBus.getDefault().post(new NotificationEvent(ZNotificationManager.ONLINE_PAYMENT_RECEIVED, modelFirebase.getNotification_type() + "",
                            modelFirebase.getSegment_type() + "",
                            modelFirebase.getSegment_data() + ""));

                    // Only TAXI gets a notification, pointing at the final screen with the booking id.
                    if (modelFirebase.getSegment_type().equals("TAXI")) {
                        sedata = gS.toJson(modelFirebase.getSegment_data());
                        Log.e("segment", sedata);
                        // ORDER_ID here holds the JSON of the id alone. The direct start below
                        // passes the whole segment data in SCRIPT.
                        Intent ratingIntent = new Intent(this, TaxiFinalActivity.class)
                                .putExtra("ORDER_ID", gS.toJson(modelFirebase.getSegment_data().getId()) + "")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                        showNotification(getBaseContext(), title, modelFirebase.getMessage(), ratingIntent);
                        openFinalScreen(sedata + "", modelFirebase.getSegment_type() + "", modelFirebase.getSegment_sub_group() + "", "instant");

                    }

                    break;
                case "DROP_CHANGED":
                    EventBus.getDefault().post(new NotificationEvent(
                            ZNotificationManager.DROP_CHANGED, modelFirebase.getNotification_type() + "",
                            modelFirebase.getSegment_type() + "",
                            modelFirebase.getSegment_data() + ""));

                    // A changed drop opens TaxiTrackingActivity for the serialised id, after
                    // subscribers have already received the event.
                    sedata = gS.toJson(
                            modelFirebase.getSegment_data().getId());
                    Log.e("segment", sedata);


                    Intent value = new Intent(this, TaxiTrackingActivity.class)
                            .putExtra("ORDER_ID", sedata)
                            .putExtra("SEGMENT_SLUG", modelFirebase.getSegment_type())
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), value);

                    break;

                case "CHAT":
                    // A null chat object throws here, before the chat count, the event or any
                    // notification.
                    sedata = gS.toJson(
                            modelFirebase.getSegment_data().getChat().getBooking_id());
                    String chatValues = gS.toJson(
                            modelFirebase.getSegment_data());
                    Log.e("chat", chatValues);
                    Log.e("segment", sedata);

                    // The count rises even when the chat screen is open, so it counts every chat
                    // push that gets this far.
                    sessionManager.setChatCount(sessionManager.getChatCount() + 1);
                    String state = activityStatesManager.getActivityState("ChatActivity");
                    // The event is posted before the visibility check, so an open chat screen is
                    // told about the message without any notification.
                    EventBus.getDefault().post(getChatEvent(chatValues));


                    // only notify when the chat screen is not in the foreground
                    if (state.equals("NA") || state.equals("OnPause") || state.equals("OnDestroy")) {
                        showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, ChatActivity.class)
                                .putExtra("ORDER_ID", sedata + "")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));


                    }


                    break;


                case "ORDER_DELIVERY_REMINDER":

                    // The reminder and approval types all open MainActivity with an empty
                    // NOTIFICATION_ONLINE_OFFLINE extra and the usual task flags.
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, MainActivity.class).putExtra("NOTIFICATION_ONLINE_OFFLINE", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    break;

                case "DOCUMENT_EXPIRE_REMINDER":
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, MainActivity.class).putExtra("NOTIFICATION_ONLINE_OFFLINE", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));


                    break;

                case "DOCUMENT_EXPIRED":
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, MainActivity.class).putExtra("NOTIFICATION_ONLINE_OFFLINE", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                    break;

                case "VEHICLE_APPROVED":

                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, MainActivity.class).putExtra("NOTIFICATION_ONLINE_OFFLINE", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                    break;

                case "DRIVER_APPROVED":


                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, MainActivity.class).putExtra("NOTIFICATION_ONLINE_OFFLINE", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    break;


                case "TEMP_DOC_REJECTED":

                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, MainActivity.class).putExtra("NOTIFICATION_ONLINE_OFFLINE", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                    break;

                case "DRIVER_REJECTED":
                    // The session is cleared before the notification. setOnline(false) runs after
                    // the clear, so it is the value that remains.
                    sessionManager.clearSession();
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, ConfigLoaderActivity.class));
                    sessionManager.setOnline(false);
                    break;


                default:
                    // Unknown types still notify. The tap opens the CMS screen with the terms
                    // title and the key terms_and_Conditions.
                    showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, CMSActivity.class).putExtra("TITLE", getString(R.string.terms_and_condition) + "")
                            .putExtra("CMS_KEY", "terms_and_Conditions"));
                    break;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String s) {

        Log.d(TAG, "Refreshed token: " + s);
        // The token is written under the key regId in the FireBase preferences file, replacing any
        // earlier token. apply() saves asynchronously.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("FireBase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("regId", s);
        editor.apply();

    }

    /**
     * Returns "NA" when the JSON cannot be parsed into ModelNotificationSegmentData. If parsing
     * succeeds but getImage gives null, "" + null returns the text "null", which is not "NA".
     */
    private String getBigImage(String string) {
        String image = "NA";
        try {
            ModelNotificationSegmentData modelNotificationSegmentData = MainApplication.getgson().fromJson("" + string, ModelNotificationSegmentData.class);
            image = modelNotificationSegmentData.getImage();
        } catch (Exception e) {
        }
        return "" + image;
    }

    private void showNotification(Context context, String title, String message, Intent intent) {

        // This local hides the static field of the same name, so every notification uses this
        // channel.
        String NOTIFICATION_CHANNEL_ID = "my_channel_01";
        String channelDescription = "Channel human readable title";

        // Channels exist only from Android O. Creating one whose id already exists does not change
        // its importance, so the first creation's settings remain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelDescription, NotificationManager.IMPORTANCE_HIGH);
            // 1 is the value of Notification.VISIBILITY_PUBLIC, which shows the full content on
            // the lock screen.
            mChannel.setLockscreenVisibility(1);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            assert notificationManager != null;
            notificationManager.createNotificationChannel(mChannel);
        }

        PendingIntent contentIntent;
        // From Android S, a PendingIntent must declare whether it is mutable, so FLAG_IMMUTABLE is
        // added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Every call uses request code 0. PendingIntents are matched with Intent.filterEquals,
            // which ignores extras, so FLAG_UPDATE_CURRENT overwrites the extras of an earlier
            // PendingIntent aimed at the same activity class.
            contentIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        final Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The first entry is a delay, then on and off times follow in milliseconds. Nine 500 ms
        // entries give four 500 ms pulses.
        long[] pattern = {500, 500, 500, 500, 500, 500, 500, 500, 500};

        final Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                R.drawable.notification_new);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.drawable.notification_new);
        notificationBuilder.setLargeIcon(icon);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setAutoCancel(true);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        notificationBuilder.setStyle(bigTextStyle);
        // Sound and vibration set on the builder apply only below Android O. From O on, the
        // channel's own settings decide.
        notificationBuilder.setSound(soundUri); //This sets the sound to play
        notificationBuilder.setVibrate(pattern);
        notificationBuilder.setContentIntent(contentIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        assert notificationManager != null;
        // The id is fixed at 0, so each new notification from this service replaces the one
        // before.
        notificationManager.notify(0, notificationBuilder.build());

    }

    private void openAllotmentScreen(String content, String segmentType,
                                     String segment_sub_group, String type) {

        try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            // These flags turn the screen on at full brightness. acquire(30000) releases the lock
            // itself after 30 seconds, so no release call is needed.
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    | PowerManager.FULL_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "");

            wakeLock.acquire(30000);

            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            // The keyguard is disabled so the started screen can appear over the lock screen. The
            // lock object is then passed to BaseActivity.holdDisabledKeyguard.
            KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock("keyguard");
            keyguardLock.disableKeyguard();
            BaseActivity.holdDisabledKeyguard(keyguardLock);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is a separate try, so a failure while waking the screen or handling the keyguard
        // does not stop the activity from starting.
        try {
            Intent intent = new Intent(getApplicationContext(), AllotmentActivity.class)
                    .putExtra("SCRIPT", content)
                    .putExtra("SEGMENT_SLUG", segmentType)
                    .putExtra("SEGMENT_SUB_GROUP", segment_sub_group)
                    .putExtra("type", type + "")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            startActivity(intent);

        } catch (Exception z) {
            z.printStackTrace();

        }

    }

    /**
     * Does the same wake and keyguard steps as openAllotmentScreen, then starts
     * DeliveryAllotmentScreen without a sub group extra.
     */
    private void openDeliveryAllotmentScreen(String sedata, String segmentType, String type) {
        try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    | PowerManager.FULL_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "");

            wakeLock.acquire(30000);

            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock("keyguard");
            keyguardLock.disableKeyguard();
            BaseActivity.holdDisabledKeyguard(keyguardLock);

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent intent = new Intent(this, DeliveryAllotmentScreen.class)
                    .putExtra("SCRIPT", sedata)
                    .putExtra("SEGMENT_SLUG", segmentType)
                    .putExtra("type", type + "")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);

        } catch (Exception a) {
            a.printStackTrace();
        }
    }

    /**
     * Does the same wake and keyguard steps, then starts TaxiFinalActivity. It is called only for
     * TAXI online payments.
     */
    private void openFinalScreen(String content, String segmentType,
                                 String segment_sub_group, String type) {

        try {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    | PowerManager.FULL_WAKE_LOCK
                    | PowerManager.ACQUIRE_CAUSES_WAKEUP, "");

            wakeLock.acquire(30000);

            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock("keyguard");
            keyguardLock.disableKeyguard();
            BaseActivity.holdDisabledKeyguard(keyguardLock);

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Intent intent = new Intent(MyFirebaseMessagingService.this, TaxiFinalActivity.class)
                    .putExtra("SCRIPT", content)
                    .putExtra("SEGMENT_SLUG", segmentType)
                    .putExtra("SEGMENT_SUB_GROUP", segment_sub_group)
                    .putExtra("type", type + "")
                    .putExtra("ENDFROMDASHBOARD", true)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            startActivity(intent);

        } catch (Exception zz) {
            zz.printStackTrace();
        }

    }

    private void offlineDriver(String title, String message, String image, String url, String notification_type, String segment_type) {

        HashMap<String, String> params = new HashMap<>();

        // A url of "1" gives status "1", and any other url gives "2". The map also records the
        // current longitude and latitude from LocationProvider.
        if (url.equals("1")) {
            params.put("status", "1");
            params.put("longitude", LocationProvider.getInstance().getLongitude() + "");
            params.put("latitude", LocationProvider.getInstance().getLatitude() + "");

        } else {
            params.put("status", "2");
            params.put("longitude", LocationProvider.getInstance().getLongitude() + "");
            params.put("latitude", LocationProvider.getInstance().getLatitude() + "");

        }


        // The request goes to the session's base URL followed by the LocationUpdater endpoint
        // path.
        String urlAuth = sessionManager.getBaseUrl() + EndPoints.LocationUpdater.second;

        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder(urlAuth);
        // If the stored driver details or their data are null, this throws. The catch in
        // onMessageReceived takes it, and no request or notification follows.
        requestBuilder.addHeaders("Authorization", "Bearer " + sessionManager.getDriverDetails().getData().getAccess_token());
        requestBuilder.addBodyParameter("latitude", LocationProvider.getInstance().getLatitude() + "");
        requestBuilder.addBodyParameter("longitude", LocationProvider.getInstance().getLongitude() + "");
        requestBuilder.addBodyParameter("bearing", LocationProvider.getInstance().getBearing() + "");
        // The body always sends status "2", along with latitude, longitude and bearing read from
        // LocationProvider at the time of the call.
        requestBuilder.addBodyParameter("status", "2");
        // The message is copied into a final local before the asynchronous request. The callback
        // therefore shows this message even if a later push replaces modelFirebase in the
        // meantime.
        final String offlineMessage = modelFirebase.getMessage();
        // The request is asynchronous. The listener runs after this method has returned and the
        // immediate notification below has been posted.
        requestBuilder.build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {

                // On success, the driver is marked offline, a notification replaces the earlier
                // one (same id 0), and LocationService is stopped.
                sessionManager.setOnline(false);

                showNotification(getBaseContext(), title, offlineMessage, new Intent(getApplicationContext(), MainActivity.class)
                        .putExtra("NOTIFICATION_ONLINE_OFFLINE", "")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));


                stopService(new Intent(getApplicationContext(), LocationService.class));
            }

            // On failure, nothing changes: the online flag stays as it was, LocationService keeps
            // running, and only the immediate notification remains.
            @Override
            public void onError(ANError anError) {

            }
        });
        // This notification is posted at once, without waiting for the server response.
        showNotification(getBaseContext(), title, modelFirebase.getMessage(), new Intent(this, MainActivity.class).putExtra("NOTIFICATION_ONLINE_OFFLINE", "").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));


    }

    private ChatEvent getChatEvent(String data) {
        // The chat JSON is passed with an empty prefix and the shared Gson, and the result is cast
        // to ModelChatNotification.
        ModelChatNotification chatEvent = (ModelChatNotification) ByteArrayCallbackHandler.fetchWithPrefix(
                "", data, MainApplication.getgson(), ModelChatNotification.class);

        // Concatenating with "" turns null fields into the text "null". A null result or a null
        // chat throws, and the CHAT case's outer catch takes it before any notification is shown.
        return new ChatEvent(chatEvent.getChat().getMessage() + "",
                chatEvent.getChat().getTimestamp() + "",
                chatEvent.getChat().getUsername() + "",
                chatEvent.getChat().getSender() + "");
    }


}
