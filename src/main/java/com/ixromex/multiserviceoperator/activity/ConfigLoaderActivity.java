/*
 * Startup screen that loads the server configuration and then the localized UI strings before the
 * user is sent on to the main screen or shown the login, sign-up and demo buttons. onCreate,
 * onResume and the location-permission callback all request the configuration.
 * ConfigurationListener takes the reply and stores it in the configuration manager. It then runs
 * the version check, then the maintenance check, then the strings request through StringsListener,
 * and finally the session check, each step starting the next. is_version_dialog_is_shown and
 * is_config_fetched_on_create are shared by the lifecycle methods and the dialog buttons to limit
 * repeated requests in onResume.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;
import com.ixromex.multiserviceoperator.common.EndPoints;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.db.SecretTable;
import com.ixromex.multiserviceoperator.developer.SecretFetcher;
import com.ixromex.multiserviceoperator.dialogs.DemoLoginDialog;
import com.ixromex.multiserviceoperator.dialogs.LoadingDialogue;
import com.ixromex.multiserviceoperator.dialogs.secretSelector.SecretSelectorDialog;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.managers.ZNotificationManager;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;
import com.ixromex.multiserviceoperator.utils.AppUtils;
import com.ixromex.multiserviceoperator.utils.ShortcutUtils;
import com.ixromex.multiserviceoperator.utils.StatusUtil;
import com.fasterxml.jackson.databind.ObjectMapper;

import androidx.appcompat.app.AlertDialog;
import dev.b3nedikt.restring.Restring;
import com.ixromex.multiserviceoperator.utils.ToastHelper;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;
import java.util.Locale;
import com.fasterxml.jackson.core.type.TypeReference;
import java.util.Map;
import com.androidnetworking.error.ANError;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.models.ModelUpdatedString;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigLoaderActivity extends BaseActivity {

  private static final String TAG = "ConfigLoaderActivity";
  @BindView(R.id.buttonlayout) LinearLayout buttonLayout;
  @BindView(R.id.demo_login) Button demoLogin;
  @BindView(R.id.loginButton) Button loginButton;
  @BindView(R.id.progress) ProgressBar progress;
  @BindView(R.id.rootview) CoordinatorLayout rootView;
  @BindView(R.id.selectLanguage) Button selectLanguage;
  @BindView(R.id.signInButton) Button signInButton;
  @BindView(R.id.splashtext) TextView splashtext;
  @BindView(R.id.logo) ImageView logo;
  LoadingDialogue loadingBottomDialogue;
  ShortcutUtils shortcutUtils;
  @BindView(R.id.change_domain_button) Button changeDomainButton;
  /**
   * Jackson mapper used only by StringsListener to turn the "string" object of the strings reply
   * into a map for Restring.
   */
  ObjectMapper mapper = new ObjectMapper();
  /**
   * True while the version dialog is open, so onResume does not request the configuration again
   * behind it; each dialog button clears it.
   */
  private boolean is_version_dialog_is_shown = false;
  /**
   * Set when onCreate has already requested the configuration, so the first onResume doesn't
   * request it a second time.
   */
  private boolean is_config_fetched_on_create = false;

  /**
   * Final step for a visitor who is not logged in: it brings back the buttons that
   * ConfigurationListener and StringsListener hid on ON_START and labels them from resources,
   * which now include any strings Restring just loaded. The demo button is only made visible,
   * never hidden here, so outside demo mode it stays as onProgress left it.
   */
  private void checkDemoLogin() {
    buttonLayout.setVisibility(View.VISIBLE);
    selectLanguage.setVisibility(View.VISIBLE);
    demoLogin.setText("" + getString(R.string.demo_login));
    loginButton.setText("" + getString(R.string.login));
    signInButton.setText("" + getString(R.string.sign_up));
    splashtext.setText(getString(R.string.configuraton_version) + configurationManager.getAppAndroidVersion());
    if (configurationManager.isDemoMode()) {
      demoLogin.setVisibility(View.VISIBLE);
    }
  }

  private void checkMaintainanceMode() {
    // Under maintenance the dialog appears only when the configured default locale matches the
    // session locale; if they differ, neither the dialog nor the strings request happens. Outside
    // maintenance the flow goes on to setstring.
    if (configurationManager.isAppIsUndemaintainance()) {
      if (configurationManager
          .getDefaultLocale()
          .equals("" + sessionManager.getLocale())) {
        // Closing the dialog finishes the activity, so a device under maintenance never gets past
        // this screen.
        showErrorDialoge("" + getString(R.string.alert), "" + getString(R.string.app_under_maintainance), () -> finish());
      }
    } else {
      setstring();
    }
  }

  /**
   * Receives the configuration response; see ConfigurationListener.
   */
  OnApiCallListeners onConfigurationApiCallListeners = new ConfigurationListener(this);

  /*
  apis section , for the configuration, version and player id
  */
  void checkAppVersion() {
    // The dialog data is read from the configuration that ConfigurationListener.onResultOne has
    // just stored, so this must run after updateConfiguration.
    ModelConfiguration.DataBean.AppVersionDialogBean data = configurationManager.getAppVersion();
    if (data.isShow_dialog()) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      // Not cancelable, so the user must press a button; when the update is mandatory the only
      // button is the store link.
      builder.setCancelable(false);
      builder.setMessage("" + data.getDialog_message());
      builder.setPositiveButton("" + getString(R.string.continue_new), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // Cleared before leaving for the store so that returning to this activity lets onResume
          // request the configuration again.
          is_version_dialog_is_shown = false;
          ToastHelper.show(ConfigLoaderActivity.this, "Navigate to Play-store", 0);
          // The store listing address is built from this app's own package name.
          String packagename = "https://play.google.com/store/apps/details?id=" + getPackageName();
          Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(packagename));
          startActivity(browserIntent);
        }
      });
      // Only an optional update offers Cancel, and Cancel continues to the maintenance check as if
      // no dialog had been shown.
      if (!data.isMandatory()) {
        builder.setNegativeButton("" + getString(R.string.cancel), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            is_version_dialog_is_shown = false;
            checkMaintainanceMode();
          }
        });
      }
      builder.create().show();
      // Set after show() so onResume skips its refetch while the dialog waits for an answer.
      is_version_dialog_is_shown = true;
    } else {
      checkMaintainanceMode();
    }
  }

  void checkSession() {
    // A logged-in session skips the buttons and goes straight to MainActivity, finishing this
    // screen so Back does not return to it. Any exception is only printed, which leaves the screen
    // as it is.
    try {
            if (getSessionmanager().isLogin()) {
              startActivity(new Intent(this, MainActivity.class));
              finish();
            }
            else {
              checkDemoLogin();
            }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  void fetchConfiguation() {
    // The request identifies the device: a fixed device type, an app version string, maker, model,
    // SDK level and the secure Android ID. The "" + prefix sends a null value as the text "null"
    // instead of failing.
    HashMap<String, String> map = new HashMap<>();
    map.put("device", "1");
    map.put("apk_version", "1.9.8");
    map.put("manufacture", "" + Build.MANUFACTURER);
    map.put("model", "" + Build.MODEL);
    map.put("operating_system", "" + Build.VERSION.SDK_INT);
    map.put("unique_no", "" + Settings.Secure
                .getString(getContentResolver(), Settings.Secure.ANDROID_ID));
    // Push tokens and the driver id are added only when the session already holds a driver id; a
    // fresh install sends device data alone.
    if (!sessionManager.getDriverId().isEmpty()) {
      map.put("driver_id", sessionManager.getDriverId());
      map.put("player_id", "" + AppUtils.getOnesignalToken());
      map.put("firebase_id", "" + AppUtils.getFireBaseToken(this));
    }
    splashtext.setText(getString(R.string.fetching_your_work_config));
    // The reply arrives in onConfigurationApiCallListeners, which drives the rest of the startup
    // chain.
    apiManager.postRequest(this, EndPoints.Configuration, onConfigurationApiCallListeners, map);
  }

  private void fetchPlayerIdThenConfiguration(String message) {
    // Shows the given message and the progress bar, then requests the configuration directly.
    splashtext.setText("" + message);
    progress.setVisibility(View.VISIBLE);
    fetchConfiguation();
  }

  private void applySecretTable(SecretTable secretTable) {
    // Replaces the stored base URL, keys, name, logo and colour with the chosen entry from the
    // secret selector.
    getSessionmanager()
        .setCredentials(secretTable.getBaseUrl(), secretTable.getPublicKey(), secretTable.getSecretkey(),
            secretTable.getAppName(), secretTable.getLogo(), secretTable.getPrimaryColor());
    // Marking the configuration updatable before recreate() makes the new onCreate request the
    // configuration from the new base URL, as long as location permission is granted.
    getSessionmanager().setConfigUptable(true);
    recreate();
  }

  /*
  Apis and network error handling section
  */
  void setstring() {
    // The stored strings version and the current locale are sent, so the server can answer with
    // the strings for that locale; the reply goes to a new StringsListener.
    HashMap<String, String> params = new HashMap<>();
    params.put("version", sessionManager.getUpdateStringVersion());
    params.put("loc", sessionManager.getLocale());
    params.put("platform", "android");
    params.put("app", "DRIVER");
    try {
      getApiManager().postRequest(this, EndPoints.String, new StringsListener(this), params);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void OnDomainCLick(View v) {
    // The lambda receives the SecretTable picked in the dialog and applies it, which recreates the
    // activity.
    SecretSelectorDialog sd = SecretSelectorDialog.newInstance(secretTable -> applySecretTable(secretTable));
    sd.show(getSupportFragmentManager() ,"secret");
  }

  @Override
  public void attachBaseContext(Context base) {
          // The locale is read through a new SessionManager on the base context because this runs
          // before onCreate. It becomes the JVM default and the resources locale, and the context
          // is then wrapped by Restring and ViewPump so later string lookups can use downloaded
          // strings.
          String selectedLanguage = "" + new SessionManager(base).getLocale();
          Locale locale = new Locale(selectedLanguage);
          Locale.setDefault(locale);
          Configuration config = new Configuration();
          config.locale = locale;
          base.getResources().updateConfiguration(config, base.getResources().getDisplayMetrics());
    super.attachBaseContext(ViewPumpContextWrapper.wrap(Restring
                      .wrapContext(base)));
  }

  /*
  onclick section
  */
      public void onChangeLanguageButtonClick(View view) {
        // The language screen is started without finishing this one, so returning resumes it and
        // onResume requests the configuration again.
        startActivity(new Intent(ConfigLoaderActivity.this, LanguageSelectAcivity.class));
      }


  /*
  Activity lifecycle section
  */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Views must be bound before any listener callback touches splashtext, progress or the
    // buttons.
    setContentView(R.layout.activity_config_loader);
    ButterKnife.bind(this);
    attachRootView(rootView);
    loadingBottomDialogue = LoadingDialogue.newInstance("" + getString(R.string.setting_up_your_language));
    selectLanguage.setBackground(StatusUtil.getRoundCornerBackground("24781a"));
    // The resources are aligned with the session locale again after attachBaseContext, and before
    // any text is set.
    getLocaleManager().updateResources(getSessionmanager().getLocale());

    clearUpNotification(ZNotificationManager.LOGOUT);
    clearNotification();

            // Without location permission, or when the configuration is not marked updatable,
            // nothing is requested here and the first onResume does the request instead.
            if (permissionManager.isLocationPermission()) {
              /*
             fetch the configuration here
              */
              if (getSessionmanager().isConfigUpdatable()) {
                is_config_fetched_on_create = true;
                fetchPlayerIdThenConfiguration("" + getString(R.string.fetching_player_id));
                      }
                  }
                    // Hands the domain button to SecretFetcher regardless of the branches above.
                    SecretFetcher.getSecrets(changeDomainButton);
    }

  public void onDemoLoginClick(View view) {
    // Shows the demo login dialog; the button only becomes visible in demo mode, through
    // checkDemoLogin.
    DemoLoginDialog.getInstance().show(getSupportFragmentManager(), "demologin");
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onLocationPermissionAllowed(boolean is_allowed) {
    // Requests the configuration only when permission was granted and the configuration is still
    // marked updatable; a failure is printed and ignored.
    if (is_allowed) {
      if (getSessionmanager().isConfigUpdatable()) {
        try {
          fetchPlayerIdThenConfiguration("" + getString(R.string.fetching_player_id));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  public void onLoginbuttonClick(View view) {
    // Login and sign-up both finish this screen, so Back from them does not return here.
    startActivity(new Intent(ConfigLoaderActivity.this, LoginActivity.class));
    finish();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Every resume refetches the configuration, unless the version dialog is waiting for an
    // answer or onCreate has just requested it.
    if (is_config_fetched_on_create) {
      // Clearing the flag means only the first resume after onCreate is skipped; later resumes
      // refetch.
      is_config_fetched_on_create = false;
    } else if (!is_version_dialog_is_shown) fetchConfiguation();
  }

  public void onSigninbuttonClick(View view) {
    startActivity(new Intent(this, RegisterActivityPhaseOne.class));
    finish();
  }

  public void setLanguageAtOnce(final String locale) {
    try {
      // Runs only the first time a language is set on this screen. It saves the locale, shows the
      // loading dialog for three seconds, then opens SplashScreenActivity and finishes. Once the
      // flag is set, later calls just repeat the maintenance check. Every exception in this method
      // is swallowed.
      if (!getSessionmanager().isConfigScreenLanguageSet()) {
        getSessionmanager().setLocale("" + locale);
        // Both checks keep the same dialog fragment from being shown twice while a previous show
        // is still pending or visible.
        if ((!loadingBottomDialogue.isVisible()) && (!loadingBottomDialogue.isAdded()))
          loadingBottomDialogue.show(getSupportFragmentManager(), "loading");
        try {
          // With a 3000 ms span and a 1000 ms tick, onFinish runs about three seconds later;
          // onTick does nothing.
          new CountDownTimer(3000, 1000) {

            @Override
            public void onFinish() {
              try {
                if (loadingBottomDialogue.isVisible()) loadingBottomDialogue.dismiss();
              } catch (Exception e) {
              }
              try {
                startActivity(new Intent(ConfigLoaderActivity.this, SplashScreenActivity.class));
                finish();
              } catch (Exception e) {
              }
            }

            @Override
            public void onTick(long l) {

            }
          }.start();
        } catch (Exception e) {
        }
        // The flag is set right after the timer starts, not when it finishes, so a second call
        // inside those three seconds already takes the else branch.
        getSessionmanager().setConfigScreenLanguage(true);
      } else {
        checkMaintainanceMode();
      }
    } catch (Exception e) {
    }
  }

  /**
   * Anonymous-free TypeReference subclass that keeps the generic type Map<String, CharSequence>
   * available to Jackson at runtime; it also holds the listener passed to it.
   */
  static class StringsType extends TypeReference<Map<String, CharSequence>> {
    final StringsListener listener;

    public StringsType(StringsListener listener) {
      super();
      this.listener = listener;
    }
  }

  static class ConfigurationListener implements OnApiCallListeners {
    /**
     * Holds the activity directly, and every callback reaches into its views and managers.
     */
    final ConfigLoaderActivity activity;

    public ConfigurationListener(ConfigLoaderActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onApiParseException(String methodName, String message) {
      try {
        // A parse failure is shown in the status text, then in a dialog that finishes the activity
        // when closed.
        this.activity.splashtext.setText(methodName + ": " + message);
        this.activity.showErrorDialoge("Config Parse Error", "" + message, () -> this.activity.finish());
      } catch (Exception ex) {
      }
    }

    @Override
    public void onError(String methodName, ANError errorCode) {
      // fetchConfiguation is handed to handleApiErroCode as the action to run again for this
      // error.
      this.activity.handleApiErroCode(errorCode, () -> this.activity.fetchConfiguation());
    }

    @Override
    public void onProgress(String methodName, String progress) {
      // ON_START shows the progress bar and hides every button; any other progress value only
      // hides the bar, and the buttons return only through checkDemoLogin.
      if (("" + ApiListenerKeys.ON_START).equals(progress)) {
        this.activity.progress.setVisibility(View.VISIBLE);
        this.activity.buttonLayout.setVisibility(View.GONE);
        this.activity.selectLanguage.setVisibility(View.GONE);
        this.activity.demoLogin.setVisibility(View.GONE);
      }
      else {
        this.activity.progress.setVisibility(View.GONE);
      }
    }

    @Override
    public void onResultOne(String methodName, String response) {
      try {
        // The updatable flag is cleared before parsing, so later onCreate calls stop requesting
        // the configuration until applySecretTable sets it again; onResume still requests it.
        this.activity.getSessionmanager().setConfigUptable(false);
        ModelConfiguration bean = this.activity.getGson().fromJson(response, ModelConfiguration.class);
        // The raw response and its version are stored before checkAppVersion reads from the
        // configuration manager.
        this.activity.configurationManager.updateConfiguration(response, bean.getVersion());
        this.activity.splashtext.setText(this.activity.getString(R.string.configuraton_version) + this.activity.configurationManager
            .getAppAndroidVersion());
        this.activity.checkAppVersion();
      } catch (Exception e) {
        // Any failure in parsing or in the next steps is only shown as a toast, and the startup
        // chain stops here.
        ToastHelper.show(this.activity, "" + e.getMessage(), 0);
      }
    }

    @Override
    public void onResultZero(String methodName, String message) {
      // A zero result only shows the server message; the chain does not continue.
      this.activity.splashtext.setText("" + message);
    }

    public static void finishOnParseError(ConfigurationListener listener) {
      // Finishes the activity that this listener holds.
      listener.activity.finish();
    }

    public static void refetchConfiguration(ConfigurationListener listener) {
      // Requests the configuration again through the held activity.
      listener.activity.fetchConfiguation();
    }
  }

  static class StringsListener implements OnApiCallListeners {
    final ConfigLoaderActivity activity;

    public StringsListener(ConfigLoaderActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onApiParseException(String methodName, String message) {
      this.activity.splashtext.setText(methodName + ": " + message);
      // A strings parse failure ends the screen through the same dialog used for the
      // configuration.
      this.activity.showErrorDialoge("Config Parse Error", "" + message, () -> this.activity.finish());
    }

    @Override
    public void onError(String methodName, ANError errorCode) {
      // setstring is handed to handleApiErroCode as the action to run again for this error.
      this.activity.handleApiErroCode(errorCode, () -> this.activity.setstring());
    }

    @Override
    public void onProgress(String methodName, String progress) {
      if (("" + ApiListenerKeys.ON_START).equals(progress)) {
        this.activity.progress.setVisibility(View.VISIBLE);
        this.activity.buttonLayout.setVisibility(View.GONE);
        this.activity.selectLanguage.setVisibility(View.GONE);
        this.activity.demoLogin.setVisibility(View.GONE);
      }
      else {
        this.activity.progress.setVisibility(View.GONE);
      }
    }

    @Override
    public void onResultOne(String methodName, String response) {
      // The latest strings version is saved first, so the next setstring call sends it to the
      // server.
      ModelUpdatedString string = MainApplication.getgson().fromJson("" + response,
          ModelUpdatedString.class);
      ((BaseActivity) this.activity).sessionManager.setUpdatedStringVersion(string.getData().getLatest_version());
      JSONObject obj = null;
      try {
        obj = new JSONObject("" + response);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      JSONObject data = null;
      try {
        // The "data" value is reparsed as its own JSONObject to reach its "string" and "locale"
        // keys.
        data = new JSONObject(obj.get("data") + "");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      try {
        // The "string" object becomes a key-to-text map, and Restring registers it under the
        // locale named in the reply, replacing the resource strings for that locale.
        Map<String, CharSequence> string_sets = this.activity.mapper.readValue("" + data.get("string"), new StringsType(this));
        Restring.putStrings(new Locale("" + data.get("locale")), string_sets);
      } catch (IOException e) {
        e.printStackTrace();
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // Runs even when parsing fails, so startup still moves on to the session check.
      this.activity.checkSession();
    }

    @Override
    public void onResultZero(String methodName, String message) {
      // The default locale is read but not used; a zero result still continues to checkSession
      // with whatever strings are already loaded.
      this.activity.getConfigurationManager().getDefaultLocale();
      this.activity.checkSession();
    }

    public static void finishOnStringParseError(StringsListener listener) {
      // Finishes the activity that this listener holds.
      listener.activity.finish();
    }

    public static void retrySetString(StringsListener listener) {
      // Requests the strings again through the held activity.
      listener.activity.setstring();
    }
  }
}
