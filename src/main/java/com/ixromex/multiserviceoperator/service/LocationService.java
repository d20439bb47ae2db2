/*
 * Runs as an Android location service that takes each location fix from its base class, copies it
 * into shared fields and fans it out three ways: an authenticated HTTP POST to the backend, a
 * Firebase Realtime Database write under the driver's id, and a polygon test that reports geofence
 * entry and exit. A Timer hands ticks to a main-thread Handler; each tick throttles on distance
 * and a countdown before a single-thread TaskRunner posts the fix and reverse-geocodes the country
 * and address. EventBus subscribers switch between idle and trip intervals, carry trip figures
 * into later posts, force immediate writes, and show or hide two draggable overlay widgets. The
 * fields cureentLocation, oldLocation, newFirebaseLocation, counter and the trip values are shared
 * by all of these paths.
 */
package com.ixromex.multiserviceoperator.service;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.maps.android.PolyUtil;

import com.ixromex.ats_sdk.AtsLocationServiceClass;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.events.EventGeofence;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.models.ModelFloatingWidget;
import com.ixromex.multiserviceoperator.utils.BraodcastUtils;
import com.ixromex.multiserviceoperator.utils.DelimeterUtils;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.ixromex.multiserviceoperator.utils.TaswilaUtill;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;


public class LocationService extends AtsLocationServiceClass implements View.OnClickListener
{
    /**
     * Window manager taken from the system service when a widget is shown; hideAllView uses it to
     * remove either overlay.
     */
    private WindowManager mWindowManager;
    private View mFloatingView;
    private ImageView image;
    private TextView order_name_text, order_status_text;
    private LinearLayout layout_content;
    private SharedPreferences sharedPref;
    private SharedPreferences.Editor editor;
    AnalyticsDbManager analyticsDbManager;
    ApiManager apiManager;
    ConfigurationManager configurationManager;
    /**
     * Window type for the order widget, set to TYPE_APPLICATION_OVERLAY each time that widget is
     * shown.
     */
    int LAYOUT_FLAG;

    /**
     * Private copies of fixes: the latest fix received, the last fix sent by the timer path, and
     * the last fix written to Firebase. Each is rebuilt from latitude, longitude, bearing and
     * accuracy only.
     */
    private Location cureentLocation, oldLocation, newFirebaseLocation;

    /**
     * Order identifiers read from the extras that show the order widget; a tap on that widget
     * sends them back out in a broadcast.
     */
    private String SEGMENT_SLUG = "";
    private String SEGMENT_SUB_GROUP = "";
    private String ORDER_ID = "";


    public List<LatLng> polygonspoints = new ArrayList<>();

    /**
     * Trip state set by NewTrip and TripInfo events. The three trip values go into every HTTP post
     * and are cleared when a trip ends.
     */
    boolean isNewTrip = false;
    String bookingID = "", timeElapsed = "";
    double distance = 0.0;

    private static final String TAG = "LocationService";
    public GestureDetector gestureDetector;
    /**
     * Press time shared by both overlays' touch listeners; the order widget compares it with the
     * release time to tell a tap from a drag.
     */
    private long startClickTime;
    /**
     * Longest press, in milliseconds, that the order widget counts as a tap.
     */
    private static final int MAX_CLICK_DURATION = 200;
    public ImageView image1;
    public View mFloatingView1;
    public LinearLayout layout_content1;


    private static void logLocationData(String location)
    {
        Log.i("data_location", location);
    }

    Timer timer;
    TimerTask timerTask;
    final Handler handler = new Handler();
    SessionManager sessionManager;


    /**
     * Restarts the periodic tick at the given interval in milliseconds, with the first tick after
     * one second. It does nothing when the session flag isRealTimeDataBaseEnable is set, so in
     * that mode the backend only gets the posts that events and the first fix trigger.
     */
    public void startTimer(long updateTime)
    {
        // stopTimerTask runs first so that only one timer is active. It also removes any floating
        // widget, so every restart of the timer hides the overlays.
        if (!sessionManager.getDefaultOTP("isRealTimeDataBaseEnable"))
        {
            stopTimerTask();
            timer = new Timer();
            runnable = () -> tickLocation();
            timerTask = new TimerTask()
            {
                public void run()
                {
                    // The Timer fires on its own thread; posting to handler runs tickLocation on
                    // the thread that built the service, where the shared location fields are also
                    // written.
                    handler.post(runnable);
                }
            };
            timer.schedule(timerTask, 1000, updateTime);
        }
    }

    Runnable runnable;

    /**
     * Ticks left to skip while the driver stays within the distance threshold. It is reset to 20
     * after each send and set to 0 by a failed post.
     */
    int counter = 20;
    /**
     * A single worker thread, so background posts and geocoding run one at a time in the order
     * they were queued.
     */
    private final TaskRunner taskRunner = new TaskRunner();
    /**
     * Decides whether the tick should send. Moving farther than distanceUpdateDriver from the last
     * sent fix sends at once; staying within it skips until counter reaches 0. For example, a
     * driver standing still with a 5000 ms interval skips 20 ticks and sends on the 21st, about
     * once every 105 seconds.
     */
    private void checkLocation(Location cureentLocation)
    {
        try
        {
            // Returns while offline, without touching counter, so when the driver comes back
            // online the next tick is judged against the old counter and last sent fix.
            if (!sessionManager.isOnline())
                return;

            // With no previous send the fix always goes out, so the first tick after start sends
            // regardless of distance.
            if (oldLocation != null)
            {
                float distance = cureentLocation.distanceTo(oldLocation);
                Log.d("distance", String.valueOf(distance));
                Log.d("counter", String.valueOf(counter));

                if (distance <= sessionManager.getDistanceUpdate("distanceUpdateDriver") && counter > 0)
                {
                    counter--;
                    return;
                }
            }

            // The countdown restarts and the sent fix becomes the new reference before the async
            // work is queued, so the next tick compares against this fix even if the post is still
            // running.
            counter = 20;
            changeOldLocation(cureentLocation);

            try
            {
                // The task returns an empty string in every path, so the callback only logs an
                // empty value on the main thread.
                taskRunner.executeAsync(new LongRunningTask(cureentLocation), result -> logLocationData(result));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Managers are built and the EventBus subscription is registered before any fix or event can
     * arrive. The polygon asset is parsed once at creation.
     */
    @Override
    public void onCreate()
    {
        super.onCreate();
        sessionManager = new SessionManager(this);
        analyticsDbManager = new AnalyticsDbManager();
        apiManager = new ApiManager();
        configurationManager = new ConfigurationManager(this);
        EventBus.getDefault().register(this);

        loadJOSN();
    }


    /**
     * Gate for the HTTP post. It needs a logged-in session with driver details, the online flag,
     * and getLatLongStoringAt() not equal to 2. When any of these fails the fix is dropped
     * silently. Every caller in this class passes -1 as locationId.
     */
    private void locationAPI(Location cureentLocation, long locationId)
    {
        Log.i(TAG, "locationAPI");

        // Records the time of the latest post attempt in the date field.
        date = new Date();

        try
        {
            if (sessionManager.isLogin() &&
                    sessionManager.getDriverDetails() != null &&
                    sessionManager.isOnline() &&
                    configurationManager.getLatLongStoringAt() != 2)
            {
                UpdateLocation(cureentLocation, locationId);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * Builds and sends one POST of the fix plus the current trip values, authorised with the
     * driver's bearer token. A dedicated client with two-minute timeouts, no retry on connection
     * failure and HTTP/1.1 only is built for every request.
     */
    private void UpdateLocation(Location cureentLocation, long locationId)
    {
        Log.i(TAG, "UpdateLocation");
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        clientBuilder.connectTimeout(2L, TimeUnit.MINUTES);
        clientBuilder.writeTimeout(2L, TimeUnit.MINUTES);
        clientBuilder.readTimeout(2L, TimeUnit.MINUTES);
        clientBuilder.callTimeout(2L, TimeUnit.MINUTES);
        clientBuilder.retryOnConnectionFailure(false);
        clientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));

        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder(sessionManager.getBaseUrl() + EndPoints.LocationUpdater.second);
        // getDriverDetails() is not null-checked here; locationAPI has already checked it.
        requestBuilder.addHeaders("Authorization", "Bearer " + sessionManager.getDriverDetails().getData().getAccess_token());
        // During a ride each fix is logged under the ride's id and marked synced once posted.
        final long logId = bookingID.isEmpty() ? locationId : analyticsDbManager.saveLocationLogs(
                "" + sessionManager.getDriverDetails().getData().getDriver().getId(), "DRIVER",
                "" + cureentLocation.getLatitude(), "" + cureentLocation.getLongitude(), bookingID);

        // Numbers are sent as their Java string form; bookingID and timeElapsed are empty and
        // distance is 0.0 outside a trip.
        requestBuilder.addBodyParameter("latitude", cureentLocation.getLatitude() + "");
        requestBuilder.addBodyParameter("longitude", cureentLocation.getLongitude() + "");
        requestBuilder.addBodyParameter("accuracy", cureentLocation.getAccuracy() + "");
        requestBuilder.addBodyParameter("bearing", cureentLocation.getBearing() + "");
        requestBuilder.addBodyParameter("bookingID", bookingID + "");
        requestBuilder.addBodyParameter("distance", distance + "");
        requestBuilder.addBodyParameter("timeElapsed", timeElapsed + "");
        requestBuilder.addBodyParameter("driver_id", sessionManager.getDriverDetails().getData().getDriver().getId() + "");

        // The response is not cached, and the request is queued at high priority in the networking
        // library.
        requestBuilder.doNotCacheResponse();
        requestBuilder.setPriority(Priority.HIGH);
        requestBuilder.setOkHttpClient(clientBuilder.build());
        ANRequest request = requestBuilder.build();

        request.getAsString(new StringRequestListener()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    Log.d(TAG, "onResponse : Success");
                    // logId is -1 outside a ride, because bookingID is empty and callers pass -1,
                    // so only ride rows are marked synced.
                    if (logId != -1) analyticsDbManager.updateLocationSyncStatus(logId, true);

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError error)
            {

                try
                {
                    // Both branches log the same three values, only in a different order.
                    if (error.getErrorCode() != 0)
                    {
                        Log.d(TAG, "onError errorCode : " + error.getErrorCode());
                        Log.d(TAG, "onError errorBody : " + error.getErrorBody());
                        Log.d(TAG, "onError errorDetail : " + error.getErrorDetail());
                    }
                    else
                    {
                        Log.d(TAG, "onError errorDetail : " + error.getErrorDetail());
                        Log.d(TAG, "onError errorCode : " + error.getErrorCode());
                        Log.d(TAG, "onError errorBody : " + error.getErrorBody());

                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // Setting counter to 0 makes the next tick send again whatever the distance, so a
                // failed post is followed by another attempt one interval later.
                counter = 0;

            }
        });

    }


    /**
     * Overwrites the driver's node, keyed by driver id, with the fix's coordinates, rounded
     * bearing and a local timestamp. The callers update newFirebaseLocation afterwards.
     */
    public void callFireBase(Location cureentLocation)
    {
        DatabaseReference database;
        try
        {
            // The timestamp is taken before the database is reached, so even a failed attempt
            // blocks further distance-driven writes for about six seconds through checkDateUpdate.
            fireBaseDate = new Date();
            database = FirebaseDatabase.getInstance().getReference();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }

        try
        {
            // Keep the reference synced; .info paths cannot be kept synced
            database.keepSynced(true);

            Map<String, Object> myMap = getStringObjectMap(cureentLocation);
            String ref = sessionManager.getDriverDetails().getData().getDriver().getId();

            // setValue replaces the whole child, so any other fields stored under the driver's id
            // are removed by each write.
            database.child(ref).setValue(myMap);

            Log.d("callFireBase", "callFireBase");
            Log.d("callFireBaseID", sessionManager.getDriverDetails().getData().getDriver().getId());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    Date date, fireBaseDate;


    /**
     * Timer callback on the handler thread. Before the first fix arrives there is nothing to
     * check, and the tick passes without using the countdown.
     */
    private void tickLocation()
    {
        if (cureentLocation != null)
        {
            Log.i(TAG, cureentLocation.toString());

            checkLocation(cureentLocation);
        }
    }


    /**
     * Returns true when the given time is at most six whole seconds old. Integer division
     * truncates, so 6.9 s counts as 6 and blocks, while 7.0 s passes. A null date returns false,
     * and a date in the future gives a negative age, which also blocks.
     */
    private boolean checkDateUpdate(Date date)
    {
        boolean isThrough = false;

        if (date != null)
        {
            Date currentDate = new Date();
            long elapsedSeconds = (currentDate.getTime() - date.getTime()) / 1000;

            Log.i("elapsedSeconds", "" + elapsedSeconds);

            if (elapsedSeconds <= 6)
            {
                isThrough = true;

            }
        }

        return isThrough;
    }

    /**
     * Throttled Firebase write for each received fix. It applies during a trip or when
     * isRealTimeDataBaseEnable is set, and only while the session is logged in and online.
     */
    private void checkDistanceToUpdateForFirebase(Location cureentLocation)
    {
        if (sessionManager.isLogin() && sessionManager.getDriverDetails() != null && sessionManager.isOnline() &&
                (isNewTrip || sessionManager.getDefaultOTP("isRealTimeDataBaseEnable")))
        {

            // At most one distance-driven write every six seconds or so, counted from the last
            // attempt.
            if (checkDateUpdate(fireBaseDate))
            {
                return;
            }

            try
            {
                // Firebase writes happen only when TaswilaUtill.isGMS returns true for this
                // context; otherwise the fix is not written.
                if (TaswilaUtill.isGMS(this))
                {
                    // After the first write, a fix is written only when it lies farther than
                    // distanceUpdateDriver from the last written fix. Slow drift that never moves
                    // that far from the last write produces no further writes.
                    if (newFirebaseLocation != null)
                    {
                        float distance = cureentLocation.distanceTo(newFirebaseLocation);
                        Log.d("distance_firebase", String.valueOf(distance));
                        if (distance > sessionManager.getDistanceUpdate("distanceUpdateDriver"))
                        {
                            callFireBase(cureentLocation);
                            changeFireBaseLocation(cureentLocation);
                        }
                    }
                    else
                    {
                        // The first write after start, or after a reset of newFirebaseLocation,
                        // goes out without any distance check.
                        callFireBase(cureentLocation);
                        changeFireBaseLocation(cureentLocation);
                    }
                }

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * Entry point for each fix delivered by the base location class. The fix is first stored, then
     * written to Firebase, then tested against geofences.
     */
    @Override
    public void onReceiveLocation(Location location)
    {
        // The first fix since the service started is posted at once, in idle mode only, instead of
        // waiting for the first timer tick. It runs on the calling thread.
        if (cureentLocation == null && !sessionManager.getDefaultOTP("isRealTimeDataBaseEnable"))
        {
            locationAPI(location, -1);
        }
        // Stored as a copy, so the caller's Location object can change later without affecting the
        // stored fix.
        changeCurrentLocation(location);
        checkDistanceToUpdateForFirebase(location);
        checkLocationIsInGeofence(location);
    }

    /**
     * Tracks a single active geofence in the session, with "NA" meaning none. Entry is recorded
     * only when none is active. Exit is recorded only for the polygon whose id matches the stored
     * one. Each change posts EventGeofence and reports type 1 for entry or 2 for exit to the
     * server.
     */
    private void checkLocationIsInGeofence(Location location)
    {
        try
        {


            // Keys hold the geofence id and two further fields, joined by
            // DelimeterUtils.GEOFENCE_DELIMETER; values are the polygon vertices.
            HashMap<String, List<LatLng>> latLng = MainApplication.getPolygons(configurationManager);

            if (latLng != null)
            {
                for (Map.Entry<String, List<LatLng>> entry : latLng.entrySet())
                {

                    // The final false selects straight (non-geodesic) polygon edges in PolyUtil.
                    if (PolyUtil.containsLocation(new LatLng(location.getLatitude(), location.getLongitude()), entry.getValue(), false))
                    {
                        // When polygons overlap, the first one reached in HashMap iteration order
                        // wins, and later matches are ignored until that geofence is left.
                        if (sessionManager.getGeofenceId().equals("NA"))
                        {
                            // A key with fewer than three parts throws here; the outer catch logs
                            // it and stops the rest of the loop for this fix.
                            String[] parts = entry.getKey().split("" + DelimeterUtils.GEOFENCE_DELIMETER);
                            sessionManager.setGeofenceId("" + parts[0], "" + parts[1], "" + parts[2]);
                            EventBus.getDefault().post(new EventGeofence());
                            String geofenceId = "" + parts[0];
                            fetchGeofenceInOut(1, geofenceId);
                        }
                    }
                    else
                    {
                        // While no geofence is active, being outside a polygon needs no action.
                        if (sessionManager.getGeofenceId().equals("NA"))
                            continue;
                        String[] parts = entry.getKey().toString().split("" + DelimeterUtils.GEOFENCE_DELIMETER);

                        // Only leaving the polygon that was stored on entry counts as an exit.
                        // Because this runs inside the loop, a later polygon in the same pass can
                        // then be entered.
                        if (sessionManager.getGeofenceId().equals("" + parts[0]))
                        {
                            fetchGeofenceInOut(2, "" + parts[0]);
                            sessionManager.setGeofenceId("NA", "NA", "false");
                            EventBus.getDefault().post(new EventGeofence());
                        }

                    }
                }
            }

        }
        catch (Exception e)
        {
            Log.e("LocationService", "" + e.getMessage());
        }
    }

    /**
     * Returns the ORDER_ID of the ride JSON stored in the session, or "" when the stored value is
     * "NA". A missing ORDER_ID comes out as the text "null" because of the string concatenation.
     */
    private String getRideId()
    {

        if (sessionManager.getRideDetails().equals("NA"))
        {
            return "";
        }

        String rideId;

        ModelFloatingWidget bookingDetails = MainApplication.getgson().fromJson("" + sessionManager.getRideDetails(), ModelFloatingWidget.class);

        rideId = "" + bookingDetails.getORDER_ID();

        return rideId;
    }


    /**
     * Snapshot of the last written Firebase position, used by the distance check. Only latitude,
     * longitude, bearing and accuracy are kept, not time or speed.
     */
    private void changeFireBaseLocation(Location cureentLocation)
    {
        newFirebaseLocation = new Location("LocationA");
        newFirebaseLocation.setLatitude(cureentLocation.getLatitude());
        newFirebaseLocation.setLongitude(cureentLocation.getLongitude());
        newFirebaseLocation.setBearing(cureentLocation.getBearing());
        newFirebaseLocation.setAccuracy(cureentLocation.getAccuracy());
    }


    /**
     * Replaces cureentLocation with a new object on each fix, so readers holding the previous
     * object keep a stable value.
     */
    private void changeCurrentLocation(Location cureentLocation)
    {
        this.cureentLocation = new Location("LocationA");
        this.cureentLocation.setLatitude(cureentLocation.getLatitude());
        this.cureentLocation.setLongitude(cureentLocation.getLongitude());
        this.cureentLocation.setBearing(cureentLocation.getBearing());
        this.cureentLocation.setAccuracy(cureentLocation.getAccuracy());
    }

    /**
     * Reference point for the timer's distance throttle; updated only when a send is actually
     * made.
     */
    private void changeOldLocation(Location cureentLocation)
    {
        oldLocation = new Location("LocationA");
        oldLocation.setLatitude(cureentLocation.getLatitude());
        oldLocation.setLongitude(cureentLocation.getLongitude());
        oldLocation.setAccuracy(cureentLocation.getAccuracy());
        oldLocation.setBearing(cureentLocation.getBearing());
    }


    /**
     * The EventBus unregister pairs with the register in onCreate. stopTimerTask cancels ticks and
     * removes any overlay still attached.
     */
    @Override
    public void onDestroy()
    {
        Log.d("onDestroy", "onDestroy");
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopTimerTask();
    }

    /**
     * Cancels future ticks, drops any tick already posted to the handler, and removes both
     * overlays. It is safe to call repeatedly because each step checks for null.
     */
    public void stopTimerTask()
    {
        try
        {
            if (timer != null)
            {
                timer.cancel();
                timer = null;
            }
            if (runnable != null)
            {
                // Without this, a tick posted just before cancel could still run tickLocation
                // after the timer stops.
                handler.removeCallbacks(runnable);
            }
            hideAllView();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Shows one of the two overlay widgets, chosen by the intent action. Any widget already
     * showing is removed first, so at most one is on screen after each event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceEvent(Intent intent)
    {
        try
        {
            // An intent with a null action throws on the equals below; the catch leaves both
            // widgets hidden.
            hideAllView();
            if (intent.getAction().equals("START-FLOATING_SERVICE"))
            {
                showFloatingViewService(intent);
            }
            if (intent.getAction().equals("START-FLOATING_SERVICE2"))
            {
                floatingViewServiceForLiveDriver();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceEvent(String intent)
    {
        if (intent.equals("STOP-FLOATING_SERVICE"))
        {
            hideAllView();
        }

    }

    /**
     * Switches between trip and idle mode. The timer restarts at the matching interval, then the
     * current fix is sent to the backend and Firebase at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NewTrip newTrip)
    {
        Log.d("onMessageEvent", "" + newTrip.toString());
        isNewTrip = newTrip.isTrip;
        if (isNewTrip)
            startTimer(sessionManager.getUpdateTimeTracking("updateTimeTracking"));
        else
            startTimer(sessionManager.getUpdateLocationTime("updateLocationTime"));

        // The immediate post happens before the trip fields are cleared, so the post made when a
        // trip ends still carries the ride's bookingID, distance and time.
        if (cureentLocation != null)
        {
            locationAPI(cureentLocation, -1);
            changeCurrentLocation(cureentLocation);
            // A direct write that bypasses the six-second guard, the distance check and the GMS
            // and online gates of checkDistanceToUpdateForFirebase.
            callFireBase(cureentLocation);
            changeFireBaseLocation(cureentLocation);
        }

        if (!isNewTrip)
        {
            bookingID = "";
            distance = 0.0;
            timeElapsed = "";
        }
    }

    /**
     * Stores the latest trip figures; they are sent with the next HTTP post and are not posted on
     * their own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TripInfo tripInfo)
    {
        Log.d("onMessageEvent", "" + tripInfo.toString());
        bookingID = tripInfo.getBookingID();
        distance = tripInfo.getDistance();
        timeElapsed = tripInfo.getTimeElapsed();
    }

    /**
     * Forces an immediate Firebase write of the current fix and resets the distance reference,
     * skipping all throttles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FireBaseUpdate fireBaseUpdate)
    {
        Log.d("FireBaseUpdate", "" + fireBaseUpdate.toString());
        if (cureentLocation != null)
        {
            callFireBase(cureentLocation);
            changeFireBaseLocation(cureentLocation);
        }
    }

    /**
     * Sends the current fix at once. locationAPI still requires the session to report online, so
     * nothing is posted if the flag is already off when this runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserOnlineOffline userOnlineOffline)
    {
        Log.d("onMessageEvent", "" + userOnlineOffline.toString());

        if (cureentLocation != null)
        {
            locationAPI(cureentLocation, -1);
        }
    }

    /**
     * Wraps a fix as a Callable so TaskRunner can run doInBackground on its worker thread.
     */
    public class LongRunningTask implements Callable<String>
    {
        private final Location input;

        public LongRunningTask(Location input)
        {
            this.input = input;
        }

        @Override
        public String call()
        {
            return doInBackground(input);
        }
    }

    /**
     * Runs Callables on one background thread and hands each result back to the main looper. A
     * task that throws only prints its stack trace, and its callback is never called.
     */
    public static class TaskRunner
    {
        private final Executor executor;
        private final Handler handler;

        public TaskRunner()
        {
            executor = Executors.newSingleThreadExecutor();
            // Bound to the main looper explicitly, so callbacks reach the UI thread whichever
            // thread submits the task.
            handler = new Handler(Looper.getMainLooper());
        }


        public interface Callback<R>
        {
            void onComplete(R result);
        }


        @SuppressWarnings("unchecked")
        private static <R> void deliverResult(Callback<R> callback, R result)
        {
            callback.onComplete(result);
        }

        /**
         * Runs on the executor thread. The callback's type parameter is erased, so the cast only
         * restores the match that executeAsync guaranteed between the Callable and the Callback.
         */
        @SuppressWarnings("unchecked")
        private void executeTask(Callable<?> callable, Callback<?> callback)
        {
            try
            {
                Object result = callable.call();

                // Deliver the result on the main thread
                handler.post(() -> deliverResult((Callback<Object>) callback, result));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        /**
         * Returns at once. The task and its result delivery happen later, in submit order.
         */
        public <R> void executeAsync(Callable<R> callable, Callback<R> callback)
        {
            executor.execute(() -> executeTask(callable, callback));
        }
    }

    /**
     * Runs on the TaskRunner thread. It posts the fix, then reverse-geocodes it to save the
     * country code and a short address in the session and post the country code on EventBus. It
     * returns an empty string in every path, so callers learn the geocoded values only through the
     * session and EventBus.
     */
    @SuppressWarnings("unchecked")
    public String doInBackground(Location... params)
    {
        Location location = params[0];

        locationAPI(location, -1);

        // Geocoder uses the device's default locale, so address text comes back in that language.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        // A one-element array lets the anonymous listener below assign the result, since Java
        // lambdas and inner classes can only capture effectively final locals.
        String[] result = {""}; // default value is empty

        // On Android 13 and later the listener form of getFromLocation is used, which delivers
        // results later through a callback. The method therefore returns before the listener runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1,
                    new Geocoder.GeocodeListener()
                    {
                        @Override
                        public void onGeocode(List<Address> geocodeResult)
                        {
                            // Results are saved only when the first address has a non-blank
                            // country code; otherwise the session keeps its earlier country and
                            // address.
                            if (!geocodeResult.isEmpty() && geocodeResult.get(0).getCountryCode() != null && !geocodeResult.get(0).getCountryCode().trim().isEmpty())
                            {
                                result[0] = geocodeResult.get(0).getCountryCode();
                                sessionManager.setCountryCode(result[0]);
                                // The posted String also reaches onServiceEvent(String), which
                                // ignores any value other than "STOP-FLOATING_SERVICE".
                                EventBus.getDefault().post(result[0]);
                                Log.d("country location service", result[0]);
                                Address obj = geocodeResult.get(0);
                                Log.i("***Address", "" + obj);
                                // With more than one address line (max index above 0) a short form
                                // is built by getAddress; otherwise the single first line is used.
                                String add = String.format("%s", obj.getMaxAddressLineIndex() > 0 ? getAddress(obj) : obj.getAddressLine(0));
                                sessionManager.setAddress(add);
                            }

                        }

                    });
        }
        else
        {
            try
            {
                // The blocking form is used on older versions; it runs on the worker thread, so
                // the main thread does not wait.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1); // Here 1 represents the max number of results returned

                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getCountryCode() != null && !addresses.get(0).getCountryCode().trim().isEmpty())
                {
                    result[0] = addresses.get(0).getCountryCode();
                    sessionManager.setCountryCode(result[0]);
                    EventBus.getDefault().post(result[0]);
                    Log.d("country location service", result[0]);
                    Address obj = addresses.get(0);
                    Log.i("***Address", "" + obj);
                    String add = String.format("%s", obj.getMaxAddressLineIndex() > 0 ? getAddress(obj) : obj.getAddressLine(0));
                    sessionManager.setAddress(add);
                }
            }
            catch (IOException ignored)
            {
                Log.w(TAG, "Exception occurred when getting geocoded country from location");
            }
        }

        return "";
    }

    /**
     * Each start command restarts the tick at the idle interval, even during a trip. START_STICKY
     * asks Android to recreate the service if its process is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        super.onStartCommand(intent, flags, startId);
        startTimer(sessionManager.getUpdateLocationTime("updateLocationTime"));
        return START_STICKY;
    }

    /**
     * Reports a geofence change, with type 1 for entry and 2 for exit as passed by
     * checkLocationIsInGeofence. It uses the networking library's default client, and failures are
     * ignored without a retry.
     */
    public void fetchGeofenceInOut(int int_type, String geofence_id)
    {
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder(sessionManager.getBaseUrl() + EndPoints.GeoFenceInOut.second);
        requestBuilder.addHeaders("Authorization", "Bearer " + sessionManager.getDriverDetails().getData().getAccess_token());

        requestBuilder.addBodyParameter("type", int_type + "");
        requestBuilder.addBodyParameter("geofence_area_id", geofence_id + "");

        ANRequest request = requestBuilder.build();

        request.getAsString(new StringRequestListener()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    // A successful response is stored in the analytics API log along with the type
                    // and geofence id that were sent.
                    analyticsDbManager.saveApiLog(EndPoints.GeoFenceInOut.first + "", "Authorization", EndPoints.GeoFenceInOut.second + "", "type=" + int_type + " Geofence id:" + geofence_id, response + "");
                    return;
                }
                catch (Exception e)
                {

                }
            }

            @Override
            public void onError(ANError error)
            {

            }
        });
    }

    /**
     * Builds a short address. With no locality, it uses the feature name and the country name, for
     * example feature "12" and country "X" give "12, X". With a locality, it uses the feature name
     * and the locality. Otherwise it returns the sub-locality, or "" when there is none.
     */
    public String getAddress(Address address)
    {
        try
        {
            // If the feature name is null, both named branches are skipped and the sub-locality
            // fallback is used.
            if (address.getLocality() == null && address.getCountryName() != null && address.getFeatureName() != null)
            {
                return address.getFeatureName() + ", " + address.getCountryName();
            }
            else if (address.getLocality() != null && address.getFeatureName() != null)
            {
                return address.getFeatureName() + ", " + address.getLocality();
            }
            else
            {
                return address.getSubLocality() != null ? address.getSubLocality() : "";
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Tapping the order widget's image broadcasts the stored order ids so the tracking screen can
     * be opened for that order.
     */
    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.image)
        {
            Log.i("click", "image");
            Intent intent = new Intent("" + BraodcastUtils.OPEN_TRACKING_SCREEN);
            intent.putExtra("ORDER_ID", "" + ORDER_ID);
            intent.putExtra("SEGMENT_SUB_GROUP", "" + SEGMENT_SUB_GROUP);
            intent.putExtra("SEGMENT_SLUG", "" + SEGMENT_SLUG);
            sendBroadcast(intent);
        }
    }

    /**
     * Removes each overlay that is attached and nulls its reference, so a second call does nothing
     * and the show methods can add a fresh view.
     */
    public void hideAllView()
    {
        if (mFloatingView != null)
        {
            mWindowManager.removeView(mFloatingView);
            mFloatingView = null;
        }
        if (mFloatingView1 != null)
        {
            mWindowManager.removeView(mFloatingView1);
            mFloatingView1 = null;
        }
    }

    /**
     * Makes GestureDetector.onTouchEvent return true on a single tap, which the live-driver widget
     * treats as a request to open the last screen.
     */
    public class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener
    {
        private SingleTapConfirm()
        {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event)
        {
            return true;
        }
    }

    /**
     * Shows the live-driver overlay at its saved position. A tap broadcasts OPEN_LAST_SCREEN, and
     * a drag moves the widget and stores its new position.
     */
    public void floatingViewServiceForLiveDriver()
    {
        sharedPref = getSharedPreferences("StateFloating", MODE_PRIVATE);
        editor = sharedPref.edit();

        gestureDetector = new GestureDetector(this, new SingleTapConfirm());

        // Instantiate the floating widget view
        mFloatingView1 = LayoutInflater.from(this).inflate(R.layout.floating_widget_layout_live_driver, null);
        // TYPE_APPLICATION_OVERLAY draws over other apps and needs the draw-over-apps permission.
        // FLAG_NOT_FOCUSABLE keeps key input going to the app underneath.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        // Position is kept under "x" and "y", separate from the order widget's "xx" and "yy", with
        // a default of (0, 100) from the top-left corner.
        layoutParams.x = sharedPref.getInt("x", 0);
        layoutParams.y = sharedPref.getInt("y", 100);
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mWindowManager.addView(mFloatingView1, layoutParams);
        layout_content1 = mFloatingView1.findViewById(R.id.layout_content);
        layout_content1.setBackground(StatusUtil.getWidgetBackground("FFFFFF"));

        image1 = mFloatingView1.findViewById(R.id.image);

        image1.setOnTouchListener(new View.OnTouchListener()
        {
            private int initialX, initialY;
            private float initialTouchX, initialTouchY;

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                try
                {

                    // The detector sees every event first, so a tap is broadcast even though the
                    // switch below also handles the same events.
                    if (gestureDetector.onTouchEvent(event))
                    {
                        sendBroadcast(new Intent("OPEN_LAST_SCREEN"));
                    }

                    switch (event.getAction())
                    {
                        // Returning true on ACTION_DOWN is needed for the view to receive the MOVE
                        // and UP events that follow.
                        case MotionEvent.ACTION_DOWN:
                            initialX = layoutParams.x;
                            initialY = layoutParams.y;
                            initialTouchX = event.getRawX();
                            initialTouchY = event.getRawY();
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            return true;

                        case MotionEvent.ACTION_UP:
                            return true;

                        case MotionEvent.ACTION_MOVE:
                            //Calculate the X and Y coordinates of the view.
                            layoutParams.x = initialX + (int) (event.getRawX() - initialTouchX);
                            // New position is the start position plus the finger's raw screen
                            // offset. For example, start x 0, press at raw x 300, move to 350
                            // gives x 50.
                            layoutParams.y = initialY + (int) (event.getRawY() - initialTouchY);
                            // Saved on every move event with apply, which writes asynchronously,
                            // so the last position survives the widget being hidden and shown
                            // again.
                            editor.putInt("x", layoutParams.x);
                            editor.putInt("y", layoutParams.y);
                            editor.apply();
                            //Update the layout with new X & Y coordinate
                            mWindowManager.updateViewLayout(mFloatingView1, layoutParams);
                            return true;
                    }
                    return false;
                }
                catch (Exception e)
                {

                }
                return false;
            }
        });


    }


    /**
     * Shows the order-status overlay filled from the intent extras and stores the order ids used
     * by both tap paths. A tap on the body or the image broadcasts OPEN_TRACKING_SCREEN, and a
     * drag moves the widget.
     */
    public void showFloatingViewService(Intent intent)
    {
        sharedPref = getSharedPreferences("StateFloating", MODE_PRIVATE);
        editor = sharedPref.edit();

        LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;

        mFloatingView = LayoutInflater.from(this).inflate(R.layout.floating_widget_layout, null);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        // Keys "xx" and "yy" keep this widget's position apart from the live-driver widget's.
        layoutParams.x = sharedPref.getInt("xx", 0);
        layoutParams.y = sharedPref.getInt("yy", 100);
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        mWindowManager.addView(mFloatingView, layoutParams);
        layout_content = mFloatingView.findViewById(R.id.layout_content);
        layout_content.setBackground(StatusUtil.getWidgetBackground("FFFFFF"));
        order_name_text = mFloatingView.findViewById(R.id.order_name_text);
        order_status_text = mFloatingView.findViewById(R.id.order_status_text);
        image = mFloatingView.findViewById(R.id.image);
        // The image has its own click listener, handled in onClick, in addition to the body's tap
        // handling.
        image.setOnClickListener(this);

        mFloatingView.findViewById(R.id.relativeLayoutParent).setOnTouchListener(new View.OnTouchListener()
        {
            private int initialX, initialY;
            private float initialTouchX, initialTouchY;

            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                try
                {
                    switch (event.getAction())
                    {
                        case MotionEvent.ACTION_DOWN:
                            initialX = layoutParams.x;
                            initialY = layoutParams.y;
                            initialTouchX = event.getRawX();
                            initialTouchY = event.getRawY();
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            return true;
                        case MotionEvent.ACTION_UP:
                            // A release within 200 ms of the press counts as a tap regardless of
                            // how far the finger moved; longer presses only end a drag.
                            if (Calendar.getInstance().getTimeInMillis() - startClickTime < MAX_CLICK_DURATION)
                            {
                                Intent intent = new Intent("" + BraodcastUtils.OPEN_TRACKING_SCREEN);
                                intent.putExtra("ORDER_ID", "" + ORDER_ID);
                                intent.putExtra("SEGMENT_SUB_GROUP", "" + SEGMENT_SUB_GROUP);
                                intent.putExtra("SEGMENT_SLUG", "" + SEGMENT_SLUG);
                                sendBroadcast(intent);
                            }
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            // Same raw-offset drag calculation as the live-driver widget, saved
                            // under this widget's own keys.
                            layoutParams.x = initialX + (int) (event.getRawX() - initialTouchX);
                            layoutParams.y = initialY + (int) (event.getRawY() - initialTouchY);
                            editor.putInt("xx", layoutParams.x);
                            editor.putInt("yy", layoutParams.y);
                            editor.apply();
                            mWindowManager.updateViewLayout(mFloatingView, layoutParams);
                            return true;
                    }
                }
                catch (Exception e)
                {

                }
                return false;
            }
        });


        // A missing extras bundle throws here and is caught, leaving the texts as laid out and the
        // stored ids as they were set before the failure.
        try
        {
            layout_content.setBackground(StatusUtil.getWidgetBackground("FFFFFF"));
            image.setBackground(StatusUtil.getWidgetBackground("FFFFFF"));
            order_status_text.setBackground(StatusUtil.getWidgetBackground("24781a"));
            // Shows name and number as "name #number". A missing extra appears as "null".
            order_name_text.setText(String.format("%s #%s", intent.getExtras().getString("ORDER_NAME"), intent.getExtras().getString("ORDER_NUM")));
            order_status_text.setText(String.format("%s", intent.getExtras().getString("ORDER_STATUS_TEXT")));
            SEGMENT_SLUG = "" + intent.getExtras().getString("SEGMENT_SLUG");
            SEGMENT_SUB_GROUP = "" + intent.getExtras().getString("SEGMENT_SUB_GROUP");
            // These ids are read later by both tap paths, so they must be set before the user can
            // tap; a missing extra is stored as the text "null".
            ORDER_ID = "" + intent.getExtras().getString("ORDER_ID");

            // Glide shows the logo until the image loads.
            Glide.with(this)
                    .load("" + intent.getExtras().getString("WIDGET_IMAGE"))
                    .placeholder(R.drawable.logo)
                    .into(image);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * Payload-free event that forces an immediate Firebase write of the current fix.
     */
    public static class FireBaseUpdate
    {
        public FireBaseUpdate()
        {

        }
    }

    /**
     * Event carrying the trip figures that are attached to later HTTP posts. Its toString omits
     * timeElapsed.
     */
    public static class TripInfo
    {
        String bookingID, timeElapsed;
        double distance;

        public TripInfo(String bookingID, double distance, String timeElapsed)
        {
            this.bookingID = bookingID;
            this.distance = distance;
            this.timeElapsed = timeElapsed;
        }

        public String getBookingID()
        {
            return bookingID;
        }

        public double getDistance()
        {
            return distance;
        }

        public String getTimeElapsed()
        {
            return timeElapsed;
        }

        public void setBookingID(String bookingID)
        {
            this.bookingID = bookingID;
        }

        public void setDistance(double distance)
        {
            this.distance = distance;
        }

        public void setTimeElapsed(String timeElapsed)
        {
            this.timeElapsed = timeElapsed;
        }

        @Override
        public String toString()
        {
            return "TripInfo{" +
                    "bookingID='" + bookingID + '\'' +
                    ", distance=" + distance +
                    '}';
        }
    }

    /**
     * Event that switches the service between trip mode (true) and idle mode (false), with
     * different tick intervals.
     */
    public static class NewTrip
    {
        boolean isTrip;

        public NewTrip(boolean isTrip)
        {
            this.isTrip = isTrip;
        }

        public boolean isTrip()
        {
            return isTrip;
        }

        public void setTrip(boolean trip)
        {
            isTrip = trip;
        }
    }

    /**
     * Event that triggers an immediate post; its isOnline value is not read by the handler in this
     * class.
     */
    public static class UserOnlineOffline
    {
        boolean isOnline;

        public UserOnlineOffline(boolean isOnline)
        {
            this.isOnline = isOnline;
        }
    }


    /**
     * Builds the Firebase payload. Latitude and longitude are kept as doubles, the bearing is
     * rounded to one decimal, and the timestamp is local time formatted "yyyy-MM-dd HH:mm:ss".
     */
    private Map<String, Object> getStringObjectMap(Location location)
    {
        String currentDateTimeString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());

        HashMap<String, Object> result = new HashMap<>();

        result.put("longitude", location.getLongitude());
        result.put("latitude", location.getLatitude());
        // Locale.US guarantees a '.' decimal separator so parseDouble accepts the text; for
        // example, 123.456 becomes "123.5" and then 123.5.
        result.put("bearing", Double.parseDouble(String.format(Locale.US, "%.1f", location.getBearing())));
        result.put("date", currentDateTimeString);
        Log.i("getStringObjectMap", result.toString());
        return result;
    }

    /**
     * Fills polygonspoints from the "coordinates" array of the bundled JSON asset. It is called
     * once from onCreate; a second call would append duplicates.
     */
    public void loadJOSN()
    {
        try
        {
            String jsonString = loadJSONFromAsset();

            // Assuming the JSON has an array of coordinates
            JSONObject root = new JSONObject(jsonString);
            // Any failure, including a null string from a missing asset, ends parsing; the catch
            // keeps whatever points were added before it.
            JSONArray coordinatesArray = root.getJSONArray("coordinates");

            for (int i = 0; i < coordinatesArray.length(); i++)
            {
                JSONArray pointArray = coordinatesArray.getJSONArray(i);
                // Each point is stored as [longitude, latitude], so index 1 is the latitude; for
                // example [10.0, 20.0] becomes LatLng(20.0, 10.0).
                LatLng latLng = new LatLng(pointArray.getDouble(1), pointArray.getDouble(0));
                polygonspoints.add(latLng);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Reads the whole asset as UTF-8 text, or returns null if opening or reading throws.
     */
    public String loadJSONFromAsset()
    {
        String json = null;
        try
        {
            // The buffer is sized from available() and filled by a single read call.
            InputStream inputStream = getAssets().open("syria.json");

            // Get the size of the input stream
            int size = inputStream.available();

            // Create a byte array with the size of the input stream
            byte[] buffer = new byte[size];

            // Read the data from the input stream and store it in the byte array
            inputStream.read(buffer);

            // Close the input stream
            inputStream.close();

            // Convert the byte array to a string
            json = new String(buffer, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return json;
    }
}
