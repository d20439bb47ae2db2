/*
 * Runs the app's home screen. onCreate binds views, sets up the map-based drive layout or the
 * handyman layout from the session's work mode, and checks overlay, background-location and
 * battery-optimization status; onResume either loads the main-screen configuration through
 * SegmentConfigCallback or goes straight to setUpTopView. In drive mode the slider-data reply
 * decides online state, starts or stops LocationService and saves the work configuration, while
 * the duty switch posts the online/offline request. A RejectModel event makes the next slider
 * reply go offline and come back online two minutes later, and the floating menu toggles a
 * demand-spot heat map, work configuration, manual dispatch and map type.
 */
package com.ixromex.multiserviceoperator.activity.mainactivity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.ats_sdk.AtsManager;
import com.ixromex.ats_sdk.AtsTagListener;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.BaseActivity;
import com.ixromex.multiserviceoperator.activity.NotificationActivity;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.activity.SosRegistarationActivity;
import com.ixromex.multiserviceoperator.activity.VehicleChangeActivity;
import com.ixromex.multiserviceoperator.activity.earnings.EarningsActivity;
import com.ixromex.multiserviceoperator.activity.manualdispatch.ManualDispatchActivity;
import com.ixromex.multiserviceoperator.activity.orderhistory.drivermode.DriverModeHistoryActivity;
import com.ixromex.multiserviceoperator.activity.orderhistory.handyman.LeadsHistoryActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.activity.workarea.WorkAreaSetterActivity;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.customviews.DocExpireView;
import com.ixromex.multiserviceoperator.customviews.GoToHomeButton;
import com.ixromex.multiserviceoperator.customviews.WorkAreaSetterButton;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.MainScreenActionbar;
import com.ixromex.multiserviceoperator.customviews.mainscreenView.holders.HolderLiveOngoingOrders;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.ixromex.multiserviceoperator.db.ApiLogTable;
import com.ixromex.multiserviceoperator.dialogs.BottomListDialog;
import com.ixromex.multiserviceoperator.dialogs.workConfiguration.WorkConfigurationDialouge;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.DriverDetails;
import com.ixromex.multiserviceoperator.models.ModelDemandSpot;
import com.ixromex.multiserviceoperator.models.ModelOnlineOffline;
import com.ixromex.multiserviceoperator.models.ModelSegments;
import com.ixromex.multiserviceoperator.models.ModelSliderData;
import com.ixromex.multiserviceoperator.models.RejectModel;
import com.ixromex.multiserviceoperator.models.WorkConfig;
import com.ixromex.multiserviceoperator.service.LocationService;
import com.ixromex.multiserviceoperator.utils.AppUtils;
import com.ixromex.multiserviceoperator.utils.ServiceUtils;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    public static boolean IS_HANDYMAN_FRAG_LOADED;
    private static final String TAG = "MainActivity";
    /**
     * Labels are listed in GoogleMap map-type order, so label index i stands for map type i + 1;
     * showMapTypeSelectorDialog relies on this offset both when reading and when setting the type.
     */
    private static final CharSequence[] MAP_TYPE_ITEMS =
            {"Road Map", "Satellite", "Terrain", "Hybrid"};

    @BindView(R.id.main_sceen_menu_view)
    MainScreenActionbar mainSceenMenuView;
    @BindView(R.id.radius_setter)
    WorkAreaSetterButton radius_setter;
    @BindView(R.id.go_to_home_button)
    GoToHomeButton goToHomeButton;
    @BindView(R.id.root_view)
    CoordinatorLayout rootView;
    @BindView(R.id.doc_expire_view)
    DocExpireView doc_expire_view;
    @BindView(R.id.floating_menu)
    FloatingActionMenu floating_menu;
    @BindView(R.id.multimapView)
    MultiMapView multimapView;
    @BindView(R.id.permissionAsk)
    ImageView permissionAsk;

    /**
     * Last successful slider reply from fetchSliderData; null until that request succeeds once.
     */
    ModelSliderData modelSliderData;
    /**
     * Last successful online/offline reply; getCurrentAtssTag reads its socket data, so that
     * method must not run before fetchDriverOnlineOffline has succeeded at least once.
     */
    ModelOnlineOffline modelOnlineOffline;

    /**
     * Pending timer from startCountdown that will put the driver back online; onSwitchAction
     * cancels it so that a manual switch is not overridden when the timer fires.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Intent for LocationService, built in onCreate; startService and stopService both use it, so
     * neither may run before onCreate has set it.
     */
    private Intent locationintent;
    private HandymanFragment handymanFragment;
    /**
     * Raised by onDriverStatusEvent and reset to false by the next successful fetchSliderData
     * reply, which then sends the driver offline and schedules the return online.
     */
    boolean isCalledByRejectCall = false;

    /**
     * Map exceptions, the ready signal and marker drags cause no action on this screen.
     */
    private MultiMapView.OnMultiMapViewListeners onMultiMapViewListeners = new MultiMapView.OnMultiMapViewListeners() {
        @Override
        public void OnException(String errorMessage, Exception exception) {

        }

        @Override
        public void onMapReady() {

        }

        @Override
        public void OnMarkerDrag(Marker marker) {

        }
    };

    //========================HANDYMAN FRAG CALLBACKS===================================
    private HandymanFragment.OnHandyManFragListener onHandyManFragListener = new HandymanFragment.OnHandyManFragListener() {
        // Handyman fragment actions: the work-area tap opens WorkAreaSetterActivity, and the
        // live-service tap shows the work configuration dialog with back and outside taps
        // disabled, so it closes only through its own buttons and then runs onWorkDialougeDismiss.
        @Override
        public void onWorkAreaClick() {
            MainActivity.this.startActivity(new Intent(MainActivity.this, WorkAreaSetterActivity.class));
        }

        @Override
        public void onLiveServicClick() {
            DialogFragment df = WorkConfigurationDialouge.newInstance(onWorkDialougeDismiss);
            df.setCancelable(false);
            df.show(getSupportFragmentManager(), "work-configuration");
        }
    };


    //==========================MAIN SCREEN CALLBACKS==================================================================
    private WorkConfigurationDialouge.OnDialougeDismiss onWorkDialougeDismiss = new WorkConfigurationDialouge.OnDialougeDismiss() {
        @Override
        public void onDismiss() {
            // After the work configuration dialog closes, the top view is rebuilt and the arc menu
            // is rebuilt with the heat map marked off, because the saved segment slug decides
            // which menu options exist.
            setUpTopView();
            setUpArcmenuButton(false);
        }
    };

    // Entry point used by the shared activity-result callback.
    public static void onLocationPermissionResult(MainActivity activity, Map<String, Boolean> result) {
        activity.onLocationPermissionResult(result);
    }

    /**
     * Checks only the ACCESS_BACKGROUND_LOCATION entry of the result map, and a null entry counts
     * as denied. When granted, the only follow-up is the battery-optimization toast if the app is
     * not exempt. When denied, a toast explains why, the app details settings screen opens and
     * this activity finishes.
     */
    private void onLocationPermissionResult(Map<String, Boolean> result) {
        Boolean fineLocationGranted = result.get(Manifest.permission.ACCESS_BACKGROUND_LOCATION);

        if (fineLocationGranted != null && fineLocationGranted) {
            Log.d("Permissions", "تم منح جميع الأذونات!");

            // تحقق مما إذا كان التطبيق خارج قائمة التحسين
            if (!isIgnoringBatteryOptimizations(this)) {
                requestBatteryOptimizationPermission(this);
            }

        } else {
            // المستخدم رفض الإذن، قم بالتوجيه إلى صفحة الإعدادات
            Toast.makeText(getApplicationContext(), getString(R.string.location_permission), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
            finish();
        }
    }

    /**
     * On API 29 and above a missing or false background-location entry closes the activity; below
     * API 29 the result only logs, since background location is not a separate runtime permission
     * there.
     */
    private void onBackgroundPermissionResult(Map<String, Boolean> result) {
        Boolean fineLocationGranted = result.get(Manifest.permission.ACCESS_BACKGROUND_LOCATION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (fineLocationGranted == null || !fineLocationGranted)) {
            Log.d("Permissions", "يجب طلب إذن الموقع في الخلفية بشكل منفصل");
            finish(); // أغلق التطبيق إذا لم يتم منح الإذن
        } else {
            Log.d("Permissions", "تم منح جميع الأذونات!");
        }
    }

    // Entry point used by the shared success listener.
    public static void onUpdateInfoReady(MainActivity activity, AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        activity.onUpdateInfoReady(appUpdateManager, appUpdateInfo);
    }

    /**
     * Starts a flexible in-app update only when Play reports an update as available and the
     * flexible type is allowed for options with asset pack deletion disabled; identical options
     * are built again for startUpdateFlow so the allowed check and the started flow agree. Any
     * other availability state, or an update that allows only the immediate type, does nothing.
     */
    private void onUpdateInfoReady(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {

        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                    .setAllowAssetPackDeletion(false).build())) {
                appUpdateManager.startUpdateFlow(
                        appUpdateInfo,
                        MainActivity.this,
                        AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                                .setAllowAssetPackDeletion(false)
                                .build()
                );
            }
        }
    }

    /**
     * Dismiss listener for the consent dialog shown in onResume; closing that dialog needs no
     * follow-up.
     */
    private void onResumeNoop() {

    }

    //on resume funtion
    private void ResumeFunction() {
        // Called once from onCreate despite its name: syncs the duty slider and notification badge
        // from the session, sets up the document-expiry banner unless the activity is already
        // finishing, then checks Play for an app update.
        setOnlineOfflineAccordingtoSession();
        mainSceenMenuView.setNotificationCount(getSessionmanager().getNotificationCount());
        if (!isFinishing()) {
            doc_expire_view.setUp(getApiManager(), getSessionmanager());
        }
        checkUpdate();
    }

    private void checkOverLayPermission() {
        // Settings.canDrawOverlays exists from API 23; when the overlay permission is missing, the
        // explanation alert is cancelable and its confirm action opens the system overlay screen
        // for this package.
        if (!Settings.canDrawOverlays(this)) {
            String title = "" + getString(R.string.overlay_missing);
            String body = "" + getString(R.string.overlay_missing_explanation);
            showAlert(title, body, true, () -> launchOverlayPermissionSettings());
        }
    }

    private void launchOverlayPermissionSettings() {
        // The package: URI targets this app's own entry in the overlay settings list; the
        // launcher's callback discards the result, so the permission is only checked again on the
        // next onCreate.
        Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        someActivityResultLauncher.launch(myIntent);
    }


    private void clearHeatMap() {
        // Removes the heat map by clearing the map and recentring on the driver, then rebuilds the
        // arc menu so its first option reads heat map again instead of disable.
        multimapView.clearMapAndMoveDriverToCurrent();
        setUpArcmenuButton(false);
    }

    // this method is making sure that the drivers current status
    private void fetchDriverInfo() {
        // Posts the stored driver id; on a reply whose parsed result field is "1" the extra driver
        // details go to the session and the action bar shows online time. Errors and result-zero
        // replies are only logged, so a failure leaves earlier session values in place.
        HashMap<String, String> params = new HashMap<>();
        params.put("driver_id", getSessionmanager().getDriverId());

        getApiManager().postRequest(this,
                EndPoints.getDriverData, new OnApiCallListeners() {
                    @Override
                    public void onProgress(String key, String startOrEnd) {

                    }

                    @Override
                    public void onApiParseException(String key, String exceptionMsg) {
                    }

                    @Override
                    public void onError(String key, com.androidnetworking.error.ANError volleyError) {
                        Log.i(key, volleyError.toString());
                    }

                    @Override
                    public void onResultZero(String key, String rawResponse) {
                        Log.i(key, rawResponse);
                    }

                    @Override
                    public void onResultOne(String key, String rawResponse) {
                        Log.i(key, rawResponse);
                        DriverDetails driverDetails = MainApplication.getgson().fromJson("" + rawResponse, DriverDetails.class);
                        if (driverDetails.getResult().equals("1")) {
                            getSessionmanager().saveMoreDriverDetails(driverDetails);
                            mainSceenMenuView.showOnlineTime(driverDetails);
                        }

                    }
                }, params);
    }

    //used to make driver online offline
    private void fetchDriverOnlineOffline(boolean status) {
        // Status true is sent as "1" (online) and false as "2" (offline), together with the
        // tracking SDK's last location. getLastLocation can be null, as onResume tests for it, and
        // then building the params throws before any request is made; every caller in this class
        // wraps this call in try/catch.
        HashMap<String, String> params = new HashMap<>();

        params.put("status", (status ? "1" : "2"));
        params.put("latitude", "" + AtsManager.getLastLocation().getLatitude());
        params.put("longitude", "" + AtsManager.getLastLocation().getLongitude());
        getApiManager().postRequest(this, EndPoints.OnlineOffline, new OnApiCallListeners() {

            @Override
            public void onProgress(String key, String startOrEnd) {
                // onProgress fires for start and end alike, so the slider keeps the waiting text
                // until a result or error handler replaces it.
                mainSceenMenuView.showSliderLoading("" + getString(R.string.please_wait));
            }


            @Override
            public void onApiParseException(String key, String exceptionMsg) {
                showErrorDialoge("" + exceptionMsg);
            }


            @Override
            public void onError(String key, com.androidnetworking.error.ANError volleyError) {
                // A failed request shows off duty first; the retry handed to handleApiErroCode
                // resends the same status and, if the location is still missing, shows the
                // location-settings snackbar instead.
                mainSceenMenuView.setSliderstatus(2, "" + getString(R.string.off_duty_now));
                handleApiErroCode(volleyError, () -> {
                    try {
                        fetchDriverOnlineOffline(status);
                    } catch (Exception e) {
                        invokeShowSnackbar(getString(R.string.please_check_location_settings));
                    }
                });
            }

            @Override
            public void onResultZero(String key, String rawResponse) {


                // A result-zero reply leaves the session unchanged, so after the error dialog the
                // slider is reset to whatever online state the session already holds.
                showErrorDialoge("" + getString(R.string.online_offline_error), "" + rawResponse, () -> {
                });
                mainSceenMenuView.setSliderstatus(getSessionmanager().isOnline() ? 1 : 2, "" + (getSessionmanager().isOnline() ? getString(R.string.on_duty_now) : getString(R.string.off_duty_now)));
            }

            @Override
            public void onResultOne(String key, String rawResponse) {
                // The server's value, not the requested one, decides state: "1" shows on duty,
                // starts LocationService and marks the session online; "2" does the reverse; any
                // other value only shows an error and leaves slider and session as they were. The
                // parsed reply is also kept for getCurrentAtssTag.
                modelOnlineOffline = MainApplication.getgson().fromJson("" + rawResponse, ModelOnlineOffline.class);
                String ss = modelOnlineOffline.getData().getOnline_offline();

                switch (ss) {
                    case "1":
                        mainSceenMenuView.setSliderstatus(1, "" + getString(R.string.on_duty_now));
                        startService();
                        getSessionmanager().setOnline(true);
                        break;
                    case "2":
                        mainSceenMenuView.setSliderstatus(2, "" + getString(R.string.off_duty_now));
                        stopService();
                        getSessionmanager().setOnline(false);
                        break;
                    default:
                        showErrorDialoge("Some wrong status is coming in online-offline API.");
                        break;
                }
            }


        }, params);

    }

    //this will fetch demand spots
    private void fetchHeatMap() {
        // Requests demand spots with no parameters, shows a snackbar only on the start
        // notification, and retries through handleApiErroCode on network errors.
        getApiManager().postRequest(this, EndPoints.DemandSpot, new OnApiCallListeners() {
            @Override
            public void onProgress(String key, String startOrEnd) {
                if (ApiListenerKeys.ON_START.equals(startOrEnd)) {
                    invokeShowSnackbar(getString(R.string.fetching_demand_spots));
                }
            }


            @Override
            public void onApiParseException(String key, String exceptionMsg) {
                showErrorDialoge("" + exceptionMsg);
            }


            @Override
            public void onError(String key, com.androidnetworking.error.ANError volleyError) {
                handleApiErroCode(volleyError, () -> fetchHeatMap());

            }

            @Override
            public void onResultZero(String key, String rawResponse) {
                invokeShowSnackbar("" + rawResponse);
            }

            @Override
            public void onResultOne(String key, String rawResponse) {
                ModelDemandSpot modelDemandSpot = MainApplication.getgson().fromJson("" + rawResponse, ModelDemandSpot.class);
                ArrayList<LatLng> spotsList = new ArrayList<>();
                // Coordinates arrive as strings. A non-numeric value throws NumberFormatException
                // and no heat map is drawn. An empty list draws no heat map but still switches the
                // menu.
                for (int i = 0; i < modelDemandSpot.getData().size(); i++) {
                    double spotLat = Double.parseDouble(modelDemandSpot.getData().get(i).getPickup_latitude());
                    double spotLng = Double.parseDouble(modelDemandSpot.getData().get(i).getPickup_longitude());
                    spotsList.add(new LatLng(spotLat, spotLng));
                }
                multimapView.setHeatMap(spotsList);
                // Rebuilding with true turns the first arc menu option into the disable action,
                // which calls clearHeatMap.
                setUpArcmenuButton(true);
            }
        }, null);

    }

    // fetches the main screen configuration
    final void fetchSegmentConfiguration() {
        // Package-private and final so SegmentConfigCallback can call it again for retries; that
        // callback holds this activity and updates its views directly.
        getApiManager().postRequest(this, EndPoints.MainScreen, new SegmentConfigCallback(this), null);
    }

    //This  will fetch Segnments  and show for demand spot
    private void fetchSegments(String vehicle_id) {
        // Asks for the segment list of a vehicle; the arc menu passes an empty id. The start
        // notification shows the bottom loading dialog and any later notification hides it. A
        // parse error shows a dialog whose callback finishes the activity, and a successful reply
        // opens the segment picker.
        HashMap hashMap = new HashMap();
        hashMap.put("driver_vehicle_id", "" + vehicle_id);
        hashMap.put("calling_for", "SEGMENT");

        getApiManager().postRequest(MainActivity.this, EndPoints.GetSegmentsList, new OnApiCallListeners() {
            @Override
            public void onProgress(String s, String s1) {
                if (ApiListenerKeys.ON_START.equals(s1)) {
                    showLoadingBottomDialogue("bottom_loading");
                } else {
                    hideLoadingBottomDialogue();
                }
            }

            @Override
            public void onApiParseException(String s, String s1) {
                showErrorDialoge("" + s, "" + s1, () -> {
                    finish();
                });
            }

            @Override
            public void onError(String s, com.androidnetworking.error.ANError volleyError) {
                handleApiErroCode(volleyError, () -> fetchSegments(vehicle_id));
            }

            @Override
            public void onResultZero(String s, String s1) {
                Snackbar.make(rootView, "" + s1, Snackbar.LENGTH_SHORT).show();
            }

            @Override
            public void onResultOne(String s, String s1) {
                ModelSegments segments = MainApplication.getgson().fromJson("" + s1, ModelSegments.class);
                showSegmentListForDemandSpot(segments);
            }
        }, hashMap);
    }

    //this will get details for slider action
    private void fetchSliderData() {
        // Sends device type "1" plus push tokens, then uses the reply as the main source for duty
        // state, booking count, work configuration and live orders; setUpTopView in drive mode and
        // a successful gender change both call it.
        HashMap<String, String> params = new HashMap<>();


        boolean isfirbase = getSessionmanager().isFriebase();
        // token save for fire base
        params.put("device", "1");
        if (isfirbase == true) {
            params.put("player_id", "" + AppUtils.getOnesignalToken());
        } else {
            params.put("player_id", "" + AppUtils.getOnesignalToken());
        }
        params.put("firebase_id", "" + AppUtils.getFireBaseToken(this));

        // The live-ride loader gets state 1 on progress, state 2 with a message on failure, and
        // state 3 when the reply has no ongoing orders.
        getApiManager().postRequest(this, EndPoints.MainScreenSlider, new OnApiCallListeners() {


            @Override
            public void onProgress(String key, String startOrEnd) {
                mainSceenMenuView.showLoaderForLiveRide(1, "");
            }


            @Override
            public void onApiParseException(String key, String exceptionMsg) {
                mainSceenMenuView.showLoaderForLiveRide(2, "" + exceptionMsg);
                Snackbar.make(rootView, "Parsing exception: " + exceptionMsg, Snackbar.LENGTH_SHORT).show();
            }


            @Override
            public void onError(String key, com.androidnetworking.error.ANError volleyError) {
                mainSceenMenuView.showLoaderForLiveRide(2, "");
                handleApiErroCode(volleyError, () -> fetchSliderData());
            }


            @Override
            public void onResultZero(String key, String rawResponse) {
                mainSceenMenuView.showLoaderForLiveRide(2, "" + rawResponse);
                Snackbar.make(rootView, "" + rawResponse, Snackbar.LENGTH_SHORT).show();
            }


            @Override
            public void onResultOne(String key, String rawResponse) {
                // The reply is kept in modelSliderData; booking count, manual-area flag, gender
                // setting and tips are all applied from it before the online decision below.
                modelSliderData = MainApplication.getgson().fromJson("" + rawResponse, ModelSliderData.class);
                getSessionmanager().setBookingCount(modelSliderData.getData().getDriver_mode_count());

                getSessionmanager().setMAnualEnable(modelSliderData.getData().isDriver_area_downgrade_config());

                mainSceenMenuView.setBookingCount(modelSliderData.getData().getDriver_mode_count());
                mainSceenMenuView.setfemale(modelSliderData.getData().isRides_according_to_gender());
                mainSceenMenuView.showTipsLayout(modelSliderData);
                // An active SOS membership flag overrides the server's online status: the session
                // goes offline, an offline request is sent and the subscription dialog opens.
                // Otherwise driver_online_offline_status 1 means online with LocationService
                // running, and any other value means offline with the service stopped.
                if (modelSliderData.getData().sos_memebership_status == true) {
                    modelSliderData.getData().getDriver_online_offline_status();
                    getSessionmanager().setOnline(false);
                    try {
                        fetchDriverOnlineOffline(false);
                    } catch (Exception e) {
                        invokeShowSnackbar(getString(R.string.please_check_location_settings));
                    }
                    showDailog();
                } else if (modelSliderData.getData().getDriver_online_offline_status() == 1) {
                    getSessionmanager().setOnline(true);
                    startService();
                } else {
                    getSessionmanager().setOnline(false);
                    stopService();
                }
                // The slider is synced from the session only after every branch above has set the
                // online flag.
                setOnlineOfflineAccordingtoSession();

                //checking weather the below code is called by rejectcall or not if yes then do this

                if (isCalledByRejectCall == true) {
                    isCalledByRejectCall = false;
                    try {
                        fetchDriverOnlineOffline(false);
                        startCountdown(2 * 60 * 1000);
                    } catch (Exception e) {

                    }

                }


                //work configuration
                WorkConfig workConfig = new WorkConfig(
                        "" + modelSliderData.getData().getWork_set().getImage(),
                        "",
                        "" + modelSliderData.getData().getWork_set().getVehicle_detail(),
                        "" + modelSliderData.getData().getWork_set().getDriver_vehicle_id(),
                        "" + modelSliderData.getData().getWork_set().getVehicle_type_id(),
                        "" + modelSliderData.getData().getWork_set().getSegment_name(),
                        "" + modelSliderData.getData().getWork_set().getService_type(),
                        "" + modelSliderData.getData().getWork_set().getSlider_type(),
                        "" + modelSliderData.getData().getWork_set().getSegment_slug(),
                        "" + MainApplication.getgson().toJson(modelSliderData.getData().getWork_set())
                );
                // The work_set fields are copied into the session's work configuration, with the
                // second field left empty and the last holding the whole work_set as JSON;
                // setUpArcmenuButton later reads its segment slug to choose menu options.
                getSessionmanager().saveWorkConfigHighlights(workConfig);
                ArrayList<HolderLiveOngoingOrders> liveOrderHolders = new ArrayList<>();
                // No ongoing orders stores ride details as "NA", which getCurrentAtssTag turns
                // into ride flag 2; otherwise each order gets its own holder in the live-orders
                // area.
                if (modelSliderData.getData().getDriver_mode().isEmpty()) {
                    mainSceenMenuView.showLoaderForLiveRide(3, "");
                    getSessionmanager().setRideDetails("NA");
                } else {
                    for (int i = 0; i < modelSliderData.getData().getDriver_mode().size(); i++) {
                        liveOrderHolders.add(new HolderLiveOngoingOrders(MainActivity.this, modelSliderData.getData().getDriver_mode().get(i)));
                    }
                    mainSceenMenuView.showHoldersForLiveTaxiorders(liveOrderHolders);
                }
            }

        }, params);
    }


    //this method will return us current tag formed
    private String getCurrentAtssTag() {
        // Builds one entry per service of every socket, each
        // countryAreaId@@serviceId@@vehicleTypeId@@socketId@@onlineFlag@@rideFlag||, with online
        // flag 1 or 2 and ride flag 2 when ride details are "NA", else 1; the final "||" is then
        // cut. Example: area 5, socket 7 with services 12 and 13, vehicle type 3, online, no ride
        // gives 5@@12@@3@@7@@1@@2||5@@13@@3@@7@@1@@2. No services at all gives an empty string,
        // which becomes null.
        String current_tag = "";
        for (int i = 0; i < modelOnlineOffline.getData().getSocket_data().size(); i++) {
            for (int j = 0; j < modelOnlineOffline.getData().getSocket_data().get(i).getArr_service().size(); j++) {
                StringBuilder sb = new StringBuilder(current_tag);
                sb
                        .append("" + getSessionmanager().getCountryAreaId())
                        .append("@@")
                        .append("" + modelOnlineOffline.getData().getSocket_data().get(i).getArr_service().get(j).getId())
                        .append("@@")
                        .append("" + modelOnlineOffline.getData().getVehicle_type_id())
                        .append("@@")
                        .append("" + modelOnlineOffline.getData().getSocket_data().get(i).getId())
                        .append("@@")
                        .append(getSessionmanager().isOnline() ? "1" : "2")
                        .append("@@")
                        .append((getSessionmanager().getRideDetails().equals("NA") ? "2" : "1"))
                        .append("||");
                current_tag = sb.toString();
            }
        }
        Log.e("tagsss", current_tag);
        return removeLastCharacter(current_tag);
    }

    // detects a MIUI build on Xiaomi devices
    public static boolean isMIUI() {
        // True only when the manufacturer is Xiaomi in any letter case and /system/build.prop
        // holds at least one of the three MIUI keys; a failed read or any other exception yields
        // false.
        final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
        final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
        final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
        try {
            if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                Properties prop = new Properties();
                prop.load(Files.newInputStream(new File(Environment.getRootDirectory(), "build.prop").toPath()));
                return prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                        || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                        || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    private void requestLocationPermissionDialog(DialogInterface dialog, int which) {
        // Requests only ACCESS_BACKGROUND_LOCATION through the launcher assigned in onCreate;
        // requestBackgroundLocationPermission runs after that assignment, so the launcher exists
        // when the dialog button is pressed.
        locationPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION});
    }

    // handles a click on one of the arc menu options
    private void showPermissionNeededDialogOnClick(boolean isCurrentHeatMapState, int actionPos, View v) {
        // actionPos is the button's index in the arrays built by setUpArcmenuButton, so the two
        // must change together. Outside manual dispatch index 0 toggles the heat map and 1 opens
        // work configuration; in manual dispatch 0 toggles the heat map, 1 opens
        // ManualDispatchActivity and 2 opens work configuration. For segments other than taxi or
        // delivery only index 0 exists. isCurrentHeatMapState is captured when the menu is built:
        // true clears the map, false starts the segment picker that leads to fetchHeatMap.
        if (!getConfigurationManager().isMaualDispatch()) {
            //normal mode
            if (actionPos == 0) {
                if (isCurrentHeatMapState) {//now disable heat map
                    try {
                        clearHeatMap();
                    } catch (Exception e) {
                        Toast.makeText(MainActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else { // heat map action for easy category
                    fetchSegments("");
                }
            }
            if (actionPos == 1) { //work configuration
                DialogFragment df = WorkConfigurationDialouge.newInstance(onWorkDialougeDismiss);
                df.setCancelable(false);
                df.show(getSupportFragmentManager(), "work-configuration");
            }

            if (actionPos == 2) {
                Toast.makeText(MainActivity.this, "Do something called four", Toast.LENGTH_SHORT).show();
            }
        } else {
            //manual mode
            if (actionPos == 0) {
                if (isCurrentHeatMapState) {//now disable heat map
                    try {
                        clearHeatMap();
                    } catch (Exception e) {
                    }
                } else { // heat map action for easy category
                    fetchSegments("");
                }
            }
            if (actionPos == 1) { //show manual dispatch
                startActivity(new Intent(this, ManualDispatchActivity.class));
            }
            if (actionPos == 2) { //work configuration
                DialogFragment df = WorkConfigurationDialouge.newInstance(onWorkDialougeDismiss);
                df.setCancelable(false);
                df.show(getSupportFragmentManager(), "work-configuration");

            }
            if (actionPos == 3) {
                Toast.makeText(MainActivity.this, "Do something called four", Toast.LENGTH_SHORT).show();

            }
        }
    }

    // remove last 2 characters from a string
    public static String removeLastCharacter(String str) {
        // Drops the final two characters, matching the trailing "||" separator from
        // getCurrentAtssTag: "a@@b||" becomes "a@@b". Null or empty input returns null, and a
        // one-character string throws StringIndexOutOfBoundsException.
        String result = null;
        if ((str != null) && (str.length() > 0)) {
            result = str.substring(0, str.length() - 2);
        }
        return result;
    }

    /**
     * On API 29 and above without background location a dialog appears: continue requests the
     * permission, cancel finishes the activity, and the battery check is left to the permission
     * result. With the permission granted, or below API 29, the battery-optimization toast appears
     * only when the app is not exempt.
     */
    private void requestBackgroundLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                new AlertDialog.Builder(this)
                        .setTitle(R.string.Background_Location)
                        .setMessage(R.string.location_permission)
                        .setPositiveButton(R.string.continueeee, (dialog, which) -> requestLocationPermissionDialog(dialog, which))
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).show();
                return;
            } else {
                // تحقق مما إذا كان التطبيق خارج قائمة التحسين
                if (isIgnoringBatteryOptimizations(this)) {
                    return;
                }
            }
        } else {
            // تحقق مما إذا كان التطبيق خارج قائمة التحسين
            if (isIgnoringBatteryOptimizations(this)) {
                return;
            }
        }
        requestBatteryOptimizationPermission(this);

    }

    /**
     * A missing PowerManager counts as not exempt.
     */
    private boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Only shows a toast about restricted battery use; no system request or settings screen is
     * opened.
     */
    private void requestBatteryOptimizationPermission(Context context) {
        Toast.makeText(getApplicationContext(),
                "التطبيق يعمل تحت بطارية مقيدة، وهذا ياثر على اداء التطبيق", Toast.LENGTH_SHORT).show();
    }

    // updating the textss
    private void setOnlineOfflineAccordingtoSession() {
        // Slider state 1 with the on-duty text when the session is online, else state 2 with the
        // off-duty text; the same 1/2 coding is used by every setSliderstatus call in this class.
        mainSceenMenuView.setSliderstatus(getSessionmanager().isOnline() ? 1 : 2,
                "" + (getSessionmanager().isOnline() ? getString(R.string.on_duty_now) : getString(R.string.off_duty_now)));
    }

    /**
     * menu and menuRes must stay the same length, since labels are read by the index of menuRes.
     * Segment slugs containing TAXI or DELIVERY get heat map plus services, with manual booking
     * between them in manual dispatch; any other slug gets only the heat map. Old buttons are
     * removed first so repeated calls don't stack, and each button captures isHeatMapApplied and
     * its own index, so the menu has to be rebuilt whenever the heat-map state changes.
     */
    private void setUpArcmenuButton(boolean isHeatMapApplied) {
        String[] menu = null;
        int[] menuRes = null;


        if (getSessionmanager().getWorkConfig().getSegment_slug().contains("TAXI") || getSessionmanager().getWorkConfig().getSegment_slug().contains("DELIVERY")) {
            if (!getConfigurationManager().isMaualDispatch()) {
                menu = new String[]{
                        (isHeatMapApplied ? getString(R.string.disable_heat_map) : getString(R.string.heat_map)),
                        "" + getString(R.string.services)
                };
                menuRes = new int[]{
                        R.drawable.heat_map_new,
                        R.drawable.alert,
                };
            } else {
                menu = new String[]{
                        (isHeatMapApplied ? getString(R.string.disable_heat_map) : getString(R.string.heat_map)),
                        "" + getString(R.string.maual_booking),
                        "" + getString(R.string.services)
                };
                menuRes = new int[]{
                        R.drawable.heat_map_new,
                        R.drawable.ic_manual_dispatch,
                        R.drawable.ic_select_service
                };
            }
        } else {
            menu = new String[]{
                    (isHeatMapApplied ? getString(R.string.disable_heat_map) : getString(R.string.heat_map)),
            };
            menuRes = new int[]{
                    R.drawable.heat_map_new
            };
        }


        int optionCount = menuRes.length;

        FloatingActionMenu fl = floating_menu;
        /**
         * Clean up
         */
        fl.removeAllMenuButtons();

        //OPTION BUTTONS
        for (int i = 0; i < optionCount; i++) {
            FloatingActionButton logo = new FloatingActionButton(this);
            logo.setButtonSize(FloatingActionButton.SIZE_MINI);
            logo.setLabelText("" + menu[i]);
            logo.setImageResource(menuRes[i]);
            final int index = i;
            logo.setOnClickListener(v -> {
                showPermissionNeededDialogOnClick(isHeatMapApplied, index, v);
            });
            /*  Add new btn to menu */
            fl.addMenuButton(logo);
        }


        //MAP TYPE SETECTOR
        FloatingActionButton logo = new FloatingActionButton(this);
        // The map-type button is appended after the option buttons and sits outside the index
        // scheme; it opens the dialog only once the map object exists.
        logo.setButtonSize(FloatingActionButton.SIZE_MINI);
        logo.setLabelText("" + getString(R.string.map_type));
        logo.setImageResource(R.drawable.map_delivery);
        logo.setColorNormal(Color.WHITE);
        fl.addMenuButton(logo);

        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (multimapView.mGoogleMap != null) {
                        showMapTypeSelectorDialog();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    //==========================HELPERS===========================================================
    //TO SET UP THE TOP VIEWS
    final void setUpTopView() {
        // DRIVE mode: the home button shows when the home address feature is on and is enabled
        // when its active flag is 1; a driver who can go online gets top layout 1 without a work
        // configuration, or layout 2 plus a slider-data fetch with one. HANDYMAN mode hides the
        // menu and home button and uses layouts 4 and 5 with handymanFragment, which must already
        // exist. A driver who cannot go online gets no top layout change, and any other work mode
        // changes nothing.
        if (getSessionmanager().getWorkMode().equals("DRIVE")) {
            // HOME ADDRESS
            if (getSessionmanager().isHomeAddressEnable()) {
                goToHomeButton.setVisibility(View.VISIBLE);
                if (getSessionmanager().getHomeAddressActive() == 1) {
                    goToHomeButton.setEnabled(true);
                }
            } else {
                goToHomeButton.setVisibility(View.GONE);
            }
            // NO WORK CONFIGURATION YET
            if (getSessionmanager().isDriverOnlineAble() && !getSessionmanager().isWorkConfigEnable()) {
                mainSceenMenuView.setTopLayout(1, null, null, null);
            }

            if (getSessionmanager().isDriverOnlineAble() && getSessionmanager().isWorkConfigEnable()) {
                fetchSliderData();
                mainSceenMenuView.setTopLayout(2, getSessionmanager().getWorkConfig(), null, null);
            }
        } else if (getSessionmanager().getWorkMode().equals("HANDYMAN")) {
            floating_menu.setVisibility(View.GONE);
            goToHomeButton.setVisibility(View.GONE);
            if (getSessionmanager().isDriverOnlineAble() && !getSessionmanager().isWorkConfigEnable()) {
                mainSceenMenuView.setTopLayout(4, getSessionmanager().getWorkConfig(), getSupportFragmentManager(), handymanFragment);
            }
            if (getSessionmanager().isDriverOnlineAble() && getSessionmanager().isWorkConfigEnable()) {
                mainSceenMenuView.setTopLayout(5, getSessionmanager().getWorkConfig(), getSupportFragmentManager(), handymanFragment);
                handymanFragment.checkSesionAndShowView();
            }

        }


    }

    //TO SHOW VIEW ACCORDING TO THE WORK MODE
    private void setViewAccordingToWorkMode() {
        // DRIVE sets up the map with the listeners above, shows the session's duty state and
        // builds the arc menu with the heat map off; every other work mode hides the map and the
        // menu.
        if (getSessionmanager().getWorkMode().equals("DRIVE")) { //setup for driver
            multimapView.setupMultiMapView(getSupportFragmentManager(), true, onMultiMapViewListeners);
            if (getSessionmanager().isOnline()) {
                mainSceenMenuView.setSliderstatus(1, "" + getString(R.string.on_duty_now));
            } else {
                mainSceenMenuView.setSliderstatus(2, "" + getString(R.string.off_duty_now));
            }
            setUpArcmenuButton(false);

        } else { //for handyman
            multimapView.setVisibility(View.GONE);
            floating_menu.setVisibility(View.GONE);
        }

    }

    // starts the location service when location permissions are granted
    private void startService() {
        // The service starts only when it is not already running and both fine and coarse location
        // are granted, yet the UserOnlineOffline(true) event is posted whenever this point is
        // reached; exceptions are printed and go no further.
        try {
            if (!ServiceUtils.isMyServiceRunning(MainActivity.this, LocationService.class)) {
                if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.startForegroundService(MainActivity.this, locationintent);
                }
            }
            EventBus.getDefault().post(new LocationService.UserOnlineOffline(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops LocationService only while it is running; the one-argument stopService call is the
     * Context method taking the intent, not this method.
     */
    private void stopService() {

        if (ServiceUtils.isMyServiceRunning(MainActivity.this, LocationService.class)) {
            stopService(locationintent);
        }

    }

    private void showDailog() {
        // A full-screen translucent dialog that back and outside taps cannot close; its only exit
        // is the continue card, which dismisses it and opens SOS registration.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setTitle(null);
        dialog.setCancelable(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.show_subcription_dailog);
        CardView btnContinue = (CardView) dialog.findViewById(R.id.btnContinue);

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                startActivity(new Intent(MainActivity.this, SosRegistarationActivity.class));
            }
        });

        dialog.show();
    }

    private void showMapTypeSelectorDialog() {
        try {
            String title = getString(R.string.select_map_type);
            int currentLabel = multimapView.mGoogleMap.getMapType();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            // currentLabel - 1 turns the map's type into a list index: hybrid (4) checks item 3,
            // while type 0 (none) gives -1, which checks nothing.
            builder.setSingleChoiceItems(MAP_TYPE_ITEMS, currentLabel - 1,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            // Item index i sets map type i + 1, following MAP_TYPE_ITEMS order;
                            // the dialog closes after any choice.
                            switch (item) {
                                case 0:
                                    multimapView.mGoogleMap
                                            .setMapType(1);
                                    break;
                                case 1:
                                    multimapView.mGoogleMap
                                            .setMapType(2);
                                    break;
                                case 2:
                                    multimapView.mGoogleMap
                                            .setMapType(3);
                                    break;
                                case 3:
                                    multimapView.mGoogleMap
                                            .setMapType(4);
                                    break;
                                default:
                                    break;
                            }
                            dialog.dismiss();
                        }
                    }
            );
            AlertDialog alert = builder.create();
            alert.setCanceledOnTouchOutside(true);

            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSegmentListForDemandSpot(ModelSegments modelSegments) {
        // Copies segment names in server order; an empty list still opens the dialog with no
        // items. Whichever segment is chosen, the same parameterless demand-spot request is made,
        // and cancelling does nothing.
        String[] list = new String[modelSegments.getData().getArr_segment().size()];
        for (int i = 0; i < modelSegments.getData().getArr_segment().size(); i++) {
            list[i] = "" + modelSegments.getData().getArr_segment().get(i).getSegment_name();

        }


        BottomListDialog dialog = BottomListDialog.newInstance(list,
                "" + getString(R.string.select_segment),
                getString(R.string.for_which_segment_you_want_to_turn_on_demand),
                new BottomListDialog.OnBottonDialogListener() {
                    @Override
                    public void onItemSelect(int position) {
                        fetchHeatMap();
                    }

                    @Override
                    public void OnCancel() {

                    }
                });
        dialog.show(getSupportFragmentManager(), "bottom_list");
    }

    private void invokeShowSnackbar(String str) {
        // Prefixing "" turns a null message into the text null before it reaches showSnackbar.
        showSnackbar("" + str);
    }

    /**
     * Delivered on the main thread when EventBus posts a RejectModel; it only raises the flag, and
     * nothing else happens until the next successful fetchSliderData reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverStatusEvent(RejectModel value) {
        isCalledByRejectCall = true;
    }


    // puts the driver back online when the countdown finishes
    private void startCountdown(long millis) {

        // Ticks every second with no action; on finish it asks for online status and clears the
        // field so onSwitchAction no longer has a timer to cancel. If the online request cannot be
        // built, the exception is printed and the duty state stays as it was.
        try {
            countDownTimer = new CountDownTimer(millis, 1000) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    try {
                        fetchDriverOnlineOffline(true);
                        countDownTimer.cancel();
                        countDownTimer = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void updateAtsTag(String atss_tag) {
        // Sends the tag to the tracking SDK and ignores both success and failure; a null argument
        // becomes the text null.
        Log.e("atstagsss", atss_tag);
        String tag = "" + atss_tag;
        AtsManager.updateTag(new AtsTagListener() {
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s) {
            }
        }, tag);
    }

    //===================APP UPDATES=========================================================================================
    public void checkUpdate() {
        // Reached on each onCreate through ResumeFunction; only a successful info lookup goes on
        // to onUpdateInfoReady, and a failed lookup is not handled.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                appUpdateInfo -> onUpdateInfoReady(appUpdateManager, appUpdateInfo));

    }



    //================================EXPORT API LOGS=================================================
    public void exportApiLog() {
        // Writes all stored API log rows as one JSON array to test_export/sample.txt on external
        // storage, creating the folder if needed and replacing any earlier file; an IOException
        // ends the export without notice.
        List<ApiLogTable> apiLogList = getAnalyticsDbManager().getApiLogs();
        try {
            final File parent = new File(Environment.getExternalStorageDirectory(), "test_export");
            if (!parent.exists()) {
                parent.mkdirs();
            }
            final File logFile = new File(parent, "sample.txt");
            final Writer writer = new FileWriter(logFile);
            writer.append(MainApplication.getgson().toJson(apiLogList));
            writer.flush();
            writer.close();
        } catch (IOException e) {
        }
    }

    public void onAppPermissionsClick() {
        try {
            // Option indices follow the order of the add calls: 0 overlay settings, 1 app details,
            // 2 the Xiaomi entry, present only when the manufacturer is xiaomi. For index 2 a MIUI
            // build opens the MIUI permission editor and falls back to app details if that
            // activity is not found, while a non-MIUI Xiaomi device gets app details directly.
            ArrayList<String> options = new ArrayList<>();
            options.add(getString(R.string.overlay_settings));
            options.add(getString(R.string.full_settings));
            if ("xiaomi".equals(Build.MANUFACTURER.toLowerCase(Locale.ROOT))) {
                options.add(getString(R.string.xiaomi_settings));
            }
            String[] items = new String[options.size()];
            options.toArray(items);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle(R.string.choose_permissions);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (which == 0) {
                            Intent overlayIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName()));
                            // Overlay settings go through someActivityResultLauncher, whose
                            // callback discards the result.
                            someActivityResultLauncher.launch(overlayIntent);
                        } else {
                            Intent intent;
                            if (which == 1) {
                                intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            } else {
                                // Any index above 2 returns without starting anything.
                                if (which != 2) {
                                    return;
                                }
                                if (isMIUI()) {
                                    // MIUI keeps its own permission editor
                                    try {
                                        Intent miuiIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                                        miuiIntent.setClassName("com.miui.securitycenter",
                                                "com.miui.permcenter.permissions.PermissionsEditorActivity");
                                        miuiIntent.putExtra("extra_pkgname", getPackageName());
                                        startActivity(miuiIntent);
                                        return;
                                    } catch (ActivityNotFoundException e) {
                                        intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    }
                                } else {
                                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                }
                            }
                            // Index 1, and index 2 without a MIUI editor, reach this shared
                            // app-details launch; exceptions from it are printed.
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            builder.show();
        } catch (Exception e) {
        }
    }

    /**
     * Order matters: views are bound before any field use, the location intent exists before
     * startService can run, and handymanFragment is created before setViewAccordingToWorkMode and
     * any later setUpTopView. The permission launcher is assigned before
     * requestBackgroundLocationPermission, whose dialog may launch it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        attachRootView(rootView);
        locationintent = new Intent(this, LocationService.class);
        mainSceenMenuView.setUpListeners(onMainScreenActionListeners, getSessionmanager(), getConfigurationManager());
        goToHomeButton.setListeners(getApiManager(), getSessionmanager(), message -> showSnackbar("" + message));
        handymanFragment = HandymanFragment.newInstance(rootView, onHandyManFragListener);
        setViewAccordingToWorkMode();
        com.onesignal.OneSignal.getNotifications().clearAllNotifications();
        clearUpNotification(ZNotificationManager.NOTIFICATION_ONINE_OFFLINE);
        clearNotification();
        checkOverLayPermission();
        radius_setter.setListeners(getSupportFragmentManager(), getSessionmanager());
        // The radius setter appears only when the radius feature is on and the driver may go
        // online; slider state 4 in onSliderAction later checks just the radius flag.
        if (getSessionmanager().isRadiusEnable() && getSessionmanager().isDriverOnlineAble()) {
            radius_setter.setVisibility(View.VISIBLE);
        } else {
            radius_setter.setVisibility(View.GONE);
        }
        permissionAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAppPermissionsClick();
            }
        });
        fetchDriverInfo();
        ResumeFunction();
        locationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> onBackgroundPermissionResult(result));
        locationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> onLocationPermissionResult(result));
        requestBackgroundLocationPermission();
    }

    /**
     * An offline driver's location service stops when the screen pauses, while an online driver's
     * keeps running in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!getSessionmanager().isOnline()) {
            stopService();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Two separate 2-second timers run the GPS checks of the action bar and of the map once
        // each after resume; their onTick does nothing.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                mainSceenMenuView.checkGpsCondition();
            }
        }.start();
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                multimapView.checkGps();
            }
        }.start();
        // The privacy policy flag is cleared before the consent dialog shows, so the dialog
        // appears once each time the flag is set, not on every resume.
        if (getSessionmanager().getPrivacyPolicy()) {
            getSessionmanager().setPrivacyPolicy(false);
            showAlert(false, () -> onResumeNoop());
        }
        // A driver not yet allowed online reloads the main-screen configuration, whose successful
        // reply ends in setUpTopView; otherwise the top view is set up directly.
        if (!getSessionmanager().isDriverOnlineAble()) {
            fetchSegmentConfiguration();
        } else {
            setUpTopView();
        }
        // no location from the tracking sdk yet
        if (AtsManager.getLastLocation() == null) {
            // startService still needs both location permissions before the service actually
            // starts.
            startService();
        }
    }

    /**
     * Shows the consent sheet under the tag alert; any exception while showing it is printed and
     * not passed on.
     */
    public void showAlert(boolean cancelable, ConsentUserBottomDialog.OnAlertDialogDismissListener listener) {
        try {
            DialogFragment dialogFragment = ConsentUserBottomDialog.newInstance(listener);
            dialogFragment.setCancelable(cancelable);
            dialogFragment.show(getSupportFragmentManager(), "alert");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Assigned in onCreate and used by requestLocationPermissionDialog.
     */
    private ActivityResultLauncher<String[]> locationPermissionLauncher;

    /**
     * Registered during field initialization, before the activity starts, as
     * registerForActivityResult requires; the overlay screens launched through it return a result
     * code that is read and discarded.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                }
            });

    //========================== TOP ACTION CALLBACKS ==================================================================

    AlertDialog alertDialog = null;

    /**
     * Builds the rider-gender dialog and stores it in alertDialog so the save and cancel buttons
     * can dismiss it; the field is set before the dialog shows, so it holds this dialog whenever a
     * button is pressed.
     */
    private void openSelectServiceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.layout_select_gender, null);
        builder.setView(dialogLayout);

        CheckBox check_box_female = (CheckBox) dialogLayout.findViewById(R.id.check_box_female);
        CheckBox check_box_all = (CheckBox) dialogLayout.findViewById(R.id.check_box_all);

        Button btn_cancel = (Button) dialogLayout.findViewById(R.id.cnacel);
        Button btn_sugggestions_save = (Button) dialogLayout.findViewById(R.id.save);

        // The two boxes are kept opposite: checking either unchecks the other and unchecking
        // either checks the other. The setChecked calls here re-enter the other box's listener,
        // which finds the state already consistent, so the changes stop after one round.
        check_box_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    // If all is checked
                    check_box_all.setChecked(true);
                    check_box_female.setChecked(false);
                } else {
                    // if all is unchecked
                    check_box_all.setChecked(false);
                    check_box_female.setChecked(true);
                }
            }
        });

        check_box_female.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    //if female is checked
                    check_box_female.setChecked(true);
                    check_box_all.setChecked(false);
                } else {
                    //if female is unchecked
                    check_box_all.setChecked(true);
                    check_box_female.setChecked(false);
                }
            }
        });

        btn_sugggestions_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checking all sends "0", otherwise the checked female box sends "2"; with neither
                // checked only a toast appears and the dialog stays open.
                if (check_box_all.isChecked() || check_box_female.isChecked()) {
                    String gender = "";
                    if (check_box_all.isChecked()) {
                        gender = "0";
                    } else {
                        gender = "2";
                    }
                    fetchGenderChange(gender);
                    alertDialog.dismiss();
                } else {
                    Toast.makeText(MainActivity.this, "Please select one type", Toast.LENGTH_SHORT).show();
                }


            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog = builder.create();
        alertDialog.show();
    }

    private MainScreenActionbar.OnMainScreenActionListeners onMainScreenActionListeners = new MainScreenActionbar.OnMainScreenActionListeners() {
        @Override
        public void onSliderAction(int slide_i) {
            // Slider state 3 hides the floating menu, radius setter and home button; state 4 shows
            // the menu again and restores the other two from the session flags. Other states leave
            // them as they are.
            if (slide_i == 3) {
                floating_menu.setVisibility(View.GONE);
                radius_setter.setVisibility(View.GONE);
                goToHomeButton.setVisibility(View.GONE);
            } else if (slide_i == 4) {
                floating_menu.setVisibility(View.VISIBLE);
                if (getSessionmanager().isRadiusEnable()) {
                    radius_setter.setVisibility(View.VISIBLE);
                } else {
                    radius_setter.setVisibility(View.GONE);
                }
                if (getSessionmanager().isHomeAddressEnable()) {
                    goToHomeButton.setVisibility(View.VISIBLE);
                    if (getSessionmanager().getHomeAddressActive() == 1) {
                        goToHomeButton.setEnabled(true);
                    }
                } else {
                    goToHomeButton.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onWorkElemnetClick() {
            // Both the work element and the duty-layout settings taps open the vehicle change
            // screen.
            MainActivity.this.startActivity(new Intent(MainActivity.this, VehicleChangeActivity.class));
        }

        @Override
        public void onDutyLayoutSettingClck() {
            MainActivity.this.startActivity(new Intent(MainActivity.this, VehicleChangeActivity.class));
        }

        @Override
        public void onSwitchAction(boolean status) {
            // Any pending auto-online countdown is cancelled first so a manual switch is not
            // reversed when it finishes; if the request cannot be built, for example with no last
            // location, the snackbar asks for location settings and startService is tried.
            try {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                fetchDriverOnlineOffline(status);
            } catch (Exception e) {
                invokeShowSnackbar(getString(R.string.please_check_location_settings));
                startService();
            }

        }

        @Override
        public void onBottomItemSelected(int position) {
            // Bottom items 2 to 6 open wallet, history (leads in HANDYMAN mode, driver rides
            // otherwise), settings, earnings and notifications; opening notifications also zeroes
            // the stored and shown count. Other positions do nothing.
            if (position == 2) {
                MainActivity.this.startActivity(new Intent(MainActivity.this, WalletActivity.class));
            }
            if (position == 3) {
                if (getSessionmanager().getWorkMode().equals("HANDYMAN")) {
                    MainActivity.this.startActivity(new Intent(MainActivity.this, LeadsHistoryActivity.class));
                } else {
                    MainActivity.this.startActivity(new Intent(MainActivity.this, DriverModeHistoryActivity.class));
                }
            }
            if (position == 4) {
                MainActivity.this.startActivity(new Intent(MainActivity.this, SettingsActivity.class));
            }
            if (position == 5) {
                MainActivity.this.startActivity(new Intent(MainActivity.this, EarningsActivity.class));
            }
            if (position == 6) {
                MainActivity.this.startActivity(new Intent(MainActivity.this, NotificationActivity.class));
                getSessionmanager().setNotificationCount(0);
                mainSceenMenuView.setNotificationCount(0);
            }

        }

        @Override
        public void onGenderClick() {
            MainActivity.this.openSelectServiceDialog();
        }
    };

    private void fetchGenderChange(String catergory) {
        // Sends the gender choice; a successful reply refetches slider data so the action bar
        // picks up the new setting. Parse errors and result-zero replies show a toast, and network
        // errors show nothing.
        HashMap<String, String> params = new HashMap<>();
        params.put("rider_gender_choice", catergory + "");
        getApiManager().postRequest(MainActivity.this, EndPoints.ChangeGenderRide, new OnApiCallListeners() {
            @Override
            public void onProgress(String s, String s1) {

            }

            @Override
            public void onApiParseException(String s, String s1) {
                Toast.makeText(MainActivity.this, "" + s1, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String s, com.androidnetworking.error.ANError volleyError) {
            }

            @Override
            public void onResultZero(String s, String s1) {
                Toast.makeText(MainActivity.this, "" + s1, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResultOne(String s, String s1) {
                fetchSliderData();
            }
        }, params);
    }
}
