package com.ixromex.multiserviceoperator.food;

import static com.ixromex.multiserviceoperator.TestApp.app;
import static com.ixromex.multiserviceoperator.TestApp.idleFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.firebase.messaging.RemoteMessage;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.customviews.mapview.MultiMapView;
import com.ixromex.multiserviceoperator.firebase.MyFirebaseMessagingService;
import com.ixromex.multiserviceoperator.service.LocationService;

import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;
import java.util.List;

import backend.Backend;
import backend.State;

/** What the food/grocery and handyman tests share: a located driver, pushes, the map, taps. */
public final class Food {
    private Food() {
    }

    /** Logs a driver in and gives the phone a GPS fix through the app's LocationService. */
    public static State.Driver located(Backend b) {
        State.Driver d = com.ixromex.multiserviceoperator.TestApp.login(b);
        Robolectric.setupService(LocationService.class);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(31.9);
        l.setLongitude(35.9);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(l);
        idleFor(50);
        return d;
    }

    /** An FCM push as the platform sends it, handed to the app's messaging service. */
    public static void push(String type, String slug, int subGroup, String segmentData) {
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage.Builder("driver@fcm").addData("data", "{\"title\":\"T\",\"message\":\"M\","
                        + "\"notification_type\":\"" + type + "\",\"segment_type\":\"" + slug + "\","
                        + "\"segment_sub_group\":" + subGroup + ",\"segment_data\":" + segmentData + "}").build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app's newest notification opens when tapped (the HTTP inspector's left out). */
    public static Intent tapNotification() {
        List<Notification> all = shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
        all.removeIf(n -> n.contentIntent == null || n.getChannelId().startsWith("chucker"));
        return shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntent();
    }

    /**
     * Hands the screen's MultiMapView a map, as SupportMapFragment.getMapAsync does once Google's
     * renderer (absent here) is up: its delegates draw nothing and report the map loaded.
     */
    public static void mapReady(Activity a) {
        MultiMapView map = a.findViewById(R.id.multimap_view);
        RelativeLayout buttons = new RelativeLayout(a);
        for (int id = 1; id <= 2; id++) {
            View v = new View(a);
            v.setId(id);
            buttons.addView(v, new RelativeLayout.LayoutParams(40, 40));
        }
        ((ViewGroup) map.findViewById(R.id.map)).addView(buttons);
        BitmapDescriptorFactory.zza(fake(zzi.class));
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate.class));
        map.onMapReady(new GoogleMap(fake(IGoogleMapDelegate.class)));
    }

    private static <T> T fake(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
            if (m.getName().equals("setOnMapLoadedCallback") && args[0] != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        ((zzan) args[0]).zzb();
                    } catch (android.os.RemoteException e) {
                        throw new AssertionError(e);
                    }
                });
            }
            Class<?> r = m.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == long.class) return 0L;
            if (r == double.class) return 0d;
            return r.isInterface() ? fake(r) : null;
        }));
    }

    /** Slides the slide button to its end (the step) or back to its start (cancel). */
    public static void slide(Activity a, boolean toEnd) {
        View button = a.findViewById(R.id.apporio_taxi_sliding_button);
        long now = SystemClock.uptimeMillis();
        float from = toEnd ? 0 : button.getWidth(), to = toEnd ? button.getWidth() : 0;
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, to, 10, 0));
    }
}
