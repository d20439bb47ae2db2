package com.ixromex.multiserviceoperator.activity;

import android.view.View;

import com.ixromex.multiserviceoperator.utils.ToastHelper;
import com.androidnetworking.error.ANError;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelConfiguration;

/**
 * Handles the configuration response for ConfigLoaderActivity.
 */
class ConfigLoaderActivity$1 implements OnApiCallListeners {
  final ConfigLoaderActivity this$0;

  public ConfigLoaderActivity$1(ConfigLoaderActivity activity) {
    this.this$0 = activity;
  }

  @Override
  public void onApiParseException(String methodName, String message) {
    try {
      this.this$0.splashtext.setText(methodName + ": " + message);
      // A malformed configuration ends the activity once the dialog is closed.
      this.this$0.showErrorDialoge("Config Parse Error", "" + message, () -> this.this$0.finish());
    } catch (Exception ex) {
    }
  }

  @Override
  public void onError(String methodName, ANError errorCode) {
    // The retry action repeats the whole configuration request.
    this.this$0.handleApiErroCode(errorCode, () -> this.this$0.fetchConfiguation());
  }

  @Override
  public void onProgress(String methodName, String progress) {
    // Any progress value other than ON_START only hides the spinner. The buttons return only
    // through checkDemoLogin.
    if (("" + ApiListenerKeys.ON_START).equals(progress)) {
      this.this$0.progress.setVisibility(View.VISIBLE);
      this.this$0.buttonLayout.setVisibility(View.GONE);
      this.this$0.selectLanguage.setVisibility(View.GONE);
      this.this$0.demoLogin.setVisibility(View.GONE);
    }
    else {
      this.this$0.progress.setVisibility(View.GONE);
    }
  }

  @Override
  public void onResultOne(String methodName, String response) {
    try {
      // Cleared before parsing, so even a failed parse stops later onCreate calls from refetching.
      this.this$0.getSessionmanager().setConfigUptable(false);
      ModelConfiguration bean = (ModelConfiguration) this.this$0.getGson().fromJson(response, ModelConfiguration.class);
      this.this$0.configurationManager.updateConfiguration(response, bean.getVersion());
      this.this$0.splashtext.setText(this.this$0.getString(R.string.configuraton_version) + this.this$0.configurationManager
          .getAppAndroidVersion());
      // Continues the chain to the version and maintenance checks.
      this.this$0.checkAppVersion();
    } catch (Exception e) {
      // Any failure ends the chain here, with only a toast.
      ToastHelper.show(this.this$0, "" + e.getMessage(), 0);
    }
  }

  @Override
  public void onResultZero(String methodName, String message) {
    // A zero result shows the server message and stops the chain.
    this.this$0.splashtext.setText("" + message);
  }

  public static void finishOnParseError(ConfigLoaderActivity$1 listener) {
    listener.this$0.finish();
  }

  public static void refetchConfiguration(ConfigLoaderActivity$1 listener) {
    listener.this$0.fetchConfiguation();
  }
}
