/*
 * Provides the shared base screen for the app's activities: it applies the saved locale, theme and
 * fixed font scale, gets its managers from Dagger, and records each lifecycle step with
 * ActivityStatesManager. It also holds the common screen features: snackbars, bottom dialogs,
 * phone calls, turn-by-turn navigation and the floating ride widget. Runtime permission answers
 * come back through onRequestPermissionsResult and are passed to empty hook methods that
 * subclasses override. Push-driven events (logout, session out, cancellations) arrive on the main
 * thread through EventBus, which each instance joins in onCreate and leaves in onDestroy.
 * Injection in onCreate must come before any manager field is read.
 */
package com.ixromex.multiserviceoperator.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixromex.multiserviceoperator.utils.ToastHelper;
import com.androidnetworking.error.ANError;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnOkListener;
import com.ixromex.multiserviceoperator.developer.NotificationPoster;
import com.ixromex.multiserviceoperator.di.DaggerMainComponent;
import com.ixromex.multiserviceoperator.di.ProjectMainModule;
import com.ixromex.multiserviceoperator.dialogs.AlertBottonDialog;
import com.ixromex.multiserviceoperator.dialogs.ErrorBottomDialoge;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.dialogs.LocationConsentDialog;
import com.ixromex.multiserviceoperator.dialogs.NoInternetbottomDialog;
import com.ixromex.multiserviceoperator.dialogs.NotificationAccessBotomDialog;
import com.ixromex.multiserviceoperator.events.NotificationEvent;
import com.ixromex.multiserviceoperator.events.SessionOutEvent;
import com.ixromex.multiserviceoperator.managers.ActivityStatesManager;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.ixromex.multiserviceoperator.managers.GsonManager;
import com.ixromex.multiserviceoperator.managers.LocaleManager;
import com.ixromex.multiserviceoperator.managers.MediaManagerStartTrip;
import com.ixromex.multiserviceoperator.managers.Mediamanager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.ServiceInstanceManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.managers.TimerManager;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelFloatingWidget;
import com.ixromex.multiserviceoperator.service.LocationService;
import com.ixromex.multiserviceoperator.utils.ServiceUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    private FirebaseAnalytics mFirebaseAnalytics;

    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Not read anywhere in this class.
     */
    private int OVERLAY_REQUEST_CODE = 181;
    /**
     * Static, so one value is shared by every screen. "1" sends a granted CAMERA result to
     * onExternalCameraPermissionAllowed; any other value sends it to
     * onExternalCamersPermissionAllowed.
     */
    public static String ISCHECKk = "1";

    // Written by push and broadcast threads too.
    private static final List<KeyguardManager.KeyguardLock> disabledKeyguardLocks = new CopyOnWriteArrayList<>();

    /**
     * Created lazily by getDelegate and then reused, so each activity has exactly one delegate.
     */
    private androidx.appcompat.app.AppCompatDelegate appCompatDelegate = null;

    MediaManagerStartTrip mediaManagerStartTrip;

    public static final int REQUEST_PERMISSION_CODE = 121;
    /**
     * Registered when the field is initialised because AndroidX only accepts launcher registration
     * before the activity reaches STARTED. The overlay settings result is not acted on, so callers
     * must check canDrawOverlays again later.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher2 = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {

                    }
                }
            });
    /**
     * Set once in onCreate from the package lookup. startNavigation reads it to choose between a
     * maps URL with a start point and a plain geo: URI.
     */
    boolean isInstalled = false;

    /**
     * These static wrappers only forward to the private instance methods below. Listeners and
     * lambdas elsewhere in this class call them.
     */
    public static void navigateToSplashScreen(BaseActivity baseActivity) {
        baseActivity.openSplashScreen();
    }

    public static void clearSessionAndRestart(BaseActivity baseActivity) {
        baseActivity.clearSessionAndOpenSplash();
    }


    public static void finishOnSnackbarButton(BaseActivity baseActivity, View view) {
        baseActivity.finishFromSnackbar(view);
    }

    public static void dismissSnackbar(Snackbar snackbar, View view) {
        dismissSnackbarAction(snackbar, view);
    }

    public static void requestLocationPermission(BaseActivity baseActivity) {
        baseActivity.requestLocationPermissionNow();
    }

    public static void openMainActivity(BaseActivity baseActivity) {
        baseActivity.launchMainActivity();
    }

    public static void showPermissionNeededDialogOnClick(BaseActivity baseActivity, View view) {
        baseActivity.onPermissionSettingsClick(view);
    }

    private void openSplashScreen() {
        startActivity(new Intent(BaseActivity.this, SplashScreenActivity.class));
        finish();
    }

    /**
     * The tracking service is stopped before the session is cleared. Finishing this screen means
     * the splash screen becomes the new entry point.
     */
    private void clearSessionAndOpenSplash() {
        if (ServiceUtils.isMyServiceRunning(BaseActivity.this, LocationService.class)) {
            stopService(new Intent(BaseActivity.this, LocationService.class));
        }
        getSessionmanager().clearSession();
        startActivity(new Intent(BaseActivity.this, SplashScreenActivity.class));
        finish();
    }

    private void finishFromSnackbar(View view) {
        finish();
    }

    private static void dismissSnackbarAction(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    /**
     * Passing true lets PermissionManager ask for the permission instead of only checking it; the
     * answer comes back through onRequestPermissionsResult under code 1.
     */
    private void requestLocationPermissionNow() {
        permissionManager.isLocationPermission(true, BaseActivity.this);
    }

    private void launchMainActivity() {
        startActivity(new Intent(BaseActivity.this, MainActivity.class));
        finish();
    }

    private void onPermissionSettingsClick(View view) {
        showPermissionNeededDialog();
    }

    /**
     * Matches the exact theme label to a style resource, case-sensitive. For example "Buzz" gives
     * R.style.Blue. null or an unknown label falls through to R.style.AppTheme.
     */
    private int getCommonResId(String themeName) {
        if ("Multiservice (Pink Theme)".equals(themeName)) {
            return R.style.MultiSerVicePinkTheme;
        }

        if ("Ouiliv".equals(themeName)) {
            return R.style.Orange;
        }

        if ("Buzz".equals(themeName)) {
            return R.style.Blue;
        }

        if ("Kayar".equals(themeName)) {
            return R.style.Green;
        }

        if ("Apporio Food App".equals(themeName)) {
            return R.style.ApporioFoodApp;
        }

        if ("Apporio Grocery App".equals(themeName)) {
            return R.style.ApporioGroceryApp;
        }

        if ("Apporio HandyMan".equals(themeName)) {
            return R.style.ApporioHandyMan;
        }

        return R.style.AppTheme;
    }

    /**
     * Reads the saved theme label and applies its style. "Multi-service V1" and every label not
     * listed both end in getCommonResId(null), which gives AppTheme. onCreate calls this after
     * super.onCreate, so it affects views a subclass inflates afterwards.
     */
    private void changeTheme() {
        String theme = sessionManager.getTheme();
        int resId;
        switch (theme) {

            case "Multi-service V1":
                resId = getCommonResId(null);
                break;
            case "Multiservice (Pink Theme)":
                resId = getCommonResId("Multiservice (Pink Theme)");
                break;
            case "Ouiliv":
                resId = getCommonResId("Ouiliv");
                break;
            case "Buzz":
                resId = getCommonResId("Buzz");
                break;
            case "Kayar":
                resId = getCommonResId("Kayar");
                break;
            case "Apporio Food App":
                resId = getCommonResId("Apporio Food App");
                break;
            case "Apporio Grocery App":
                resId = getCommonResId("Apporio Grocery App");
                break;
            case "Apporio HandyMan":
                resId = getCommonResId("Apporio HandyMan");
                break;
            default:
                resId = getCommonResId(null);
                break;
        }
        setTheme(resId);
    }

    /**
     * Reuses the locale string that attachBaseContext already applied, so resources that
     * LocaleManager updates stay in step with it.
     */
    private void setLanguage() {
        localeManager.updateResources(sessionManager.getLocale());
    }

    View rootView;

    /**
     * Subclasses must call this with their layout root. While rootView is null, the snackbar
     * helpers do nothing and hidekeyBoard does nothing.
     */
    public void attachRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Holds the number of a call that was blocked by the missing CALL_PHONE permission, so
     * onPhonePermissionAlllowed can place it once permission is granted.
     */
    private String PHONE_AFTER_PERMISSION = "NA";

    /**
     * Calls straight away when permission already exists. Otherwise it saves the number. For
     * example, callToPhone("5551234") without permission saves "5551234", and a grant under code 1
     * with CALL_PHONE first dials tel:5551234.
     */
    public void callToPhone(String phone) {
        if (permissionManager.isPhoneCallPemissionManager(true, BaseActivity.this)) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + phone));
            startActivity(callIntent);
        } else {
            PHONE_AFTER_PERMISSION = phone;
        }
    }

    /**
     * Set when the user chose to grant notification access before navigating. onResume then clears
     * the flag and starts navigation to NAVIGATION_LAT/LNG.
     */
    private boolean NAVIGATE_AFTER_PERMISSION = false;
    private String NAVIGATION_LAT = "";
    private String NAVIGATION_LNG = "";

    /**
     * Uses the root view's window token, so the keyboard is hidden for whichever field in that
     * window has focus.
     */
    public void hidekeyBoard() {
        if (rootView != null) {
            InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }
    }

    public void showSnackbar(String msg) {
        if (rootView != null) {
            Snackbar.make(rootView, "" + msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * The indefinite snackbar stays until its action is pressed, and pressing continue finishes
     * this screen. handleApiErroCode relies on this to close a screen after a server error.
     */
    public void showSnackbarWithokButton(String msg) {
        if (rootView != null) {
            Snackbar snackbar = Snackbar.make(rootView, "" + msg, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("" + getResources().getString(R.string.continue_new), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishOnSnackbarButton(BaseActivity.this, view);
                }
            });
            snackbar.show();
        }
    }

    public void showSnackbar(String msg, int duration) {
        if (rootView != null) {
            Snackbar.make(rootView, "" + msg, duration).show();
        }
    }

    public void showSnackbarIndefinate(String msg) {
        if (rootView != null) {
            Snackbar.make(rootView, "" + msg, Snackbar.LENGTH_INDEFINITE).show();
        }
    }

    /**
     * Unlike the plain variants, this one stays visible until the user presses OK, which only
     * dismisses the snackbar.
     */
    public void showSnackbarWithClose(String msg) {
        if (rootView == null) return;
        Snackbar snackbar = Snackbar.make(rootView, "" + msg, Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction("" + getString(android.R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissSnackbar(snackbar, view);
            }
        });
        snackbar.show();
    }

    /**
     * Returns true only if overlay permission is already granted. Otherwise it opens the system
     * overlay settings for this package and returns false without waiting for the user's answer.
     */
    public boolean checkDrawOverlayPermission() {

        if (!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            someActivityResultLauncher2.launch(intent);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs before onCreate, so the injected SessionManager does not exist yet and a new one is
     * built on the incoming context. The locale is applied to that context's resources before
     * wrapping, so the inner Restring wrapper and the outer ViewPump wrapper both see the chosen
     * language.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        String lang = new SessionManager(newBase).getLocale();
        Locale myLocale = new Locale("" + lang);
        Locale.setDefault(myLocale);
        android.content.res.Configuration configuration = new android.content.res.Configuration();
        configuration.locale = myLocale;
        newBase.getResources().updateConfiguration(configuration, newBase.getResources().getDisplayMetrics());

        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(dev.b3nedikt.restring.Restring.wrapContext(newBase)));
    }

    /**
     * Pins the font scale to 1.0 and sets scaledDensity equal to density, so sp sizes ignore the
     * user's system font size. For example, with density 2.75 text is drawn at 2.75 pixels per sp
     * whatever the accessibility setting is.
     */
    public void adjustFontScale(Configuration configuration) {
        configuration.fontScale = (float) 1.0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);
    }

    /**
     * custom dialoges
     */

    LoadingDialogue loadingBottomDialogue;

    /**
     * Null until onCreate has built the dialog.
     */
    public LoadingDialogue getLoadingBottomDialogue() {
        return loadingBottomDialogue;
    }

    /**
     * Showing a DialogFragment that is already added throws, so the isAdded check stops repeated
     * calls from adding it twice. It must not be called before onCreate, because the dialog field
     * is still null then.
     */
    public void showLoadingBottomDialogue(String tag) {
        if (!getLoadingBottomDialogue().isAdded() && !getLoadingBottomDialogue().isVisible()) {
            getLoadingBottomDialogue().show(getSupportFragmentManager(), tag);
        }
    }


    /**
     * Safe to call when nothing is showing. It does nothing while the activity is finishing, and
     * any exception from dismissing is swallowed.
     */
    public void hideLoadingBottomDialogue() {
        try {
            if (!isFinishing() && getLoadingBottomDialogue() != null && getLoadingBottomDialogue().isVisible()) {
                getLoadingBottomDialogue().dismiss();
            }
        } catch (Exception e) {

        }
    }

    LayoutInflater layoutInflater;

    /**
     * Returns the inflater fetched in onCreate, so calls before that return null.
     */
    @Override
    public LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not present, and that
     * exception is the "not installed" result. The log lines print the field isInstalled as it
     * stands, not the value this method returns.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {

        try {

            packageManager.getPackageInfo(packagename, 0);
            Log.e("installed", String.valueOf(isInstalled));
            return true;

        } catch (PackageManager.NameNotFoundException e) {


            Log.e("notinstall", String.valueOf(isInstalled));
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustFontScale(getResources().getConfiguration());

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        {
            // Wrapped in try because EventBus throws if the class has no @Subscribe methods or if
            // this instance is already registered.
            try {
                EventBus.getDefault().register(this);
            } catch (Exception e) {

            }
        }
        // Fills every manager field, so nothing below that uses activityStatesManager,
        // sessionManager or localeManager may move above this line.
        DaggerMainComponent.builder().projectMainModule(new ProjectMainModule(BaseActivity.this)).build().inject(BaseActivity.this);

        activityStatesManager.updateActivityState(getClass().getSimpleName(), "OnCreate");
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The dialog cannot be cancelled, so the user cannot dismiss it; code must call
        // hideLoadingBottomDialogue, or onPause dismisses it.
        loadingBottomDialogue = new LoadingDialogue(getResources().getString(R.string.loading));
        loadingBottomDialogue.setCancelable(false);
        // Keeps the screen on while the activity is in front. onPause and onDestroy clear the flag
        // and onResume adds it back.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The lookup is made once per creation, so installing or removing the maps app while this
        // screen is alive is not noticed until the activity is created again.
        isInstalled = isPackageInstalled("com.google.android.apps.maps", getPackageManager());

        changeTheme();
        setLanguage();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start checks location permission again. If it is missing, the consent dialog is
        // shown, and its accept callback requests the permission with the request flag true.
        activityStatesManager.updateActivityState(getClass().getSimpleName(), "OnStart");
        try {
            if (!permissionManager.isLocationPermission(false, BaseActivity.this)) {
                LocationConsentDialog.getInstance(() -> requestLocationPermission(BaseActivity.this), true)
                        .show(getSupportFragmentManager(), "");
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        // isFinishing is false during a configuration change, so a rotation leaves the held
        // keyguards disabled. Only a real close turns them back on.
        super.onDestroy();
        // The keyguard that a push or a tracking broadcast disabled comes back once a screen closes.
        if (isFinishing()) {
            // A CopyOnWriteArrayList iterator walks a snapshot, so removing each lock inside the
            // loop does not disturb the iteration, and locks added by other threads meanwhile stay
            // for a later screen.
            for (KeyguardManager.KeyguardLock lock : disabledKeyguardLocks) {
                lock.reenableKeyguard();
                disabledKeyguardLocks.remove(lock);
            }
        }
        activityStatesManager.updateActivityState(getClass().getSimpleName(), "OnDestroy");
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // When this was the last open screen and a ride is stored (ride details other than "NA"),
        // the floating widget takes over so the ride stays visible after the app closes.
        if (!getActivityStatesManager().isAnyActivityOpen() && !sessionManager.getRideDetails().equals("NA")) {
            showFloatingWidget();
        }
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {

        }
    }


    @Override
    public void onPause() {
        super.onPause();
        activityStatesManager.updateActivityState(getClass().getSimpleName(), "OnPause");
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Dismissed here so the dialog fragment is not left attached while the screen is in the
        // background.
        if (loadingBottomDialogue != null && loadingBottomDialogue.isVisible()) {
            loadingBottomDialogue.dismiss();
        }


    }

    @Override
    public void onStop() {
        // Decides whether the whole app has gone to the background by reading the state of every
        // tracked screen.
        super.onStop();


        try {


            // The count compares values exactly with "OnPause". For example, a store of {Main:
            // OnPause, Ride: OnPause} gives count 2 = size 2, so the widget is shown, while any
            // entry in another state stops it. An empty store also passes, because 0 equals 0.
            int count = 0;

            Map<String, String> map = MainApplication.getActivityStateStore();

            for (Map.Entry<String, String> entry : map.entrySet()) {

                if (entry.getValue().equals("OnPause")) {
                    count++;
                }

            }

            // every tracked activity is paused, so the app went to background
            if (count == map.size()) {
                showFloatingWidgetForLiveDriver();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps a keyguard lock that was disabled to show a screen over the lock screen, until a screen
     * closes.
     */
    public static void holdDisabledKeyguard(KeyguardManager.KeyguardLock lock) {
        // Adds from push or broadcast threads can run while onDestroy is iterating, because the
        // list is copy-on-write.
        disabledKeyguardLocks.add(lock);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored value is "OnResume " with a trailing space, and code that compares states
        // must match that text exactly.
        activityStatesManager.updateActivityState(getClass().getSimpleName(), "OnResume ");

        // A screen in front replaces the floating widget, so any running widget is told to stop.
        stopFloatingWidget();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Completes navigation that was put off in onNotificationAccessResult. The flag is cleared
        // first, so a second resume does not start navigation again.
        if (NAVIGATE_AFTER_PERMISSION) {
            NAVIGATE_AFTER_PERMISSION = false;
            goTonavigationApplication(NAVIGATION_LAT, NAVIGATION_LNG, true);
        }

    }


    /**
     * The dialog cannot be dismissed, so the listener is the only way forward; it is not shown
     * while the activity is finishing.
     */
    public void showNointernetDialog(NoInternetbottomDialog.OnNoInternetConnectionListener onNoInternetConnectionListener) {
        try {
            if (BaseActivity.this.isFinishing()) return;

            DialogFragment noInternetbottomDialog = NoInternetbottomDialog.newInstance(onNoInternetConnectionListener);
            noInternetbottomDialog.setCancelable(false);
            noInternetbottomDialog.show(getSupportFragmentManager(), "no-internet");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An error code of 0 is treated as a lost connection and gets the retry dialog. Any other
     * code, such as 500, shows "Server Error code:500 ERR:<body>" with a continue button that
     * closes the screen, and also posts a developer notification with code, detail and body.
     */
    public void handleApiErroCode(ANError error, NoInternetbottomDialog.OnNoInternetConnectionListener onNoInternetConnectionListener) {
        try {


            if (error.getErrorCode() == 0) {
                showNointernetDialog(onNoInternetConnectionListener);
            } else {
                showSnackbarWithokButton("Server Error code:" + error.getErrorCode() + " ERR:" + error.getErrorBody());
                notificationPoster.postNotificationForServerError("" + error.getErrorCode(), "" + error.getErrorDetail(), "" + error.getErrorBody());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is used for location, phone, storage and camera requests, and only
        // permissions[0] and grantResults[0] are looked at. Request code 121 covers the background
        // location follow-up from showAndroid11Dialog.
        switch (requestCode) {
            case 1:
                try {


                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                        // These checks are separate ifs, not else-ifs, but each one compares the
                        // same permissions[0], so at most one hook fires per result.
                        if (permissions[0].equals(Manifest.permission.CALL_PHONE)) {
                            onPhonePermissionAlllowed();
                        }
                        if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            onExternalStoragePermissionAllowed();
                        }

                        if (permissions[0].equals(Manifest.permission.CAMERA)) {
                            if (ISCHECKk.equals("1")) {
                                onExternalCameraPermissionAllowed();
                            } else {
                                onExternalCamersPermissionAllowed();
                            }
                        }


                        // This runs only after location grants under code 1. Below
                        // API 29, or once background location itself is granted, the hook gets
                        // true. Otherwise background location is requested next under the same
                        // code, so its answer returns to this case.
                        if (isLocationRequest(permissions)) {
                            if (permissions[0].equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION) || Build.VERSION.SDK_INT < 29) {
                                onLocationPermissionAllowed(true);
                            } else {
                                requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 1);
                            }
                        }

                    } else if (isLocationRequest(permissions)) {
                        // A location denial under code 1 is reported here. An empty
                        // result also lands here; Android delivers one when the request is
                        // interrupted.
                        onLocationPermissionAllowed(false);

                        try {

                            // shouldShowRequestPermissionRationale returns false after a "don't
                            // ask again" denial, so that case sends the user to app settings
                            // through showPermissionNeededDialog. The other case asks again in
                            // place.
                            if (!shouldShowRequestPermissionRationale(permissions[0])) {
                                Snackbar snackbar = Snackbar.make(rootView, "" + getString(R.string.location_disabled_permanently_text), Snackbar.LENGTH_INDEFINITE);
                                snackbar.setAction("" + getString(R.string.allow), view -> showPermissionNeededDialogOnClick(BaseActivity.this, view));
                                snackbar.show();
                            } else {
                                Snackbar snackbar = Snackbar.make(rootView, "" + getString(R.string.please_allow_location_permission), Snackbar.LENGTH_INDEFINITE);
                                snackbar.setAction("" + getString(R.string.allow), view -> {

                                    permissionManager.isLocationPermission(true, BaseActivity.this);
                                });
                                snackbar.show();


                            }


                        } catch (Exception e) {
                            // Exceptions while building the snackbar, for example from an unset
                            // rootView, are shown to the user as a toast.
                            ToastHelper.showToast(this, "" + e.getMessage(), Toast.LENGTH_SHORT);
                        }

                    }
                } catch (Exception e) {

                }


                break;
            case REQUEST_PERMISSION_CODE:

                // The branches for API 29 and for API 30 and up do the same thing. A grant while
                // the background location rationale can still be shown means only "while using the
                // app" was chosen, so the guidance dialog is shown and the success toast is
                // skipped.
                if (Build.VERSION.SDK_INT > 28) {
                    if (Build.VERSION.SDK_INT == 29) {
                        if (grantResults.length > 0
                                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            // User clicked on Allow.

                            if (shouldShowRequestPermissionRationale
                                    (Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                // User clicked Allow only while using app. Show him dialog to guide him
                                // to allow permission from settings.

                                showAndroid11Dialog();
                                return;

                            }
                            // User clicked on Allow all the time button. You are ready to go.

                        } else {
                            // A denial or empty result on API 29 and later returns silently,
                            // without a toast.
                            return;
                        }


                    } else {
                        if (grantResults.length > 0
                                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            // User clicked on Allow.

                            if (shouldShowRequestPermissionRationale
                                    (Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                                // User clicked Allow only while using app. Show him dialog to guide him
                                // to allow permission from settings.

                                showAndroid11Dialog();
                                return;

                            }
                            // User clicked on Allow all the time button. You are ready to go.

                        } else {
                            return;
                        }

                    }


                } else {

                    // Below API 29 only an explicit denial stops here. An empty result still
                    // reaches the "Permission Granted" toast.
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_DENIED) {


                        android.util.Log.d(TAG, "onRequestPermissionsResult: Permission denied");
                        return;
                    }


                }


                ToastHelper.showToast(BaseActivity.this, "Permission Granted", Toast.LENGTH_SHORT);
                break;
        }
    }

    /**
     * Hook for subclasses, called with true after location and, where needed, background location
     * are granted, and with false after a denial or an interrupted request.
     */
    public void onLocationPermissionAllowed(boolean isAllowed) {
    }

    /**
     * Only the first requested permission decides. An empty array also counts as a location
     * request, so interrupted requests go to the location denial path.
     */
    private static boolean isLocationRequest(String[] permissions) {
        return permissions.length == 0
                || permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION)
                || permissions[0].equals(Manifest.permission.ACCESS_COARSE_LOCATION)
                || permissions[0].equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /**
     * Both ride markers are reset to "NA", which stops onDestroy from showing the ride widget. The
     * alert cannot be cancelled, and dismissing it opens MainActivity and finishes this screen.
     */
    public void onRideCancelEvent() {
        getSessionmanager().setRideDetails("NA");
        getSessionmanager().setCancel("NA");
        showAlert(getString(R.string.ride_cancel), "" + getString(R.string.this_ride_is_cancelled_by_driver), false, () -> launchMainActivity());
    }

    public void openMainScreenIfClosed() {
        // "NA" is the state of a screen that was never recorded. In that case, as with
        // "OnDestroy", a new MainActivity is started and the current screen is left open.
        if (getActivityStatesManager().getActivityState("MainActivity").equals("OnDestroy") || getActivityStatesManager().getActivityState("MainActivity").equals("NA")) {
            startActivity(new Intent(BaseActivity.this, MainActivity.class));
        }
    }

    public void onOrdrCancelEvent() {

    }

    public void onExternalStoragePermissionAllowed() {
    }

    public void onExternalCameraPermissionAllowed() {
    }

    public void onExternalCamersPermissionAllowed() {
    }

    /**
     * The OK button asks again only for background location, under code 121, so the answer comes
     * back to the code 121 branch and can show this dialog again if the user still picks "while
     * using the app".
     */
    private void showAndroid11Dialog() {


        AlertDialog alertDialog = new AlertDialog.Builder(BaseActivity.this).create();

        alertDialog.setTitle("Allow all the time");
        alertDialog.setMessage("Allow all the time permission Require");

        alertDialog.setButton(Dialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, REQUEST_PERMISSION_CODE);
                }

            }
        });

        alertDialog.show();
    }

    /**
     * OK opens this app's system details page, where a permanently denied permission can be turned
     * on. Cancel tries the normal request again.
     */
    private void showPermissionNeededDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
        builder.setMessage("" + getString(R.string.location_disabled_permanently_text));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionManager.isLocationPermission(true, BaseActivity.this);
            }
        });
        builder.create().show();
    }

    /**
     * Dials the number saved by callToPhone when permission was missing, so it depends on that
     * earlier call.
     */
    public void onPhonePermissionAlllowed() {
        callToPhone("" + PHONE_AFTER_PERMISSION);
    }


    public TimerManager getTimerManager() {
        return timerManager;
    }

    public void clearNotification() {
        // A two-second countdown whose ticks do nothing; only onFinish acts, removing all of this
        // app's notifications once the delay has passed.
        new CountDownTimer(2000, 1000) {
            public void onFinish() {
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                        .cancelAll();
            }
            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    /**
     * Same two-second delay, but only the notification with the given id is closed, through
     * ZNotificationManager.
     */
    public void clearUpNotification(int idOfNotification){
        new CountDownTimer(2000, 1000) {
            public void onFinish() {
                zNotificationManager.finishNotificaiton(idOfNotification);
            }
            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    public AnalyticsDbManager getAnalyticsDbManager() {
        return analyticsDbManager;
    }

    /**
     * Alert Dialog
     */

    public void showAlert(String title, String msg, boolean isCancelable, AlertBottonDialog.OnAlertDialogDismissListener onAlertDialogDismissListener) {

        try {
            DialogFragment dialog = AlertBottonDialog.newInstance("" + title, "" + msg, onAlertDialogDismissListener);
            dialog.setCancelable(isCancelable);
            dialog.show(BaseActivity.this.getSupportFragmentManager(), "alert");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each error dialog variant also posts its text as a developer notification. The variants
     * differ only in the heading and in the OK callback.
     */
    public void showErrorDialoge(String msg) {
        try {
            DialogFragment dialog = ErrorBottomDialoge.newInstance("" + msg);
            dialog.setCancelable(false);
            dialog.show(BaseActivity.this.getSupportFragmentManager(), "error-dialoge");

            notificationPoster.postNotificationForErrorDialogs("Error: "+msg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showErrorDialoge(String heading, String msg) {
        try {
            DialogFragment dialog = ErrorBottomDialoge.newInstance("" + msg, "" + heading);
            dialog.setCancelable(false);
            dialog.show(BaseActivity.this.getSupportFragmentManager(), "error-dialoge");
            notificationPoster.postNotificationForErrorDialogs("Heading: "+heading +"\nError: "+msg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showErrorDialoge(String heading, String msg, OnOkListener onOkListener) {
        try {
            DialogFragment dialog = ErrorBottomDialoge.newInstance("" + msg, "" + heading, onOkListener);
            dialog.setCancelable(false);
            dialog.show(BaseActivity.this.getSupportFragmentManager(), "error-dialoge");
            notificationPoster.postNotificationForErrorDialogs("Heading: "+heading +"\nError: "+msg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopFloatingWidget() {
        try {
            // Posts a plain String event, so only subscribers that take a String receive it.
            EventBus.getDefault().post("STOP-FLOATING_SERVICE");
        } catch (Exception e) {

        }
    }

    /**
     * Parses the stored ride JSON into the widget model and copies its seven fields into Intent
     * extras. The Intent is posted on EventBus with action "START-FLOATING_SERVICE" and is not
     * sent to startService. Without overlay permission only a toast appears, and JSON parsing
     * errors are logged and swallowed.
     */
    public void showFloatingWidget() {
        try {
            com.google.gson.Gson gson = MainApplication.getgson();
            ModelFloatingWidget modelFloatingWidget = gson.fromJson("" + sessionManager.getRideDetails(), ModelFloatingWidget.class);
            Intent intent = new Intent();
            intent.putExtra("ORDER_NUM", "" + modelFloatingWidget.getORDER_NUM());
            intent.putExtra("ORDER_NAME", "" + modelFloatingWidget.getORDER_NAME());
            intent.putExtra("ORDER_STATUS_TEXT", "" + modelFloatingWidget.getORDER_STATUS_TEXT());
            intent.putExtra("SEGMENT_SLUG", "" + modelFloatingWidget.getSEGMENT_SLUG());
            intent.putExtra("SEGMENT_SUB_GROUP", "" + modelFloatingWidget.getSEGMENT_SUB_GROUP());
            intent.putExtra("ORDER_ID", "" + modelFloatingWidget.getORDER_ID());
            intent.putExtra("WIDGET_IMAGE", "" + modelFloatingWidget.getWIDGET_IMAGE());
            if (Settings.canDrawOverlays(this)) {
                try {

                    intent.setAction("START-FLOATING_SERVICE");
                    EventBus.getDefault().post(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastHelper.showToast(BaseActivity.this, "You need System Alert Window Permission to do this", Toast.LENGTH_SHORT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * The dialog's result decides whether navigation starts now or waits until the user comes back
     * from the access settings; see onNotificationAccessResult.
     */
    public void showDialogForNotificationAccess(String lat, String lng) {
        NotificationAccessBotomDialog.getInstance(which -> onNotificationAccessResult(lat, lng, which))
                .show(getSupportFragmentManager(), "notification-access");
    }

    public void goTonavigationApplication(String latitude, String longitude, boolean isShowFloatingWidget) {
        Log.e("install", String.valueOf(isInstalled));
        startNavigation(latitude, longitude, isShowFloatingWidget);
    }


    /**
     * which == 1 saves the destination for onResume. Any other value navigates straight away with
     * the floating widget on.
     */
    private void onNotificationAccessResult(String lat, String lng, int which) {

        if (which == 1) {
            NAVIGATE_AFTER_PERMISSION = true;
            NAVIGATION_LAT = lat;
            NAVIGATION_LNG = lng;
        } else {
            startNavigation(lat, lng, true);
        }
    }

    /**
     * Chooses the route by the installed check made in onCreate. Every failure here, including a
     * missing last location, is caught by the outer try and ignored.
     */
    private void startNavigation(String latitude, String longitude, boolean isShowFloatingWidget) {


        Log.e("installing", String.valueOf(isInstalled));

        try {

            if (!isInstalled) {
                String navigateUrl = "";
                try {
                    // For latitude "12.9" and longitude "77.6" this builds
                    // "geo:12.9,77.6?q=12.9,77.6", which any map app registered for geo: can open.
                    // It starts as a new task.
                    navigateUrl = String.format(Locale.ENGLISH, "geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(navigateUrl));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    final String finalNavigateUrl = navigateUrl;
                    try {

                        // Tries the same geo: URI again without FLAG_ACTIVITY_NEW_TASK. If that
                        // also finds no handler, nothing is shown.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                .parse(finalNavigateUrl)));


                    } catch (ActivityNotFoundException e1) {

                    }

                }

            } else {

                // Uses the SDK's last known fix as the start point, for example
                // saddr=12.8,77.5&daddr=12.9,77.6. Only this branch can show the floating widget
                // afterwards.
                String url = "http://maps.google.com/maps?" + "saddr=" + com.ixromex.ats_sdk.AtsLocationStore.getLastLocation().getLatitude() + "," + com.ixromex.ats_sdk.AtsLocationStore.getLastLocation().getLongitude() + "&daddr=" + latitude + "," + longitude;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                if (isShowFloatingWidget) {
                    showFloatingWidget();
                }


            }
        } catch (Exception e) {

        }
    }

    /**
     * Shows the driver widget only for a driver who is not in HANDYMAN mode, is online and has no
     * ride ("NA"). It posts action "START-FLOATING_SERVICE2" with no extras, unlike the ride
     * widget.
     */
    public void showFloatingWidgetForLiveDriver() {
        try {
            if (!sessionManager.getWorkMode().equals("HANDYMAN")) {
                if (sessionManager.isOnline()) {
                    if (sessionManager.getRideDetails().equals("NA")) {
                        if (Settings.canDrawOverlays(this)) {
                            try {
                                Intent intent = new Intent();

                                intent.setAction("START-FLOATING_SERVICE2");
                                EventBus.getDefault().post(intent);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastHelper.showToast(BaseActivity.this, "You need System Alert Window Permission to do this", Toast.LENGTH_SHORT);
                        }

                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every screen that has passed onCreate but not onDestroy is subscribed, so each open screen
     * gets the event on the main thread and reacts to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificatonEvents(NotificationEvent notificationEvent) {
        try {
            // LOGOUT shows a session-out alert that cannot be cancelled; dismissing it opens the
            // splash screen. The other types are checked one by one, and an unknown type is
            // ignored.
            if (notificationEvent.NotificatioType.equals("LOGOUT")) {
                DialogFragment dialog = AlertBottonDialog.newInstance("" + getString(R.string.session_out), "" + getString(R.string.it_seems_login_other_device), () -> openSplashScreen());
                dialog.setCancelable(false);
                dialog.show(getSupportFragmentManager(), "alert");

            } else {
                if (notificationEvent.NotificatioType.equals("CANCEL_ORDER")) {
                    onOrdrCancelEvent();
                }

                if (notificationEvent.NotificatioType.equals("CANCEL_BOOKING")) {
                    onRideCancelEvent();
                }
                if (notificationEvent.NotificatioType.equals("BOOKING_ACCEPTED_BY_OTHER_DRIVER")) {
                    onBookingExpire();

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Hook for subclasses, called when a NotificationEvent reports the booking was accepted by
     * another driver.
     */
    public void onBookingExpire() {
    }


    /**
     * Shows an error dialog that cannot be cancelled. Its OK stops location tracking, clears the
     * session and opens the splash screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificatonEvents(SessionOutEvent notificationEvent) {
        showErrorDialoge("" + getString(R.string.session_out), "" + getString(R.string.session_expire_on_device), () -> clearSessionAndOpenSplash());
    }





    /**
     * Define all manages
     */

    ActivityStatesManager activityStatesManager;
    /**
     * All of these fields are filled by the Dagger inject call in onCreate and stay null before
     * it.
     */
    ApiManager apiManager;
    PermissionManager permissionManager;
    SessionManager sessionManager;
    GsonManager gsonManager;
    Mediamanager mediamanager;
    ServiceInstanceManager serviceInstanceManager;
    ConfigurationManager configurationManager;
    NotificationPoster notificationPoster;
    TimerManager timerManager;
    ZNotificationManager zNotificationManager ;
    AnalyticsDbManager analyticsDbManager;
    LocaleManager localeManager;

    /**
     * Define all manages getters
     */
    public LocaleManager getLocaleManager() {
        return localeManager;
    }


    public ZNotificationManager getZNotificationManager() {
        return zNotificationManager;
    }

    public NotificationPoster getNotificationPoster() {
        return notificationPoster;
    }

    public ActivityStatesManager getActivityStatesManager() {
        return activityStatesManager;
    }

    public ApiManager getApiManager() {
        return apiManager;
    }

    public PermissionManager getPermissionManager() {
        return permissionManager;
    }

    public SessionManager getSessionmanager() {
        return sessionManager;
    }

    public Mediamanager getMediamanager() {
        return mediamanager;
    }

    /**
     * Does not keep its own instance; every call goes through GsonManager.
     */
    public com.google.gson.Gson getGson() {
        return gsonManager.getGson();
    }

    public ServiceInstanceManager getServiceInstancDreManager() {
        return serviceInstanceManager;
    }

    public ConfigurationManager getConfigurationManager() {
        return configurationManager;
    }


    public MediaManagerStartTrip getMediaMangerStartTracking() {
        return mediaManagerStartTrip;
    }

    @Override
    public androidx.appcompat.app.AppCompatDelegate getDelegate() {
        if (appCompatDelegate == null) {
            // Wraps the default AppCompat delegate so views are inflated through ViewPump, with
            // each context passed through Restring for replaced strings.
            appCompatDelegate = new androidx.appcompat.app.ViewPumpAppCompatDelegate(super.getDelegate(), this, ctx -> dev.b3nedikt.restring.Restring.wrapContext(ctx));
        }
        return appCompatDelegate;
    }


    /**
     * Applies the bold asset font over the whole heading, from index 0 to its length.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at either end later out of the bold span.
     */
    public void setBoldtext(TextView dialogHeading, String heading) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("" + heading);
        span.setSpan(new CalligraphyTypefaceSpan(
                        TypefaceUtils.load(getAssets(), "fonts/amman_font_bold.ttf")),
                0,
                heading.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        dialogHeading.setText(span, TextView.BufferType.SPANNABLE);

    }

}
