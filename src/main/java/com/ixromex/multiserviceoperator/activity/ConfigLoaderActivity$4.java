package com.ixromex.multiserviceoperator.activity;

import android.view.View;

import com.ixromex.multiserviceoperator.common.ApiListenerKeys;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.common.OnApiCallListeners;
import com.ixromex.multiserviceoperator.models.ModelUpdatedString;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import dev.b3nedikt.restring.Restring;
import com.androidnetworking.error.ANError;

/**
 * Handles the translated-strings response for ConfigLoaderActivity.
 */
class ConfigLoaderActivity$4 implements OnApiCallListeners {
  final ConfigLoaderActivity this$0;

  public ConfigLoaderActivity$4(ConfigLoaderActivity activity) {
    this.this$0 = activity;
  }

  @Override
  public void onApiParseException(String methodName, String message) {
    this.this$0.splashtext.setText(methodName + ": " + message);
    this.this$0.showErrorDialoge("Config Parse Error", "" + message, () -> this.this$0.finish());
  }

  @Override
  public void onError(String methodName, ANError errorCode) {
    this.this$0.handleApiErroCode(errorCode, () -> this.this$0.setstring());
  }

  @Override
  public void onProgress(String methodName, String progress) {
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
    ModelUpdatedString string = (ModelUpdatedString) MainApplication.getgson().fromJson("" + response,
        ModelUpdatedString.class);
    ((BaseActivity) this.this$0).sessionManager.setUpdatedStringVersion(string.getData().getLatest_version());
    JSONObject obj = null;
    try {
      obj = new JSONObject("" + response);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    JSONObject data = null;
    try {
      data = new JSONObject(obj.get("data") + "");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    try {
      // data.string holds the key-to-text map, and data.locale names the language it belongs to.
      Map<String, CharSequence> string_sets = this.this$0.mapper.readValue("" + data.get("string"), new ConfigLoaderActivity$4$1(this));
      // Saved under the locale named in the response, not the session locale.
      Restring.putStrings(new Locale("" + data.get("locale")), string_sets);
    } catch (IOException e) {
      e.printStackTrace();
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // The session check runs even when saving the strings failed.
    this.this$0.checkSession();
  }

  @Override
  public void onResultZero(String methodName, String message) {
    this.this$0.getConfigurationManager().getDefaultLocale();
    // A zero result keeps whatever strings are already saved and still moves on to the session
    // check.
    this.this$0.checkSession();
  }

  public static void finishOnStringParseError(ConfigLoaderActivity$4 listener) {
    listener.this$0.finish();
  }

  public static void retrySetString(ConfigLoaderActivity$4 listener) {
    listener.this$0.setstring();
  }
}
