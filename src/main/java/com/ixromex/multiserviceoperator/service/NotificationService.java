/*
 * Receives status-bar notification events from the system as a NotificationListenerService. For
 * posts from the Google Maps package it reads the title, text, big text and summary extras into
 * local variables of onNotificationPosted; posts from other packages are ignored. Every removal is
 * logged with its id, ticker text and package. onCreate prepares a Gson instance and the
 * application Context.
 */
package com.ixromex.multiserviceoperator.service;

import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.ixromex.multiserviceoperator.common.Log;

import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class NotificationService extends NotificationListenerService {

    private String TAG = this.getClass().getSimpleName();
    private Gson gson;
    Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        gson = new GsonBuilder().create();
        context = getApplicationContext();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {

        // Matches the package name exactly, so only the Google Maps app's notifications are read.
        if (sbn.getPackageName().equals("com.google.android.apps.maps")) {
            CharSequence notificationText = sbn.getNotification().extras.getCharSequence("android.text");
            CharSequence bigText = sbn.getNotification().extras.getCharSequence("android.bigText");
            CharSequence subText = sbn.getNotification().extras.getCharSequence("android.summaryText");
            //its title
            String title = sbn.getNotification().extras.getString("android.title");

            // Objects.toString turns a missing big text into the string "null" rather than null.
            String text = Objects.toString(bigText);
        }

    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Log.i(TAG, "********** onNotificationRemoved");
        // Logs removals from every package, not only Google Maps.
        Log.i(TAG, "ID :" + sbn.getId() + " \t " + sbn.getNotification().tickerText + " \t " + sbn.getPackageName());
    }
}
