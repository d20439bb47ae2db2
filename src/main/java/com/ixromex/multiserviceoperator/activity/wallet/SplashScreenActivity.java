/*
 * First screen of the app. It shows the version, starts Firebase when Google Play services are
 * available, and passes through a chain of gates before opening ConfigLoaderActivity after a
 * delay. checkFireBase may show an update dialog built from values that onUpdateCheck stored
 * earlier. Otherwise, or after the dialog's later button, checkNotification handles the
 * notification permission, and callSplashScreenFun needs location permission before it schedules
 * the timer. The static dispatch methods let code outside the class reach the private permission
 * and token handlers.
 */
package com.ixromex.multiserviceoperator.activity.wallet;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.CMSActivity;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.chat.ChatActivityCallbacks;
import com.ixromex.multiserviceoperator.common.Log;
import com.ixromex.multiserviceoperator.managers.LocaleManager;
import com.ixromex.multiserviceoperator.managers.PermissionManager;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.remoteconfig.UpdateHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;
import org.greenrobot.eventbus.EventBus;

public class SplashScreenActivity extends FragmentActivity implements UpdateHelper.onUpdateCheckListener {
    LocaleManager localeManager;
    /**
     * Delay in milliseconds before ConfigLoaderActivity opens, so 3000 means three seconds after
     * the location check passes.
     */
    protected int _splashTime = 3000;
    /**
     * Both launchers are registered as fields, during construction, because
     * registerForActivityResult must be called before the activity reaches the started state.
     * Their callback objects receive this activity.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new WalletActionDelegate(this));

    private final ActivityResultLauncher<String> requestPermissionLocation = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new ChatActivityCallbacks(this));
    SessionManager sessionManager;
    /**
     * Held so that a new schedule or onDestroy can cancel a navigation that is still pending.
     */
    private Timer splashTimer;

    /**
     * Reads the four update values that onUpdateCheck saves under the same keys. It returns true
     * only when it shows a dialog, which tells callers to skip the notification step. Example:
     * stopped flag true, stored version "2.0.0", force false gives an optional dialog and true.
     * Stopped flag false gives false whatever the version. A stored version equal to the literal
     * in the comparison also gives false.
     */
    private boolean checkFireBase() {
        boolean isForceUpdate = new SessionManager(this).getDefaultOTP("isGooglePlayStopped");
        boolean forceUpdate = new SessionManager(this).getDefaultOTP("forceUpDateDriver");
        String updateUrl = new SessionManager(this).getDefaultData("updateLinkDriver");
        String appVersionDriver = new SessionManager(this).getDefaultData("appVersionDriver");
        if (isForceUpdate && (!appVersionDriver.equals("1.9.8"))) {
            if (forceUpdate) {
                fireBaseUpdate(true, updateUrl);
            } else {
                fireBaseUpdate(false, updateUrl);
            }
            return true;
        }
        return false;
    }

    private void checkNotification() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, or when it is
        // already granted, start-up goes straight to the location step. Otherwise the request is
        // launched and this method returns; what follows depends on the launcher's result
        // callback.
        if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")
                        != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        } else {
            callSplashScreenFun();
        }
    }

    /**
     * The dialog is not cancelable, so back and outside touches cannot close it. The positive
     * button opens the link with ACTION_VIEW. With forceUpdate true there is no negative button,
     * so updating is the only choice. With false, the negative button resumes start-up at
     * checkNotification.
     */
    private void fireBaseUpdate(boolean forceUpdate, final String link) {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);

        alertDialogBuilder.setMessage("يرجي تحديث التطبيق من خلال تحميل التطبيق للتمتع باحدث ما هو جديد");
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton("تحديث", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                startActivity(intent);
            }
        });

        if (!forceUpdate) {
            alertDialogBuilder.setNegativeButton("عمل ذلك لاحقا", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    checkNotification();
                }
            });
        }

        alertDialogBuilder.show();
    }

    /**
     * Sets the label to "version" followed by the package's versionName. If the package lookup
     * throws NameNotFoundException, the label shows 1.0 instead.
     */
    private void getVersion() {
        TextView versionNumber = findViewById(R.id.version);

        String version;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            version = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "1.0";
        }

        versionNumber.setText(MessageFormat.format("{0} {1}", "version", version));
    }

    /**
     * Only a granted result continues to callSplashScreenFun. A refusal does nothing in this
     * handler.
     */
    private void onLocationPermissionResult(Boolean isGranted) {
        if (isGranted) {
            callSplashScreenFun();
        }
    }

    private void onNotificationPermissionResult(Boolean isGranted) {
        // The splash goes on whether or not notifications were allowed.
        callSplashScreenFun();
    }

    /**
     * A non-empty token is written under "regId" in the "FireBase" preferences. apply saves it
     * asynchronously. An empty or null token is only logged, and any token stored earlier stays in
     * place.
     */
    private void onTokenRetrieved(String regId) {
        if (!TextUtils.isEmpty(regId)) {
            Log.d("Token", "retrieve token successful");

            SharedPreferences sp = getSharedPreferences("FireBase", MODE_PRIVATE);
            SharedPreferences.Editor edt = sp.edit();

            edt.putString("regId", regId);
            edt.apply();
        }
        else {
            Log.w("Token", "token should not be null...");
        }
    }

    private static void onTokenFailed(Exception e) {

    }

    private static void doNothing() {

    }

    /**
     * Static entry points that forward to the private handlers for a given activity. They let code
     * outside this class deliver permission and token results.
     */
    public static void dispatchNotificationPermissionResult(SplashScreenActivity activity, Boolean isGranted) {
        activity.onNotificationPermissionResult(isGranted);
    }

    public static void dispatchTokenRetrieved(SplashScreenActivity activity, String regId) {
        activity.onTokenRetrieved(regId);
    }

    /**
     * Inflates a custom layout whose privacy link opens CMSActivity with key privacy_policy and
     * the localized title. Agree dismisses the dialog, calls setPrivacyPolicy1 with false, then
     * runs the same update-or-notification step as onCreate. The disagree button finishes the
     * activity. Because the dialog is not cancelable, one of the two buttons has to be chosen.
     */
    private void showConsentPopup() {
        LayoutInflater inflater = LayoutInflater.from(SplashScreenActivity.this);

        View dialogView = inflater.inflate(R.layout.dialog_custom_layout, null);
        TextView privacyPolicyLink = dialogView.findViewById(R.id.linkPrivacyPolicy);

        privacyPolicyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SplashScreenActivity.this, CMSActivity.class)
                        .putExtra("CMS_KEY", "privacy_policy")
                        .putExtra("TITLE", "" + getString(R.string.privacy_policy)));
            }
        });

        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(SplashScreenActivity.this);

        dialogBuilder.setView(dialogView);
        dialogBuilder.setPositiveButton("Agree", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                sessionManager.setPrivacyPolicy1(false);

                if (!checkFireBase()) {
                    checkNotification();
                }
            }
        });

        DialogInterface.OnClickListener onCancel = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        };
        dialogBuilder.setNegativeButton(R.string.disagree_exit, onCancel);
        dialogBuilder.setCancelable(false);

        dialogBuilder.show();
    }

    public static void dispatchTokenCanceled() {
        doNothing();
    }

    public static void dispatchLocationPermissionResult(SplashScreenActivity activity, Boolean isGranted) {
        activity.onLocationPermissionResult(isGranted);
    }

    public static void dispatchTokenFailed(Exception e) {
        onTokenFailed(e);
    }

    /**
     * Goes on only when PermissionManager reports location permission. Any earlier timer is
     * cancelled before a new one is scheduled, so repeated calls leave a single pending navigation
     * rather than several. When the delay ends, ConfigLoaderActivity starts and the splash
     * finishes, which removes it from the back stack.
     */
    public void callSplashScreenFun() {
        PermissionManager permissionManager = new PermissionManager(this);

        if (permissionManager.isLocationPermission()) {
            if (splashTimer != null) {
                splashTimer.cancel();
            }
            splashTimer = new Timer();
            splashTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    startActivity(new Intent(SplashScreenActivity.this, ConfigLoaderActivity.class));
                    finish();
                }
            }, _splashTime);
        }
        else {
            // The fine location request is launched only when the system check also finds it
            // missing. A granted answer delivered to onLocationPermissionResult calls this method
            // again.
            if (ContextCompat.checkSelfPermission(this,
                    "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLocation
                        .launch("android.permission.ACCESS_FINE_LOCATION");
            }
        }
    }

    /**
     * Returns true only for status 0. For status codes 1, 2, 3 or 9 it also shows Play services'
     * own error dialog. Any other nonzero code returns false without a dialog.
     */
    public boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();

        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);

        if (status != 0) {
            if (status == 1 || status == 2 || status == 3 || status == 9) {
                googleApiAvailability.getErrorDialog(
                        activity, status, 2404, null).show();
            }

            return false;
        }

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        sessionManager = new SessionManager(this);
        localeManager = new LocaleManager(this);

        getVersion();

        stopFloatingWidget();

        // Firebase initialization, App Check with the Play Integrity provider, and the token
        // request all happen only when Play services are available. The topic subscription further
        // down is outside this check.
        if (isGooglePlayServicesAvailable(this)) {
            FirebaseApp.initializeApp(this);

            com.google.firebase.appcheck.FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
                    com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory.getInstance());

            FirebaseMessaging firebaseMessaging;
            firebaseMessaging = FirebaseMessaging.getInstance();

            firebaseMessaging.getToken().
                    addOnSuccessListener(token -> dispatchTokenRetrieved(this, token)).
                    addOnFailureListener(e -> dispatchTokenFailed(e)).
                    addOnCanceledListener(() -> dispatchTokenCanceled())
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            try {
                                // getResult throws when the task failed or was cancelled. The
                                // catch prints that failure instead of letting it escape the
                                // callback. The success listener above has already handled a real
                                // token.
                                task.getResult();
                                Log.d("Token", "Token retrieved");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        // This check reads whatever an earlier onUpdateCheck saved, because UpdateHelper.check is
        // only started on the next line.
        if(!checkFireBase()) {
            checkNotification();
        }

        new UpdateHelper(this, this).check();

        //FIREBASE NOTIFICATION INTEGRATION
        try {
            FirebaseMessaging firebaseMessaging;
            firebaseMessaging = FirebaseMessaging.getInstance();

            firebaseMessaging.subscribeToTopic("ShaeenCaptainAndroid")
                    .addOnCompleteListener(task -> Log.i("FirebaseMessaging", "" + (!task.isSuccessful() ? "Subscribe failed" : "Subscribed")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps a pending task from opening ConfigLoaderActivity after this
        // activity is destroyed.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Persists the remote update-check values into SessionManager. The base URL is written only
     * when its flag is true; every other value is written each time. The four keys that
     * checkFireBase reads are set here, and the two long values go through setUpdateTimeTracking.
     * Each write creates a new SessionManager.
     */
    @Override
    public void onUpdateCheck(String url, Boolean isBaseUrlUpdatedAndSaveIt, Boolean DEFAULT_OTP1, Boolean DEFAULT_OTP2,
                              Boolean DEFAULT_OTP3, boolean force, String appLink, String apkVersion,
                              boolean isGooglePlayStopped, long update_time_traking, long distance, boolean isReaLTimeDataBaseEnable) {
        if (isBaseUrlUpdatedAndSaveIt) {
            new SessionManager(this).setBaseUrl(url);
        }
        new SessionManager(this).setDefaultOTP("DEFAULT_OTP1", DEFAULT_OTP1);
        new SessionManager(this).setDefaultOTP("DEFAULT_OTP2", DEFAULT_OTP2);
        new SessionManager(this).setDefaultOTP("DEFAULT_OTP3", DEFAULT_OTP3);
        new SessionManager(this).setDefaultOTP("forceUpDateDriver", force);
        new SessionManager(this).setDefaultData("updateLinkDriver", appLink);
        new SessionManager(this).setDefaultData("appVersionDriver", apkVersion);
        new SessionManager(this).setDefaultOTP("isGooglePlayStopped", isGooglePlayStopped);
        new SessionManager(this).setUpdateTimeTracking("updateTimeTracking", update_time_traking);
        new SessionManager(this).setUpdateTimeTracking("distanceUpdateDriver", distance);
        new SessionManager(this).setDefaultOTP("isRealTimeDataBaseEnable", isReaLTimeDataBaseEnable);
    }

    /**
     * Posts a plain String event on the default EventBus, so every subscriber for String events
     * receives it and decides what to do with this text. Any exception from posting is swallowed
     * so onCreate carries on.
     */
    public void stopFloatingWidget() {
        try {
            EventBus.getDefault().post("STOP-FLOATING_SERVICE");
        } catch (Exception e) {
        }
    }
}
