/*
 * Runs once on a java.util.Timer thread after the OTP endpoint marks a code as auto-filled, and
 * completes the verifier activity reached through the listener. OTP_TYPE "2" and any type other
 * than "3" put the verified phone or email into a "value" extra, set the result and finish. Type
 * "3" posts a toast and a logout to the UI thread instead.
 */
package com.ixromex.multiserviceoperator.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.ixromex.multiserviceoperator.R;

import java.util.TimerTask;

 class AutoFillTimerTask extends TimerTask {
  /**
   * Gives access to the activity whose views and configuration decide the result. It is set once
   * in the constructor.
   */
  final OtpApiListener listener;

  public AutoFillTimerTask(OtpApiListener o) {
   super();
   this.listener = o;
  }

  @Override
  public void run() {
   AutoFillTimerTask runnable = this;
   Intent intent;
   StringBuilder stringBuilder;
   EditText editText;
   // OTP_TYPE is read from the launching intent's extras, so a missing bundle or key throws on the
   // timer thread. For type "2", the first flag that holds picks the identifier, checked in this
   // order: phone verify, email verify, phone login. If none holds, the task returns without
   // finishing.
   if (runnable.listener.activity.getIntent().getExtras().getString("OTP_TYPE").equals("2")) {
    if (runnable.listener.activity.getConfigurationManager().isPhoneVerifyRequireonSignup()) {
     intent = new Intent();
     // The outer check already holds here, so the else branch runs: the picker code with plus,
     // then the phone text. For example, "+44" and "7000" give "+447000".
     if ((!runnable.listener.activity.getConfigurationManager().isPhoneVerifyRequireonSignup())) {
      stringBuilder = new StringBuilder("");
      editText = runnable.listener.activity.emialEdt;
     } else {
      stringBuilder = (new StringBuilder("")).append((runnable.listener.activity.countryCodePicker).getSelectedCountryCodeWithPlus());
      editText = runnable.listener.activity.phoneEdt;
     }

    } else if (runnable.listener.activity.getConfigurationManager().isEmailVerifyRequireonSignup()) {
     intent = new Intent();
     // The email flag was just checked true, so the value is the email text with nothing before
     // it.
     if ((runnable.listener.activity.getConfigurationManager().isEmailVerifyRequireonSignup())) {
      stringBuilder = new StringBuilder("");
      editText = runnable.listener.activity.emialEdt;
     } else {
      stringBuilder = (new StringBuilder("")).append((runnable.listener.activity.countryCodePicker).getSelectedCountryCodeWithPlus());
      editText = runnable.listener.activity.phoneEdt;
     }

    } else if (runnable.listener.activity.getConfigurationManager().isPhoneLoginAvailable()) {
      intent = new Intent();
      if ((!runnable.listener.activity.getConfigurationManager().isPhoneLoginAvailable())) {
       stringBuilder = new StringBuilder("");
       editText = runnable.listener.activity.emialEdt;
      } else {
       stringBuilder = (new StringBuilder("")).append((runnable.listener.activity.countryCodePicker).getSelectedCountryCodeWithPlus());
       editText = runnable.listener.activity.phoneEdt;
      }

     } else {
      return;
    }
    // Appends the field text to the builder's start, which is empty for email or the country code
    // for phone, before the activity finishes with it.
    intent.putExtra("value", stringBuilder.append(editText.getText().toString()).toString());
    runnable.listener.activity.setResult(-1, intent);
    runnable.listener.activity.finish();
    return;
   }

   if (runnable.listener.activity.getIntent().getExtras().getString("OTP_TYPE").equals("3")) {
    // The timer runs on its own thread; the toast and the logout's loading sheet need the main one.
    runnable.listener.activity.runOnUiThread(() -> {
     Toast.makeText(runnable.listener.activity, runnable.listener.activity.getString(R.string.phone_change_login), Toast.LENGTH_LONG).show();
     runnable.listener.activity.fetchLogout();
    });
    return;
   }

   // Any other OTP_TYPE looks only at the phone-verify flag. When it holds, the value is the phone
   // with its country code; otherwise it is the email text.
   intent = new Intent();
    if ((!runnable.listener.activity.getConfigurationManager().isPhoneVerifyRequireonSignup())) {
     stringBuilder = new StringBuilder("");
     editText = runnable.listener.activity.emialEdt;
    } else {
     stringBuilder = (new StringBuilder("")).append((runnable.listener.activity.countryCodePicker).getSelectedCountryCodeWithPlus());
     editText = runnable.listener.activity.phoneEdt;
    }

    intent.putExtra("value", stringBuilder.append(editText.getText().toString()).toString());
    runnable.listener.activity.setResult(-1, intent);
    runnable.listener.activity.finish();
    return;

  }
 }
