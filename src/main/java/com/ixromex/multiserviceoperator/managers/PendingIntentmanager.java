/*
 * Builds PendingIntents that open the app's screens from notifications, each carrying extras taken
 * from a notification body or from caller arguments. Private readers pull ids, a segment slug or a
 * URL out of the body string, either as JSON or through the app's Gson instance, and most fall
 * back to "NA" or "" instead of throwing. Every builder except the chat one uses request code 1,
 * so intents for the same activity resolve to one PendingIntent, and FLAG_UPDATE_CURRENT swaps in
 * the newest extras. Where the SDK check appears, FLAG_IMMUTABLE is added on API 31 and later.
 */
package com.ixromex.multiserviceoperator.managers;


import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.CMSActivity;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.LoginActivity;
import com.ixromex.multiserviceoperator.activity.NotificationActivity;
import com.ixromex.multiserviceoperator.activity.URLLoaderActivity;
import com.ixromex.multiserviceoperator.activity.allotment.AllotmentActivity;
import com.ixromex.multiserviceoperator.activity.allotment.DeliveryAllotmentScreen;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.activity.chat.ChatActivity;
import com.ixromex.multiserviceoperator.activity.finalscreen.TaxiFinalActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.orderhistory.drivermode.DriverModeHistoryActivity;
import com.ixromex.multiserviceoperator.activity.specifichistory.FoodGrocerySpecificHistoryActivity;
import com.ixromex.multiserviceoperator.activity.tracking.DriveModeTrackingActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.di.ActivityContext;
import com.ixromex.multiserviceoperator.models.ModelAllotment;
import com.ixromex.multiserviceoperator.models.ModelNotificationSegmentData;
import com.ixromex.multiserviceoperator.models.ModelOrderid;

import org.json.JSONException;
import org.json.JSONObject;

public class PendingIntentmanager {

    /**
     * Set once in the constructor; it is used both to build every Intent and to obtain every
     * PendingIntent.
     */
    Context mContext;

    public PendingIntentmanager(@ActivityContext Context context) {
        this.mContext = context;
    }


    /**
     * Reads "booking_id" from a JSON body. A parse failure or a missing key leaves "NA", and a
     * null body becomes the text "null", which fails to parse and so also gives "NA". Example:
     * {"booking_id": 42} gives "42".
     */
    private String getBookingid(String body) {
        String Id = "NA";
        try {
            JSONObject jsonObject = new JSONObject(body + "");
            Id = jsonObject.get("booking_id") + "";
        } catch (Exception e) {
        }
        return "" + Id;
    }


    /**
     * Maps the body onto ModelOrderid through Gson. If Gson yields null for the body, the
     * getOrder_id call throws and is caught, so any failure ends as "".
     */
    private String getHandyManLeadid(String body) {

        String Id = "";
        try {
            ModelOrderid modelOrderid = MainApplication.getgson().fromJson(body + "", ModelOrderid.class);
            Id = modelOrderid.getOrder_id() + "";
        } catch (Exception e) {
        }
        return "" + Id;
    }

    /**
     * Unlike the other readers, this one throws. A body that is not JSON, lacks "id" or holds a
     * non-numeric "id" raises JSONException, which getDriveModeSpecificScreen passes on. Example:
     * {"id": "17"} gives "17", because getInt also converts numeric strings.
     */
    private String getRideLaterBookingid(String extra) throws JSONException {
        JSONObject response = new JSONObject("" + extra);
        int data = response.getInt("id");
        return data + "";
    }

    /**
     * Returns "" on any failure. Unlike the other readers, the result is not passed through "" + Id.
     */
    private String getFoodGroceryOrderId(String body) {

        // Starting from "" rather than "NA" means a failed read sends an empty ORDER_ID extra.
        String Id = "";
        try {
            ModelAllotment allotment = MainApplication.getgson().fromJson(body + "", ModelAllotment.class);
            Id = allotment.getId() + "";
        } catch (Exception e) {
        }

        return Id;
    }


    /**
     * Returns the body's url only when it is non-null and not the literal text "null". Otherwise,
     * or on a parse failure, it returns "NA", which getUrlLoadingScreen treats as no link.
     */
    private String getWebUrl(String body) {
        String WebUrl = "NA";
        try {
            ModelNotificationSegmentData modelorders = MainApplication.getgson().fromJson(body + "", ModelNotificationSegmentData.class);
            if (modelorders.getUrl() != null && !"null".equals(modelorders.getUrl())) {
                WebUrl = modelorders.getUrl();
            }
        } catch (Exception e) {
        }

        return WebUrl;

    }


    /**
     * Opens DeliveryAllotmentScreen with the script, slug and type as extras; type + "" turns a
     * null type into the text "null".
     */
    public PendingIntent getDeliveryAllotment(String script,String segment_slug,String type) {
        Intent startActivityIntent = new Intent(mContext, DeliveryAllotmentScreen.class).
                putExtra("SCRIPT", script).
                putExtra("SEGMENT_SLUG", segment_slug).
                putExtra("type", type+"").
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Because request code 1 is shared with most builders here, FLAG_UPDATE_CURRENT lets a
        // later call for the same activity replace these extras in the outstanding PendingIntent.
        return PendingIntent.getActivity(mContext, 1, startActivityIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
    }


    /**
     * Reads the booking id twice, once for the ORDER_ID extra and once for the request code, so
     * each booking gets its own PendingIntent. Example: booking_id 42 gives request code
     * "42".hashCode() = 1662, while every unreadable body maps to "NA".hashCode() = 2483 and
     * shares one PendingIntent.
     */
    public PendingIntent getChatScreen(String body) {

        Intent startActivityIntent = new Intent(mContext, ChatActivity.class);
        startActivityIntent.putExtra("ORDER_ID", getBookingIdFromChat(body) + "");
        startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, getBookingIdFromChat(body).hashCode(), startActivityIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    /**
     * Opens TaxiFinalActivity with the body's "id" field as ORDER_ID, read through
     * getTaxiIdFromChat; an unreadable body gives "NA".
     */
    public PendingIntent getFinaltaxi(String body) {
        Intent startActivityIntent = new Intent(mContext, TaxiFinalActivity.class);
        startActivityIntent.putExtra("ORDER_ID", getTaxiIdFromChat(body) + "");
        startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, 1, startActivityIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    /**
     * No activity flags are set. FLAG_UPDATE_CURRENT replaces the "id" extra of an existing
     * matching PendingIntent.
     */
    public PendingIntent getHandyManAllotmentScreen(String body) {
        Intent startActivityIntent = new Intent(mContext, LeadsAllotmentActivity.class);
        startActivityIntent.putExtra("id", getHandyManLeadid(body) + "");
        return PendingIntent.getActivity(mContext, 1, startActivityIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    /**
     * ORDER_ID comes from the allotment id read by getFoodGroceryOrderId, so a failed parse sends
     * an empty ORDER_ID rather than "NA".
     */
    public PendingIntent getDriverModeTrackingScreen(String body, String segment_slug) {
        Intent startActivityIntent = new Intent(mContext, DriveModeTrackingActivity.class).
                putExtra("SEGMENT_SLUG", segment_slug).
                putExtra("ORDER_ID", getFoodGroceryOrderId(body) + "");
        startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, 1, startActivityIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    /**
     * Logs script and type before building the intent; script.toString() throws
     * NullPointerException on a null script, so callers must pass a non-null script.
     */
    public PendingIntent getDriverModelAllotment(String script, String segment_slug, String segment_sub_group,String type) {
        Log.e("pending", script.toString());
        Log.e("type", type);
        Intent startActivityIntent = new Intent(mContext, AllotmentActivity.class).
                putExtra("SCRIPT", script).
                putExtra("SEGMENT_SLUG", segment_slug).
                putExtra("SEGMENT_SUB_GROUP", segment_sub_group).
                putExtra("type", type + "").
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, 1, startActivityIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    /**
     * Opens DriverModeHistoryActivity carrying only SEGMENT_SLUG plus the usual activity flags.
     */
    public PendingIntent getDeliveryLaterAllotment(String script, String segment_slug) {
        Intent startActivityIntent = new Intent(mContext, DriverModeHistoryActivity.class).
                putExtra("SEGMENT_SLUG", segment_slug).
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, 1, startActivityIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
    }


    /**
     * ORDER_ID is read before anything is built, so a body that getRideLaterBookingid cannot parse
     * makes this method throw JSONException and no PendingIntent is created.
     */
    public PendingIntent getDriveModeSpecificScreen(String body, String segment_slug) throws JSONException {
        Intent startActivityIntent = new Intent(mContext, FoodGrocerySpecificHistoryActivity.class).
                putExtra("ORDER_ID", getRideLaterBookingid(body) + "").
                putExtra("SEGMENT_SLUG", segment_slug).
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, 1, startActivityIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
    }



    /**
     * Uses FLAG_IMMUTABLE alone. If a matching request-code-1 PendingIntent for LoginActivity
     * already exists, the system returns it unchanged rather than updating it.
     */
    public PendingIntent getLoginScreen(){
        Intent startActivityIntent = new Intent(mContext, LoginActivity.class);
        startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
         return PendingIntent.getActivity(mContext, 1, startActivityIntent, PendingIntent.FLAG_IMMUTABLE
         );
    }



    /**
     * TITLE comes from a localized string resource and CMS_KEY is a fixed key. Unlike most
     * builders here, no activity flags are added.
     */
    public PendingIntent getTermsAndConditionScreen() {
        Intent startActivityIntent = new Intent(mContext, CMSActivity.class);
        startActivityIntent.putExtra("TITLE", mContext.getString(R.string.terms_and_condition) + "");
        startActivityIntent.putExtra("CMS_KEY", "terms_and_Conditions");
        return PendingIntent.getActivity(mContext, 1, startActivityIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    public PendingIntent getWalletScreen() {
        Intent startActivityIntent = new Intent(mContext, WalletActivity.class);
        startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, 1, startActivityIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
    }






    /**
     * Routes by the URL read from the body. "NA" or empty opens NotificationActivity without
     * extras; any other value opens URLLoaderActivity with that value as WEB_URL. Example:
     * {"url":"null"} falls back to NotificationActivity.
     */
    public PendingIntent getUrlLoadingScreen(String body) {
        String id = getWebUrl(body) + "";
        if (id.equals("NA") || id.equals("")) {
            Intent startActivityIntent = new Intent(mContext, NotificationActivity.class);
            return PendingIntent.getActivity(mContext, 1, startActivityIntent, Build.VERSION.SDK_INT < 31 ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
        } else {
            Intent startActivityIntent = new Intent(mContext, URLLoaderActivity.class);
            // Parses the body a second time; since getWebUrl never returns null and reads the same
            // body, the result equals id.
            startActivityIntent.putExtra("WEB_URL", getWebUrl(body));
            return PendingIntent.getActivity(mContext, 1, startActivityIntent, Build.VERSION.SDK_INT < 31 ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
        }

    }



    /**
     * Follows the same pattern as getBookingid but reads "segment_slug"; an unreadable body gives
     * "NA".
     */
    private String getSegmentSlug(String body) {
        String Id = "NA";
        try {
            JSONObject jsonObject = new JSONObject(body + "");
            Id = jsonObject.get("segment_slug") + "";
        } catch (Exception e) {
        }

        return "" + Id + "";
    }



    /**
     * Both extras come from the same body, so a body missing either key still opens
     * TaxiTrackingActivity, with "NA" in the missing extra.
     */
    public PendingIntent getTracking(String body) {
        Intent startActivityIntent = new Intent(mContext, TaxiTrackingActivity.class).
                putExtra("ORDER_ID", getBookingid(body)).
                putExtra("SEGMENT_SLUG", getSegmentSlug(body)).
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, 1, startActivityIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
    }


    /**
     * Opens ConfigLoaderActivity with no extras and no activity flags.
     */
    public PendingIntent getSplashScreen() {
        Intent startActivityIntent = new Intent(mContext, ConfigLoaderActivity.class);
        return PendingIntent.getActivity(mContext, 1, startActivityIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    /**
     * status + "" sends the text "null" for a null status.
     */
    public PendingIntent getMainScreen(String status) {
        Intent startActivityIntent = new Intent(mContext, MainActivity.class);
        startActivityIntent.putExtra("NOTIFICATION_ONLINE_OFFLINE", status + "");
        startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(mContext, 1, startActivityIntent, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
    }


    /**
     * Reads the "id" key from a JSON body; any failure leaves "NA".
     */
    private String getTaxiIdFromChat(String body) {
        String bookingid = "NA";
        try {
            JSONObject jsonObject = new JSONObject(body + "");
            bookingid = jsonObject.get("id") + "";
        } catch (Exception e) {
        }
        return "" + bookingid;
    }

    /**
     * Reads "booking_id" the same way getBookingid does. getChatScreen calls it twice and relies
     * on both calls returning the same text, so the extra and the request code agree.
     */
    private String getBookingIdFromChat(String body) {
        String bookingid = "NA";
        try {
            JSONObject jsonObject = new JSONObject(body + "");
            bookingid = jsonObject.get("booking_id") + "";
        } catch (Exception e) {
        }
        return "" + bookingid;
    }


}
