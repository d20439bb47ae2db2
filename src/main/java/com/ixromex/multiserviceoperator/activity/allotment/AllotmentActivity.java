/*
 * Presents an incoming order offer to the driver over the lock screen and sends the driver's
 * accept or reject to the server. onCreate sets up the map, and its onMapReady callback runs
 * setDataOnView, which parses the SCRIPT extra into modelAllotment, fills the views, draws the
 * pickup line and starts the alert sound and optional countdown. Sliding the button calls
 * fetchAcceptOrder for an "instant" offer or fetchPartialAccept for a "later" one. Cancelling,
 * countdown expiry and destroying the screen while the countdown runs post a REJECT instead.
 * modelAllotment, countDownTimer, isRunning and mediaPlayer are shared by all these paths, and
 * modelAllotment must be parsed before any request is built.
 */
package com.ixromex.multiserviceoperator.activity.allotment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.apporiotaxislidingbutton.ApporioTaxiSlidingButton;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.tracking.DriveModeTrackingActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.ixromex.multiserviceoperator.dialogs.BookingExpiredDialog;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelAllotment;
import com.ixromex.multiserviceoperator.models.ModelDirection;
import com.ixromex.multiserviceoperator.models.RejectModel;
import com.ixromex.multiserviceoperator.service.LocationService;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The API, media, session, configuration and notification managers used here come from
 * BaseActivity. So do helpers such as showSnackbar, showAlert, showErrorDialoge, handleApiErroCode
 * and openMainScreenIfClosed, and onBookingExpire overrides a hook of that class.
 */
public class AllotmentActivity extends BaseActivity {
    private static final String TAG = "FoodGroceryAllotmentAct";
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.multiMapView)
    MultiMapView multiMapView;
    @BindView(R.id.image_pick)
    ImageView image_pick;
    @BindView(R.id.acceptButton)
    ApporioTaxiSlidingButton acceptButton;
    @BindView(R.id.countdownText)
    TextView countdownText;
    @BindView(R.id.segmentName)
    TextView segmentName;
    @BindView(R.id.orderPrice)
    TextView orderPrice;
    @BindView(R.id.pickUpHeading)
    TextView pickUpHeading;
    @BindView(R.id.pickUpAddress)
    TextView pickUpAddress;
    @BindView(R.id.dropOffHeading)
    TextView dropOffHeading;
    @BindView(R.id.dropOffAddress)
    TextView dropOffAddress;
    @BindView(R.id.distance_pick_up_address)
    TextView distance_pick_up_address;
    @BindView(R.id.distance_pick_up_time)
    TextView distance_pick_up_time;
    @BindView(R.id.orderDescription)
    TextView orderDescription;
    @BindView(R.id.paymentType)
    TextView paymentType;
    @BindView(R.id.timeSlot)
    TextView timeSlot;
    @BindView(R.id.layout_ride_later)
    LinearLayout layout_ride_later;
    @BindView(R.id.ll_drop_detaild)
    LinearLayout ll_drop_detaild;

    @BindView(R.id.lltimeslot)
    LinearLayout lltimeslot;
    @BindView(R.id.ride_later_time)
    TextView ride_later_time;
    @BindView(R.id.ride_later_date)
    TextView ride_later_date;
    /**
     * Stays null until setDataOnView parses the SCRIPT extra. Every request builder reads its id,
     * so no request can be built before the map has reported ready.
     */
    ModelAllotment modelAllotment = null;
    /**
     * Returned by the media manager when the sound starts; the stop paths hand it back through
     * stopPlayer rather than stopping it directly.
     */
    MediaPlayer mediaPlayer;
    /**
     * Remains null when the offer carries a zero timer, which is why every cancel call is guarded
     * by a null check.
     */
    private CountDownTimer countDownTimer = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_grocery_allotment);
        ButterKnife.bind(this);
        clearNotification();
        Window window = getWindow();
        // These three flags together let the offer appear above the keyguard and switch the screen
        // on when it arrives on a locked device.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        attachRootView(rootView);
        image_pick.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_food_location_pin_vector));
        // Data is not filled in here; it waits for the listener's onMapReady, so the map is
        // available before markers and polylines are drawn.
        multiMapView.setupMultiMapView(getSupportFragmentManager(),
                false,
                onMultiMapViewListeners);
        // A failure to enable the location layer only raises a toast, so the rest of onCreate,
        // including the back-press handler, still runs.
        try {
            multiMapView.enableCurrentLocation(true);
        } catch (Exception e) {
            com.ixromex.multiserviceoperator.utils.ToastHelper.show(this, "" + e.getMessage(), Toast.LENGTH_SHORT);
        }

        // Back press is ignored while the allotment is shown.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

            }
        });
    }

    /**
     * Only onMapReady does anything; exceptions and marker drags reported by the map are ignored.
     */
    MultiMapView.OnMultiMapViewListeners onMultiMapViewListeners = new MultiMapView.OnMultiMapViewListeners() {
        @Override
        public void onMapReady() {
            try {
                // Hidden first so it cannot be slid before setDataOnView has attached the
                // listener. Any exception thrown while filling the views ends up in the snackbar
                // below.
                acceptButton.setVisibility(View.GONE);
                setDataOnView();
            } catch (Exception e) {
                Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_LONG).show();
            }
        }

        @Override
        public void OnException(String msg, Exception e) {

        }

        @Override
        public void OnMarkerDrag(com.google.android.gms.maps.model.Marker marker) {

        }
    };

    /**
     * Bridges the sliding button to the server requests: a full slide accepts and cancel rejects.
     */
    ApporioTaxiSlidingButton.OnTaxiSlidingListener onTaxiSlidngListener = new ApporioTaxiSlidingButton.OnTaxiSlidingListener() {
        @Override
        public void onAction() {
            try {
                // The "type" extra selects the endpoint: "instant" goes through AcceptReject,
                // "later" through AcceptUpcomingBooking. Any other value does nothing, and a
                // missing extra throws into the snackbar.
                if (getIntent().getExtras().getString("type").equals("instant")) {
                    fetchAcceptOrder();
                } else if (getIntent().getExtras().getString("type").equals("later")) {
                    fetchPartialAccept();
                }
            } catch (Exception e) {
                Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel() {
            try {
                // A driver-initiated cancel goes through fetchRejectOrder, so the countdown is
                // stopped before the REJECT with type "1" is sent.
                fetchRejectOrder("1");
            } catch (Exception e) {
                Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Runs once the map is ready and is the only place modelAllotment is assigned. It also decides
     * whether a countdown exists, so everything that later stops or rejects depends on it having
     * finished.
     */
    private void setDataOnView() {
        // Clears the allotment notification now that the offer is on screen.
        getZNotificationManager().finishNotificaiton(ZNotificationManager.DRIVER_SEGMENT_ALLOTMENT);
        acceptButton.setVisibility(View.VISIBLE);
        acceptButton.setButtonType(getConfigurationManager().getRideButonType());
        acceptButton.setListeners(onTaxiSlidngListener);
        acceptButton.setVisibility(View.VISIBLE);
        acceptButton.setText("" + getString(R.string.accept_order));
        acceptButton.setButtonColour("24781a");
        acceptButton.setLoadingColour("24781a");
        acceptButton.setListeners(onTaxiSlidngListener);
        // A missing extra becomes the text "null", which Gson turns into a null model. The next
        // line then throws, and onMapReady's catch reports it.
        modelAllotment = MainApplication.getgson().fromJson("" + getIntent().getExtras().getString("SCRIPT"), ModelAllotment.class);
        segmentName.setText("" + modelAllotment.getHighlights().getName());
        Log.e("model", modelAllotment.getHighlights().getDescription());
        orderDescription.setText("" + modelAllotment.getHighlights().getDescription());
        orderPrice.setText("" + modelAllotment.getHighlights().getPrice());
        paymentType.setText("" + modelAllotment.getHighlights().getPayment_mode());
        // The offer decides whether the button exposes a cancel action at all.
        acceptButton.setCancelable(modelAllotment.isCancel_able());
        acceptButton.setText("" + getString(R.string.accept_order));
        pickUpAddress.setText("" + modelAllotment.getPickup_details().getLocations().get(0).getAddress());
        // Straight-line distance from the driver's last known fix to the first pickup location,
        // not a road distance.
        Location locationA = new Location("locationA");
        locationA.setLatitude(com.ixromex.ats_sdk.AtsLocationProvider.getLastLocation().getLatitude());
        locationA.setLongitude(com.ixromex.ats_sdk.AtsLocationProvider.getLastLocation().getLongitude());
        Location locationB = new Location("locationA");
        locationB.setLatitude(Double.parseDouble(modelAllotment.getPickup_details().getLocations().get(0).getLat()));
        locationB.setLongitude(Double.parseDouble(modelAllotment.getPickup_details().getLocations().get(0).getLng()));
        // Metres divided by 1000 gives kilometres, and metres divided by 250 gives minutes. For
        // example, 3450 m shows as 3.45 km and 13.80 min.
        double distance = locationA.distanceTo(locationB) / 1000;
        double timeInMIn = (double) locationA.distanceTo(locationB) / 250;
        try {
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device language.
            distance_pick_up_address.setText(String.format(Locale.ENGLISH, "%.2f %s", distance, getString(R.string.km)));
            distance_pick_up_time.setText(String.format(Locale.ENGLISH, "%.2f %s", timeInMIn, getString(R.string.min)));
            LatLng pick_latlong = new LatLng(Double.parseDouble("" + modelAllotment.getPickup_details().getLocations().get(0).getLat()), Double.parseDouble("" + modelAllotment.getPickup_details().getLocations().get(0).getLng()));
            LatLng driver_latlong = new LatLng(com.ixromex.ats_sdk.AtsLocationProvider.getLastLocation().getLatitude(), com.ixromex.ats_sdk.AtsLocationProvider.getLastLocation().getLongitude());
            multiMapView.enableCurrentLocation(false);
            // The line and markers are drawn one second later on this thread's looper. Failures
            // there are only printed, leaving the texts already set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<LatLng> directionPoint = null;
                        com.google.android.gms.maps.GoogleMap googleMap = multiMapView.mGoogleMap;
                        // Straight black line from the pickup point to the driver.
                        PolylineOptions rectLine = new PolylineOptions();
                        // Only two points are added, so getPoints hands setDobleMarker a two-point
                        // route between driver and pickup, with the driver drawn using the
                        // marker_drop layout.
                        rectLine.add(pick_latlong, driver_latlong);
                        rectLine.width(8.0F);
                        rectLine.color(Color.BLACK);
                        Polyline polyline = googleMap.addPolyline(rectLine);
                        directionPoint = polyline.getPoints();
                        multiMapView.setDobleMarker(driver_latlong, R.layout.marker_drop, pick_latlong, R.layout.marker_pick, directionPoint);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Only "instant" hides the scheduled date and time; every other type shows them. A
            // missing extra throws and leaves the layout as inflated.
            if (getIntent().getExtras().getString("type").equals("instant")) {
                layout_ride_later.setVisibility(View.GONE);
            } else {
                layout_ride_later.setVisibility(View.VISIBLE);
                ride_later_date.setText(modelAllotment.getLater_booking_date());
                ride_later_time.setText(modelAllotment.getLater_booking_time());
            }
        } catch (Exception e) {

        }
        try {
            // The time-slot row is kept only for the FOOD segment type; a null segment type throws
            // and leaves the row as inflated.
            if (modelAllotment.getSegment_type().equals("FOOD")) {
                timeSlot.setText("" + modelAllotment.getTiming());
            } else {
                lltimeslot.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        try {
            // Made visible first so that, if reading the drop details throws below, the section
            // stays shown rather than keeping its inflated state.
            ll_drop_detaild.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
        try {
            // An empty first drop address hides the whole drop section; otherwise the header and
            // address are filled in.
            if (modelAllotment.getDrop_details().getLocations().get(0).getAddress().equals("")) {
                ll_drop_detaild.setVisibility(View.GONE);
            } else {
                ll_drop_detaild.setVisibility(View.VISIBLE);
                dropOffHeading.setText("" + modelAllotment.getDrop_details().getHeader());
                dropOffAddress.setText("" + modelAllotment.getDrop_details().getLocations().get(0).getAddress());
            }
        } catch (Exception e) {

        }
        // A zero timer hides the countdown and starts no CountDownTimer. Any other value is passed
        // on as milliseconds, so 30000 gives a 30-second countdown.
        long timer = 0;
        if (modelAllotment.getTimer() == 0) {
            countdownText.setVisibility(View.GONE);
        } else {
            timer = Long.parseLong("" + modelAllotment.getTimer());
        }
        // The alert sound starts whether or not a countdown exists.
        startMediaPlayer(timer);
    }


    private void startMediaPlayer(long timer) {

        mediaPlayer = getMediamanager().startPlayer();
        // Only a non-zero timer starts a countdown, keeping countDownTimer null otherwise.
        if (timer != 0) {
            startCountdown(timer);
        }
    }

    int count = 0;
    /**
     * Set while the countdown is ticking and cleared on expiry, accept and reject. onDestroy reads
     * it to decide whether leaving the screen must still reject the offer.
     */
    boolean isRunning = false;

    private void startCountdown(long timer) {
        // Ticks once per second over the offer's timer.
        countDownTimer = new CountDownTimer(timer, 1000) {
            public void onTick(long millisUntilFinished) {
                isRunning = true;
                // Whole seconds, truncated, so 9800 ms remaining shows as 9.
                countdownText.setText((millisUntilFinished / 1000) + "");
                if (count == 0) {
                    EventBus.getDefault().post(new LocationService.FireBaseUpdate());
                }
                // From ten seconds left, every tick reapplies the warning background and white
                // text.
                if (((millisUntilFinished / 1000)) <= 10) {
                    countdownText.setBackground(androidx.core.content.ContextCompat.getDrawable(AllotmentActivity.this, R.drawable.drop_marker));
                    countdownText.setTextColor(androidx.core.content.ContextCompat.getColor(AllotmentActivity.this, R.color.white));
                }
            }

            // isRunning is cleared before the expiry path so onDestroy does not send a second
            // reject. showExpiredDialog("2") then stops the sound and rejects with type "2".
            public void onFinish() {
                try {
                    isRunning = false;
                    showExpiredDialog("2");
                } catch (Exception e) {

                }
            }
        }.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rideAcceptedByOtherEvent() {
    }

    /**
     * stopMediaPlayer also cancels the countdown. If the offer was still counting down, meaning it
     * was neither accepted, rejected nor expired, a REJECT with type "2" is sent through
     * fetchRejectOrder2.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            stopMediaPlayer();
            if (isRunning) {
                fetchRejectOrder2("2");
            }
        } catch (Exception e) {
            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Type "1" only shows the expired dialog, whose callback returns to the main screen and
     * finishes. Any other type sends a REJECT carrying that type. The server-result-zero paths and
     * onBookingExpire pass "1"; countdown expiry passes "2".
     */
    final void showExpiredDialog(String type) {
        try {
            stopMediaPlayer();
            if (type.equals("1")) {
                BookingExpiredDialog.getInstance(() -> {
                    openMainScreenIfClosed();
                    finish();
                }).show(getSupportFragmentManager(), "booking_expire");
            } else {
                try {
                    fetchRejectOrder(type);
                } catch (Exception e) {
                    showSnackbar("" + e.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops both the sound and the countdown but leaves isRunning unchanged; callers that must
     * suppress the reject in onDestroy clear it themselves.
     */
    private void stopMediaPlayer() {
        getMediamanager().stopPlayer(mediaPlayer);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The snackbar stays until the driver taps its continue action, which finishes the activity.
     */
    final void stopMediaAndShowSnackbar(String msg) {
        try {
            stopMediaPlayer();
            Snackbar snackbar = Snackbar
                    .make(rootView, msg + "", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(getResources().getString(R.string.continue_new), v -> finish());
            snackbar.show();
        } catch (Exception e) {
            Snackbar.make(rootView, "" + e.getMessage(), Snackbar.LENGTH_INDEFINITE).show();
        }
    }

    /**
     * Builds the ACCEPT body from the parsed offer, the intent's segment slug, the last known
     * location and the session's vehicle id; segment_id is sent empty.
     */
    final void fetchAcceptOrder() {
        HashMap<String, String> rideButton = new HashMap<>();
        rideButton.put("segment_slug", "" + getIntent().getExtras().getString("SEGMENT_SLUG"));
        rideButton.put("booking_order_id", "" + modelAllotment.getId());
        rideButton.put("status", "ACCEPT");
        rideButton.put("latitude", "" + com.ixromex.ats_sdk.AtsLocationProvider.getLastLocation().getLatitude());
        rideButton.put("longitude", "" + com.ixromex.ats_sdk.AtsLocationProvider.getLastLocation().getLongitude());
        rideButton.put("segment_id", "");
        rideButton.put("driver_vehicle_id", "" + getSessionmanager().getWorkConfig().getDriver_vehicle_id());
        // Cleared before the request so neither expiry nor onDestroy can reject the offer while
        // the accept is in flight.
        isRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        getApiManager().postRequest(AllotmentActivity.this, EndPoints.AcceptReject, new OnApiCallListeners() {
            @Override
            public void onProgress(String progressMsg, String progressStatus) {
                acceptButton.showLoading("" + getString(R.string.accepting_order));
            }

            @Override
            public void onResultOne(String resultOneMsg, String resultOneStatus) {
                // Stops the sound and clears every value in the "savedDistance" preferences before
                // a tracking screen starts.
                getMediamanager().stopPlayer(mediaPlayer);
                acceptButton.setVisibility(View.GONE);
                SharedPreferences.Editor editor = getSharedPreferences("savedDistance", Context.MODE_PRIVATE).edit();
                editor.clear();
                editor.apply();
                // Sub group "3" opens TaxiTrackingActivity with the server's response as its
                // SCRIPT. Every other sub group opens DriveModeTrackingActivity with the order id.
                if (getIntent().getExtras().getString("SEGMENT_SUB_GROUP").equals("3")) {
                    startActivity(new Intent(AllotmentActivity.this, TaxiTrackingActivity.class)
                            .putExtra("SCRIPT", "" + resultOneStatus)
                            .putExtra("SEGMENT_SLUG", "" + getIntent().getExtras().getString("SEGMENT_SLUG"))
                            .putExtra("SEGMENT_SUB_GROUP", "" + getIntent().getExtras().getString("SEGMENT_SUB_GROUP")));
                } else {
                    startActivity(new Intent(AllotmentActivity.this, DriveModeTrackingActivity.class).putExtra("ORDER_ID", "" + modelAllotment.getId())
                            .putExtra("SEGMENT_SLUG", "" + getIntent().getExtras().getString("SEGMENT_SLUG")));
                }
                finish();

            }

            @Override
            public void onResultZero(String resultZeroMsg, String resultZeroStatus) {
                // The snackbar shows the server's message, then showExpiredDialog("1") shows the
                // expired dialog; with "1" it does not send a reject.
                acceptButton.setVisibility(View.GONE);
                stopMediaAndShowSnackbar("" + resultZeroStatus);
                try {
                    showExpiredDialog("1");
                } catch (Exception e) {

                }
            }

            @Override
            public void onApiParseException(String parseExMsg, String parseExStatus) {
                acceptButton.setVisibility(View.GONE);
                stopMediaAndShowSnackbar("Parsing Exception: " + parseExStatus);
                // The error dialog's callback closes the offer.
                showErrorDialoge("" + parseExMsg, "" + parseExStatus, () -> finish());
            }

            @Override
            public void onError(String errorMsg, com.androidnetworking.error.ANError errorStatus) {
                acceptButton.setVisibility(View.GONE);
                // The retry rebuilds the whole request, so it carries the location current at
                // retry time.
                handleApiErroCode(errorStatus, () -> {
                    try {
                        fetchAcceptOrder();
                    } catch (Exception e) {
                        showSnackbar("" + e.getMessage());
                    }
                });
            }

        }, rideButton);
    }


    /**
     * Used wherever the countdown may still be active; it clears isRunning and cancels the timer
     * first, so expiry cannot fire a second reject.
     */
    private void fetchRejectOrder(String type) {
        isRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        fetchRejectOrder2(type);
    }


    /**
     * Called directly only from onDestroy, where the timer is already cancelled. Unlike the accept
     * body, this one adds the reject type and the location accuracy.
     */
    private void fetchRejectOrder2(String type) {
        HashMap<String, String> rideButton = new HashMap<>();
        rideButton.put("segment_slug", "" + getIntent().getExtras().getString("SEGMENT_SLUG"));
        rideButton.put("booking_order_id", "" + modelAllotment.getId());
        rideButton.put("status", "REJECT");
        rideButton.put("segment_id", "");
        rideButton.put("type", type);
        rideButton.put("latitude", "" + com.ixromex.ats_sdk.AtsLocationProvider.getLastLocation().getLatitude());
        rideButton.put("longitude", "" + com.ixromex.ats_sdk.AtsLocationProvider.getLastLocation().getLongitude());
        rideButton.put("driver_vehicle_id", "" + getSessionmanager().getWorkConfig().getDriver_vehicle_id());
        rideButton.put("accuracy", "" + com.ixromex.ats_sdk.AtsLocationProvider.getLastLocation().getAccuracy());
        getApiManager().postRequest(AllotmentActivity.this, EndPoints.AcceptReject, new OnApiCallListeners() {
            @Override
            public void onProgress(String progressMsg, String progressStatus) {
                acceptButton.showLoading("" + getString(R.string.cancelling));
            }

            @Override
            public void onResultOne(String resultOneMsg, String resultOneStatus) {
                // RejectModel(true) is posted on EventBus for other subscribers before this screen
                // closes and the main screen is brought back.
                EventBus.getDefault().post(new RejectModel(true));
                acceptButton.setVisibility(View.GONE);
                finish();
                openMainScreenIfClosed();
            }

            @Override
            public void onResultZero(String resultZeroMsg, String resultZeroStatus) {
                acceptButton.setVisibility(View.GONE);
                stopMediaAndShowSnackbar("" + resultZeroStatus);
                try {
                    // Type "1" only shows the expired dialog, so a failed reject does not loop
                    // into another reject.
                    showExpiredDialog("1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onApiParseException(String parseExMsg, String parseExStatus) {
                acceptButton.setVisibility(View.GONE);
                stopMediaAndShowSnackbar("Parsing Exception: " + parseExStatus);
            }

            @Override
            public void onError(String errorMsg, com.androidnetworking.error.ANError errorStatus) {
                acceptButton.setVisibility(View.GONE);
                // The retry always rejects with type "2", whatever type the first attempt carried.
                handleApiErroCode(errorStatus, () -> {
                    try {
                        fetchRejectOrder("2");
                    } catch (Exception e) {
                        showSnackbar("" + e.getMessage());
                    }
                });
            }

        }, rideButton);
    }

    /**
     * Accepts a scheduled booking with just the booking id and vehicle id. The countdown keeps
     * running while this request is pending; only onResultOne clears isRunning and stops it.
     */
    final void fetchPartialAccept() {
        HashMap<String, String> rideButton = new HashMap<>();
        rideButton.put("booking_id", "" + modelAllotment.getId());
        rideButton.put("driver_vehicle_id", "" + getSessionmanager().getWorkConfig().getDriver_vehicle_id());
        getApiManager().postRequest(AllotmentActivity.this, EndPoints.AcceptUpcomingBooking, new OnApiCallListeners() {
            @Override
            public void onProgress(String progressMsg, String progressStatus) {
                acceptButton.showLoading("" + getString(R.string.accepting_order));
            }

            @Override
            public void onResultOne(String resultOneMsg, String resultOneStatus) {
                try {
                    isRunning = false;
                    stopMediaPlayer();
                    // MainActivity is started and this activity is finished.
                    startActivity(new Intent(AllotmentActivity.this, MainActivity.class));
                    finish();
                } catch (Exception e) {

                }
            }

            @Override
            public void onResultZero(String resultZeroMsg, String resultZeroStatus) {
                try {
                    // Shows the server's message, stops the sound and opens MainActivity. This
                    // activity is not finished and its countdown is not cancelled here.
                    showAlert("Alert !", "" + resultZeroStatus, true, () -> {
                    });
                    getMediamanager().stopPlayer(mediaPlayer);
                    startActivity(new Intent(AllotmentActivity.this, MainActivity.class));
                } catch (Exception e) {

                }
            }

            @Override
            public void onApiParseException(String parseExMsg, String parseExStatus) {
                try {
                    stopMediaAndShowSnackbar("Parsing Exception: " + parseExStatus);
                    // This overload takes no callback, so the screen stays open after the dialog.
                    showErrorDialoge("" + parseExMsg, "" + parseExStatus);
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(String errorMsg, com.androidnetworking.error.ANError errorStatus) {
                // The retry resends the same two fields read from the current state.
                handleApiErroCode(errorStatus, () -> {
                    try {
                        fetchPartialAccept();
                    } catch (Exception e) {

                    }
                });
            }

        }, rideButton);
    }

    private void fetchDirection(LatLng endLatLong) {
        HashMap<String, String> rideButton = new HashMap<>();
        rideButton.put("from_longitude", "" + com.ixromex.ats_sdk.AtsLocationProvider.getLastLocation().getLongitude());
        rideButton.put("from_latitude", "" + com.ixromex.ats_sdk.AtsLocationProvider.getLastLocation().getLatitude());
        rideButton.put("to_latitude", "" + endLatLong.latitude);
        rideButton.put("to_longitude", "" + endLatLong.longitude);
        rideButton.put("booking_id", "" + modelAllotment.getId());
        rideButton.put("segment_slug", "" + getIntent().getExtras().getString("SEGMENT_SLUG"));
        getApiManager().postRequest(AllotmentActivity.this, EndPoints.DirectionApi, new OnApiCallListeners() {
            @Override
            public void onProgress(String progressMsg, String progressStatus) {

            }

            @Override
            public void onResultOne(String resultOneMsg, String resultOneStatus) {
                ModelDirection modelDirection = MainApplication.getgson().fromJson(resultOneStatus, ModelDirection.class);
                distance_pick_up_address.setText(getString(R.string.distance_from_driver_to_pickup) + " " + modelDirection.getData().getDistance());
                distance_pick_up_time.setText(getString(R.string.estimated_time_from_driver_to_pickup) + " " + modelDirection.getData().getTime());
                multiMapView.setSingleMarker(endLatLong, R.layout.marker_drop, modelDirection.getData().getPoly_point(), true);

                try {
                    ArrayList<LatLng> latLngs = new ArrayList<LatLng>();
                    latLngs.add(endLatLong);
                    latLngs.addAll(com.google.maps.android.PolyUtil.decode(modelDirection.getData().getPoly_point()));
                    latLngs.add(new LatLng(com.ixromex.ats_sdk.AtsLocationProvider.getLastLocation().getLatitude(), com.ixromex.ats_sdk.AtsLocationProvider.getLastLocation().getLongitude()));
                    multiMapView.setLatLongBound(latLngs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResultZero(String resultZeroMsg, String resultZeroStatus) {

            }

            @Override
            public void onApiParseException(String parseExMsg, String parseExStatus) {

            }

            @Override
            public void onError(String errorMsg, com.androidnetworking.error.ANError errorStatus) {

            }
        }, rideButton);
    }


    /**
     * Hides the button so nothing more can be sent, then shows the expired dialog without posting
     * a reject.
     */
    @Override
    public void onBookingExpire() {
        try {
            acceptButton.setVisibility(View.GONE);
            showExpiredDialog("1");
        } catch (Exception e) {

        }
    }

    /**
     * Performs the same steps as the expired-dialog callback in showExpiredDialog: bring back the
     * main screen if needed, then finish.
     */
    public static void finishAfterExpiry(AllotmentActivity allotmentActivity) {
        allotmentActivity.openMainScreenIfClosed();
        allotmentActivity.finish();
    }

    /**
     * Performs the same step as the snackbar's continue action; the view argument is ignored.
     */
    public static void dismissSnackbarAndFinish(AllotmentActivity allotmentActivity, View v) {
        allotmentActivity.finish();
    }

    /**
     * The later-booking accept listener of AllotmentActivity as the dialog dispatchers name it. Retry
     * sends the accept again.
     */
    static class LaterAcceptRetry {
        final AllotmentActivity activity;

        LaterAcceptRetry(AllotmentActivity activity) {
            this.activity = activity;
        }

        /**
         * Resends the scheduled-booking accept from the activity's current state, so
         * modelAllotment must already be parsed.
         */
        public static void retryPartialAccept(LaterAcceptRetry listener) {
            listener.activity.fetchPartialAccept();
        }
    }

    /**
     * The accept listener of AllotmentActivity as the dialog dispatchers name it. OK after a parse
     * error closes the offer; retry sends the accept again.
     */
    static class AcceptRetry {
        final AllotmentActivity activity;

        AcceptRetry(AllotmentActivity activity) {
            this.activity = activity;
        }

        /**
         * Closes the offer only; no request is sent.
         */
        public static void finishFromParseError(AcceptRetry listener) {
            listener.activity.finish();
        }

        /**
         * Rebuilds and resends the ACCEPT, again cancelling the countdown before the request goes
         * out.
         */
        public static void retryAcceptOrder(AcceptRetry listener) {
            listener.activity.fetchAcceptOrder();
        }
    }
}
