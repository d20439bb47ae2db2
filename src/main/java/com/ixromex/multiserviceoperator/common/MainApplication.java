package com.ixromex.multiserviceoperator.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import br.com.goncalves.pugnotification.interfaces.ImageLoader;
import br.com.goncalves.pugnotification.interfaces.OnImageLoadingCompleted;

import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.ixromex.multiserviceoperator.db.DaoMaster;
import com.ixromex.multiserviceoperator.db.DaoSession;
import com.ixromex.multiserviceoperator.managers.AnalyticsDbManager;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;
import com.onesignal.OneSignal;

import dev.b3nedikt.viewpump.InflateResult;
import dev.b3nedikt.viewpump.ViewPump;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * The application: holds what the whole app shares (the Gson, the log database session, the
 * in-memory activity states) and loads the images of big-picture notifications.
 */
public class MainApplication extends Application implements ImageLoader {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final Gson gson = new Gson();
    private static final Map<String, String> activityStateStore = new HashMap<>();
    private static MainApplication instance;
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        daoSession = DaoMaster.newDevSession(this, "logs-db");
        // A crash is recorded in the crash log, then handed on as before.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            new AnalyticsDbManager().saveCrashLog(android.util.Log.getStackTraceString(e));
            if (previous != null) previous.uncaughtException(thread, e);
        });
        AndroidNetworking.initialize(getApplicationContext(), new OkHttpClient());
        // A text or hint a layout sets from a string resource is read again through the inflating
        // context, whose resources answer with the strings loaded from the server.
        ViewPump.init(chain -> {
            InflateResult result = chain.proceed(chain.request());
            View view = result.getView();
            if (view instanceof TextView) {
                int text = result.getAttrs().getAttributeResourceValue(ANDROID, "text", 0);
                int hint = result.getAttrs().getAttributeResourceValue(ANDROID, "hint", 0);
                if (text != 0) ((TextView) view).setText(result.getContext().getResources().getText(text));
                if (hint != 0) ((TextView) view).setHint(result.getContext().getResources().getText(hint));
            }
            return result;
        });
        try {
            // The OneSignal app id is the manifest's onesignal_app_id meta-data.
            OneSignal.initWithContext(this, getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("onesignal_app_id"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static Gson getgson() {
        return gson;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Activity name to its last lifecycle state ("OnResume", "OnPause" ...), for activities not
     * yet destroyed.
     */
    public static Map<String, String> getActivityStateStore() {
        return activityStateStore;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * A new, empty header map on every call; the caller adds its headers.
     */
    public static HashMap<String, String> getHashBoject() {
        return new HashMap<>();
    }

    /**
     * The stored configuration's geofence polygons, keyed by id, name and queue flag; null when
     * there are none.
     */
    public static HashMap<String, List<LatLng>> getPolygons(ConfigurationManager configurationManager) {
        return configurationManager.getGeofences();
    }

    @Override
    public void load(String uri, final OnImageLoadingCompleted onCompleted) {
        Glide.with(this).asBitmap().load(uri).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                onCompleted.imageLoadingCompleted(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
