/*
 * Tracks a trip's driven distance and elapsed time in a foreground service fed by fused location
 * updates. onCreate puts the service in the foreground, starts a one-second timer and loads
 * polygon points from an asset. Each start command may reset or restore state for its "bookingID"
 * extra, then replaces the location request. Fixes go through onLocationChanged, which filters
 * them and appends accepted points to markerPoints; distance is recomputed as the path length of
 * that list. On every tick the total, savedDistance plus distance in metres, and the elapsed time
 * are posted on EventBus. On destroy the total, booking id and start date are written to
 * SharedPreferences so a later start for the same booking can resume them.
 */
package com.ixromex.multiserviceoperator.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.common.DistanceClass;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.google.android.gms.location.Granularity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

import androidx.core.app.NotificationCompat;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import com.google.android.gms.common.GoogleApiAvailability;

import org.json.JSONArray;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public class BackgroundLocationUpdateService extends Service {

    private final String TAG = "BackgroundLocation";

    //location variables
    private Location mCurrentLocation;
    /**
     * Location request, client and callback are rebuilt by configLocationSettings on every start
     * command.
     */
    private LocationRequest mLocationRequest;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;

    private Context context;
    /**
     * Set only in onDestroy; once true, fixes still arriving are posted but no longer change the
     * distance.
     */
    private boolean stopService = false;
    /**
     * Prefs file "savedDistance" holds "savedDistanceValue" (total metres as a float), "bookingID"
     * and "savedStartDate".
     */
    private SharedPreferences sharedPref;
    private SharedPreferences.Editor editor;
    /**
     * startDate is the reference point for the elapsed time; endDate is refreshed on each timer
     * tick.
     */
    Date startDate = null, endDate;

    // distance
    Double distance = 0.0, savedDistance = 0.0;

    /**
     * Empty until a start intent carries a "bookingID" extra, so the first booking always counts
     * as new.
     */
    String bookingID = "";

    //timer
    Timer timer;
    TimerTask timerTask;

    /**
     * Accepted fixes of the current segment; distance always equals computeLength of this list,
     * and savedDistance holds metres from earlier segments or restored from prefs.
     */
    final ArrayList<LatLng> markerPoints = new ArrayList<>();
    Runnable runnable;
    /**
     * Bound to the main thread, so timer ticks run on the same thread as the location callbacks
     * and share state without locking.
     */
    final Handler handler = new Handler();

    public BackgroundLocationUpdateService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Kept as the Context for the fused location client and the Play Services check.
        context = this;
        startDate = new Date();

        sharedPref = getSharedPreferences("savedDistance", Context.MODE_PRIVATE);
        editor = sharedPref.edit();
        // Called before any location work so the service is in the foreground early in its life.
        prepareForegroundNotification();
        startTimer();
        // Fills polygonspoints once per service instance.
        loadJOSN();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // If reading the extras throws, the exception is caught and location setup still runs.
        try {
            // Without the extra, the booking id and counters from earlier commands stay as they
            // are.
            if (intent.hasExtra("bookingID")) {
                String newBookingID = intent.getStringExtra("bookingID");
                // Example: current "A", extra "B" resets distance, savedDistance and the point
                // list to empty and restarts the clock; the same id "A" keeps the in-memory
                // values.
                if (!newBookingID.equals(bookingID)) {
                    distance = 0.0;
                    savedDistance = 0.0;
                    markerPoints.clear();
                    startDate = new Date();
                }
                bookingID = newBookingID;
                Log.i("bookingID", bookingID);

                String savedBookingID = sharedPref.getString("bookingID", "");
                // When prefs were last written for this same booking, the persisted total replaces
                // savedDistance and the saved start time replaces startDate, so a restarted
                // service continues the count and the clock.
                if (bookingID.equals(savedBookingID)) {
                    savedDistance = (double) sharedPref.getFloat("savedDistanceValue", 0);
                    if (!sharedPref.getString("savedStartDate", "").isEmpty()) {
                        // The pattern must match the one used when saving in onDestroy, or parse
                        // throws and the start date is not restored.
                        startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(sharedPref.getString("savedStartDate", ""));
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Removes the old callback before configLocationSettings creates a new one, so repeated
        // start commands do not stack callbacks or double-count fixes.
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        configLocationSettings();

        //return the status
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "Service Stopped");
        // Set before the final save so callbacks arriving during shutdown cannot change the stored
        // total.
        stopService = true;
        // The total is stored in metres as a float through its string form, e.g. 1234.5 + 100.0
        // gives "1334.5", then 1334.5f.
        editor.putFloat("savedDistanceValue", Float.parseFloat(distance + savedDistance + ""));
        editor.putString("bookingID", bookingID);
        editor.putString("savedStartDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startDate));
        editor.apply();
        // Tells subscribers the trip is no longer running.
        EventBus.getDefault().post(new LocationService.NewTrip(false));
        // Stops ticks before location updates are removed so no further distance events are
        // posted.
        stopTimerTask();
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            Log.e(TAG, "Location Update Callback Removed");
        }

        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Used only in case of bound services.
        return null;
    }

    private void connectGoogleClient() {
        try {
            int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            // 0 is ConnectionResult.SUCCESS; for any other result no updates are requested and the
            // service gets no fixes.
            if (resultCode == 0) {
                requestLocationUpdate();
                Log.d("", "Location update resumed .....................");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the distance in metres from the new fix to the last stored point; it needs a
     * non-empty markerPoints, which the only caller checks.
     */
    private double getDistanceBetweenTwoPoints(Location location) {
        double sourceLatitude = location.getLatitude();
        double sourceLongitude = location.getLongitude();

        Location destinationLocation = new Location("locationA");
        Location sourceLocation = new Location("locationB");
        sourceLocation.setLatitude(sourceLatitude);
        sourceLocation.setLongitude(sourceLongitude);
        destinationLocation.setLatitude(markerPoints.get(markerPoints.size() - 1).latitude);
        destinationLocation.setLongitude(markerPoints.get(markerPoints.size() - 1).longitude);
        double distance = sourceLocation.distanceTo(destinationLocation);
        return distance;
    }

    /**
     * Static entry point used by the timer's runnable to reach the private tick method.
     */
    public static void invokeTimerTick(BackgroundLocationUpdateService service) {
        service.runTimerTick();
    }

    /**
     * Example: 500 m saved plus 1000 m current posts 1.5 km in DistanceClass, while TripInfo gets
     * the 1500 m value.
     */
    private void runTimerTick() {
        Log.d("distance", String.valueOf(distance));
        Log.d("savedDistance", String.valueOf(savedDistance));
        // Both posts read the same endDate, so they carry the same elapsed-time string.
        endDate = new Date();
        EventBus.getDefault().post(new DistanceClass((savedDistance + distance) / 1000.0, findDiffBetweenDate()));
        EventBus.getDefault().post(new LocationService.TripInfo(bookingID, savedDistance + distance, findDiffBetweenDate()));
    }

    /**
     * First tick after 1 s, then one every 1 s. The Timer thread only posts the runnable; the tick
     * itself runs on the handler's main thread.
     */
    public void startTimer() {
        timer = new Timer();
        runnable = () -> invokeTimerTick(this);
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(runnable);
            }
        };
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Cancelling the timer stops new posts; removeCallbacks drops any tick already queued but not
     * yet run.
     */
    public void stopTimerTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    // Shows the notification that keeps the service in the foreground
    private void prepareForegroundNotification() {
        try {
            String groupId = "Tawsila";
            // Creating a channel with an existing id does nothing further, so repeated calls are
            // harmless.
            NotificationChannel notificationChannel = new NotificationChannel(groupId, "Location Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);

            Intent notificationIntent = new Intent(this, MainActivity.class);
            // FLAG_IMMUTABLE is required for PendingIntents from Android S onward; older versions
            // use FLAG_UPDATE_CURRENT alone.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this,
                    10,
                    notificationIntent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, groupId);
            notificationBuilder.setSmallIcon(R.drawable.notification_new);
            notificationBuilder.setContentTitle(getResources().getString(R.string.application_name) + " " + getResources().getString(R.string.is_online));
            notificationBuilder.setSubText("" + getResources().getString(R.string.Driver_is_on));
            notificationBuilder.setContentIntent(pendingIntent);
            Notification notification = notificationBuilder.build();

            // From Android 14 a location foreground service must pass its service type here;
            // notification id 1 is shared by both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else {
                startForeground(1, notification);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void requestLocationUpdate() {
        try {
            // Either fine or coarse permission suffices. Without both, the request is skipped
            // silently and no fixes arrive.
            if ((checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) ||
                    (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

                // request location update
                mFusedLocationClient.requestLocationUpdates(
                        mLocationRequest,
                        mLocationCallback,
                        Looper.myLooper());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configLocationSettings() {
        try {
            // Get the client
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this.context);

            // Set the location callback for receiving location updates
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    try {

                        // getLastLocation is the newest fix of the batch; earlier fixes in the
                        // same result are not processed.
                        Location last = locationResult.getLastLocation();
                        Log.d(TAG, "\n" + last.getProvider() + ":Accu:(" + last.getAccuracy() + "). Lat:" + last.getLatitude() + ",Lon:" + last.getLongitude());


                        mCurrentLocation = locationResult.getLastLocation();
                        if (null != mCurrentLocation) {

                            onLocationChanged(mCurrentLocation);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };

            // Define location request
            LocationRequest.Builder locationRequestBuilder = new LocationRequest.Builder(100L);

            locationRequestBuilder.setMinUpdateIntervalMillis(1000);
            locationRequestBuilder.setMaxUpdateDelayMillis(1000);
            locationRequestBuilder.setIntervalMillis(1000);
            // Asks the provider to wait for an accurate first fix and for fine, not coarsened,
            // coordinates.
            locationRequestBuilder.setWaitForAccurateLocation(true);
            locationRequestBuilder.setGranularity(Granularity.GRANULARITY_FINE);

            mLocationRequest = locationRequestBuilder.build();
            connectGoogleClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onLocationChanged(Location location) {
        // New location has now been determined
        try {
            Log.e(TAG, "Location Changed, Latitude: " + location.getLatitude() + "\tLongitude : " + location.getLongitude());
            Log.e("hasAccuracy", location.hasAccuracy() + " :" + location.getAccuracy());
            // Every fix is posted raw before filtering, so subscribers also see inaccurate points.
            EventBus.getDefault().post(location);
            // Only fixes with a reported accuracy radius of at most 100 m can change the distance.
            if (!stopService && location.hasAccuracy() && location.getAccuracy() <= 100) {

                if (!markerPoints.isEmpty()) {

                    double distance_between_last_two_location = getDistanceBetweenTwoPoints(location);
                    Log.e("distance_between_last_two_location", String.valueOf(distance_between_last_two_location));

                    // A jump of 200 km or more while only one point is stored treats that point as
                    // a bad start: it is replaced by this fix and the distance drops to 0.
                    if (distance_between_last_two_location >= 200000 && markerPoints.size() == 1) {
                        markerPoints.clear();
                        markerPoints.add(new LatLng(location.getLatitude(), location.getLongitude()));
                        distance = com.google.maps.android.SphericalUtil.computeLength(markerPoints);
                    } else if (distance_between_last_two_location >= 10 && distance_between_last_two_location <= 200000) {
                        markerPoints.add(new LatLng(location.getLatitude(), location.getLongitude()));
                        distance = com.google.maps.android.SphericalUtil.computeLength(markerPoints);
                    }


                } else {
                    // The first accepted fix only seeds the list; one point has length 0.
                    markerPoints.add(new LatLng(location.getLatitude(), location.getLongitude()));
                    distance = com.google.maps.android.SphericalUtil.computeLength(markerPoints);
                }

                try {
                    // Past 2600 points the segment length moves into savedDistance and the list
                    // restarts, keeping computeLength cheap; the gap between the old last point
                    // and the next fix is not counted.
                    if (markerPoints.size() > 2600) {
                        savedDistance = distance + savedDistance;
                        distance = 0.0;
                        markerPoints.clear();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Example: 3 725 000 ms gives 1 h, 2 min, 5 s. With locale "en" the result is "01 : 02 : 05",
     * otherwise "05 : 02 : 01". Hours wrap at 24, so whole days never appear in the string.
     */
    public String findDiffBetweenDate() {
        try {
            long diff = endDate.getTime() - startDate.getTime();
            long diffSeconds = diff / 1000 % 60;
            long diffMinutes = diff / (60 * 1000) % 60;
            long diffHours = diff / (60 * 60 * 1000) % 24;
            long diffDays = diff / (24 * 60 * 60 * 1000);

            System.out.print(diffDays + " days, ");
            System.out.print(diffHours + " hours, ");
            System.out.print(diffMinutes + " minutes, ");
            System.out.print(diffSeconds + " seconds.");
            // Any exception, e.g. endDate still null before the first tick, falls through to the
            // empty string.
            if (new SessionManager(this).getLocale().equals("en")) {
                return String.format(Locale.ENGLISH, "%02d", diffHours) + " : " + String.format(Locale.ENGLISH, "%02d", diffMinutes) + " : " + String.format(Locale.ENGLISH, "%02d", diffSeconds);

            } else {
                return String.format(Locale.ENGLISH, "%02d", diffSeconds) + " : " + String.format(Locale.ENGLISH, "%02d", diffMinutes) + " : " + String.format(Locale.ENGLISH, "%02d", diffHours);

            }

        } catch (Exception e) {
        }

        return "";
    }

    /**
     * Filled once by loadJOSN; stays empty if the asset is missing or malformed.
     */
    public List<LatLng> polygonspoints = new ArrayList<>();

    public void loadJOSN() {

        try {
            // A null return from loadJSONFromAsset makes this throw, which the catch absorbs.
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray coordinatesArray = obj.getJSONArray("coordinates");
            for (int i = 0; i < coordinatesArray.length(); i++) {
                JSONArray latLngJsonArr = coordinatesArray.getJSONArray(i);
                // Each entry is stored as [longitude, latitude], so index 1 is read as the
                // latitude.
                LatLng latLng = new LatLng(latLngJsonArr.getDouble(1), latLngJsonArr.getDouble(0));
                polygonspoints.add(latLng);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public String loadJSONFromAsset() {
        String json = null;
        try {
            // Reads the whole asset with one read call sized by available() and returns null on
            // any failure.
            InputStream is = getAssets().open("syria.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

}
