/*
 * Runs a one-minute countdown for an offered ride as a started service, shown through a progress
 * notification. onCreate injects ProgressNotification and ApiManager through Dagger and registers
 * for EventBus events. onStartCommand shows the notification using the intent's "SCRIPT" and
 * "SEGMENT_SLUG" extras and starts a once-per-second timer. Each tick advances the notification's
 * progress bar until 60 ticks have passed, then the service stops itself. An ACCEPT or REJECT
 * string posted on EventBus ends the countdown early, and onDestroy unregisters from EventBus and
 * cancels the timer.
 */
package com.ixromex.multiserviceoperator.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;


import com.ixromex.multiserviceoperator.utils.ToastHelper;

import com.ixromex.multiserviceoperator.di.DaggerMainComponent;
import com.ixromex.multiserviceoperator.di.ProjectMainModule;
import com.ixromex.multiserviceoperator.managers.ApiManager;
import com.ixromex.multiserviceoperator.managers.ProgressNotification;
import com.ixromex.multiserviceoperator.utils.BraodcastUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class AllotmentService extends Service {

    /**
     * Created when the service object is constructed on the main thread, so work posted to it from
     * the timer thread runs on the main thread.
     */
    private Handler mHandler = new Handler();
    private Timer mTimer = null;

    ProgressNotification progressNotification;

    ApiManager apiManager;

    private static final String TAG = "AllotmentService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        // Injection must happen before onStartCommand, which dereferences progressNotification.
        DaggerMainComponent.builder().projectMainModule(new ProjectMainModule(this)).build().inject(this);
        // Registration is paired with the unregister call in onDestroy; EventBus delivers the
        // String events to onMessageEvent.
        EventBus.getDefault().register(this);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mTimer != null)
            mTimer.cancel();
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // The constants are turned into strings by concatenating with "", so the event must be
        // their exact string form. ACCEPT only stops the service and leaves the notification in
        // place.
        if (("" + BraodcastUtils.ACCEPT).equals(event)) {
            stopSelf();
        }


        // REJECT removes the notification and cancels the timer before stopping, so no tick can
        // redraw it.
        if (("" + BraodcastUtils.REJECT).equals(event)) {
            progressNotification.removeNotification();
            if (mTimer != null)
                mTimer.cancel();
            stopSelf();
        }


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        ToastHelper.show(this, "Service started", Toast.LENGTH_SHORT);

        // A null intent, which a START_STICKY restart delivers, or missing extras make this throw;
        // the catch then shows the message and stops this start. A missing extra becomes the text
        // "null" through the "" concatenation.
        try {
            progressNotification.startNotificationView(this, "New Taxi Ride", "\nPick Address: 12 Sample Street, Example City 00000\n" +
                    "\n" +
                    "Drop Address: 34 Demo Avenue, Example City 00000", intent.getExtras().getString("SCRIPT") + "", intent.getExtras().getString("SEGMENT_SLUG") + "", 60);

            startTimer();
        } catch (Exception e) {
            ToastHelper.show(this, e.getMessage() + "", Toast.LENGTH_SHORT);
            stopSelf(startId);
        }
        return START_STICKY;
    }

    /**
     * Cancels any running timer first, so a second start command restarts the countdown instead of
     * running two in parallel.
     */
    private void startTimer() {

        if (mTimer != null)
            mTimer.cancel();
        mTimer = new Timer();
        // First tick runs immediately, then one every 1000 ms.
        mTimer.scheduleAtFixedRate(new TimeTask(), 0, 1000);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

    }


    /**
     * The counter belongs to each task instance, so a new timer starts again from 0.
     */
    public class TimeTask extends TimerTask {

        int count = 0;

        @Override
        public void run() {
            // The timer thread only posts work to the main-thread handler; all notification
            // updates and stopSelf happen on the main thread.
            mHandler.post(() -> {

                // Ticks 1 to 60 update the bar to 1/60 through 60/60; the 61st tick, about 60 s
                // after start, stops the service, and onDestroy then cancels the timer.
                if (count == 60) {
                    stopSelf();
                } else {
                    try {
                        progressNotification.updatedNotificationView(60, ++count);
                    } catch (Exception ignored) {

                    }
                }
            });
        }
    }
}
