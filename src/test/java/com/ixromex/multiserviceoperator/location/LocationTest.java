package com.ixromex.multiserviceoperator.location;

import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.common.DistanceClass;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.service.BackgroundLocationUpdateService;
import com.ixromex.multiserviceoperator.service.LocationService;
import com.ixromex.multiserviceoperator.service.NotificationService;
import com.ixromex.multiserviceoperator.service.OfflineService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;
import java.util.UUID;

import backend.AuthApi;
import backend.Backend;
import backend.HomeApi;
import backend.LocationApi;
import backend.RideApi;
import backend.State;

/** Permissions, location reports, trip meter, bubbles, geofences, workers. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    private Backend b;
    private HomeApi home;
    private LocationApi loc;
    private final SessionManager session = new SessionManager(TestApp.app());
    private LocationService service;

    @Before
    public void setUp() {
        b = TestApp.backend();
        home = b.module(HomeApi.class);
        loc = b.module(LocationApi.class);
    }

    /** Logs in an on-duty driver and opens home, whose LocationService the system then runs. */
    private State.Driver onDuty() {
        State.Driver d = b.module(AuthApi.class).seedDriver();
        home.of(d).online = 1;
        TestApp.login(b, d);
        MainActivity a = TestApp.launch(MainActivity.class);
        idleUntil(session::isOnline);
        service = Device.start(a, LocationService.class);
        return d;
    }

    @Test
    public void locationConsentThenBackgroundPermission() {
        TestApp.login(b);
        shadowOf(TestApp.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity a = TestApp.launch(MainActivity.class);
        TestApp.shown(a, "").findViewById(R.id.allow_location_Access_btn).performClick();
        assertTrue(shadowOf(a).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION));
        AlertDialog background = ShadowAlertDialog.getLatestAlertDialog();
        background.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !background.isShowing());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION, ask.requestedPermissions[0]);
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        assertTrue(a.isFinishing());
    }

    @Test
    public void gpsOffShowsTheBannerWhoseButtonOpensLocationSettings() {
        TestApp.login(b);
        shadowOf(TestApp.app().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity a = TestApp.launch(MainActivity.class);
        idleUntil(() -> a.findViewById(R.id.gps_layout).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.gps_turn_on_button).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void onDutyFixesAreReportedWithTheDriversToken() {
        State.Driver d = onDuty();
        Device.fix(33.51, 36.29);
        idleUntil(() -> !loc.of(d).isEmpty());
        assertEquals("33.51", loc.of(d).get(0).get("latitude"));
        assertEquals(String.valueOf(d.id), loc.of(d).get(0).get("driver_id"));
        assertEquals(d.token, b.last("location").token());
    }

    @Test
    public void offDutyFixesAreNotReported() {
        TestApp.login(b);
        MainActivity a = TestApp.launch(MainActivity.class);
        Device.start(a, LocationService.class);
        Device.fix(33.51, 36.29);
        TestApp.idleFor(300);
        assertEquals(null, b.last("location"));
    }

    /** Collects the meter's readings as the tracking screen does. */
    public static class Meter {
        public DistanceClass last;

        @Subscribe
        public void on(DistanceClass d) {
            last = d;
        }
    }

    private static Location gps(double lat, double lng) {
        Location l = new Location("fused");
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        return l;
    }

    @Test
    public void tripMeterAddsUpDistanceAndKeepsItPerBooking() {
        Meter meter = new Meter();
        EventBus.getDefault().register(meter);
        Intent start = new Intent(TestApp.app(), BackgroundLocationUpdateService.class).putExtra("bookingID", "77");
        BackgroundLocationUpdateService s = Device.start(BackgroundLocationUpdateService.class, start);
        s.onLocationChanged(gps(33.5100, 36.29));
        s.onLocationChanged(gps(33.5200, 36.29));
        idleUntil(() -> meter.last != null && meter.last.distance > 1.1);
        Device.stopAll();
        meter.last = null;
        Device.start(BackgroundLocationUpdateService.class, start);
        idleUntil(() -> meter.last != null);
        assertTrue(meter.last.distance > 1.1);
        EventBus.getDefault().unregister(meter);
    }

    @Test
    public void bubblesReopenTheAppAndTheOngoingRide() {
        State.Driver d = onDuty();
        ShadowSettings.setCanDrawOverlays(true);
        TestApp.closeAll();
        idleUntil(() -> service.mFloatingView1 != null);
        long t = SystemClock.uptimeMillis();
        service.image1.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        service.image1.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idleUntil(() -> shadowOf(TestApp.app()).peekNextStartedActivity() != null);
        assertTrue(shadowOf(TestApp.app()).getNextStartedActivity().hasCategory(Intent.CATEGORY_LAUNCHER));
        b.module(RideApi.class).offer(d, "TAXI").status = RideApi.ARRIVED;
        session.setRideDetails("{\"ORDER_NUM\":\"77\",\"ORDER_NAME\":\"Taxi\",\"ORDER_STATUS_TEXT\":\"Arrived\","
                + "\"SEGMENT_SLUG\":\"TAXI\",\"SEGMENT_SUB_GROUP\":\"3\",\"ORDER_ID\":\"77\",\"WIDGET_IMAGE\":\"\"}");
        TestApp.launch(MainActivity.class);
        TestApp.closeAll();
        idleUntil(() -> orderBubble() != null);
        View bubble = orderBubble();
        assertEquals("Taxi #77", ((TextView) bubble.findViewById(R.id.order_name_text)).getText().toString());
        bubble.findViewById(R.id.image).performClick();
        idleUntil(() -> shadowOf(TestApp.app()).peekNextStartedActivity() != null);
        Intent tracking = shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals(TaxiTrackingActivity.class.getName(), tracking.getComponent().getClassName());
        assertEquals("77", tracking.getStringExtra("ORDER_ID"));
        // the keyguard lifted to show the trip over the lock screen is back once the trip closes
        KeyguardManager.KeyguardLock keyguard = service.getSystemService(KeyguardManager.class).newKeyguardLock("test");
        assertFalse(shadowOf(keyguard).isEnabled());
        TestApp.launch(tracking).finish();
        TestApp.closeAll();
        assertTrue(shadowOf(keyguard).isEnabled());
    }

    /** The order bubble LocationService shows over other apps, or null. */
    private View orderBubble() {
        ShadowWindowManagerImpl wm = Shadow.extract(service.getSystemService(WindowManager.class));
        for (View v : wm.getViews()) if (v.findViewById(R.id.order_name_text) != null) return v;
        return null;
    }

    @Test
    public void geofenceEnterAndExitAreReported() {
        Device.airport(b, false);
        State.Driver d = onDuty();
        Device.fix(33.51, 36.29);
        idleUntil(() -> "9".equals(loc.geofence.get(d.id)));
        assertEquals("9", session.getGeofenceId());
        Device.fix(35.0, 38.0);
        idleUntil(() -> loc.geofence.get(d.id) == null);
        assertEquals("NA", session.getGeofenceId());
    }

    @Test
    public void offlineWorkerTakesTheDriverOffDuty() {
        State.Driver d = onDuty();
        Device.fix(33.51, 36.29);
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), new OfflineService(TestApp.app(), params).doWork());
        idleUntil(() -> home.of(d).online == 2);
        assertEquals("33.51", b.last("online-offline").get("latitude"));
    }

    @Test
    public void mapsNotificationsAreReadWithoutEffect() {
        NotificationService listener = Robolectric.buildService(NotificationService.class).create().get();
        android.app.Notification n = new android.app.Notification.Builder(TestApp.app(), "nav")
                .setContentText("Turn left").setSmallIcon(android.R.drawable.ic_menu_compass).build();
        StatusBarNotification sbn = new StatusBarNotification("com.google.android.apps.maps", "com.google.android.apps.maps",
                1, null, 0, 0, 0, n, android.os.Process.myUserHandle(), 0);
        listener.onNotificationPosted(sbn);
        listener.onNotificationRemoved(sbn);
        assertTrue(b.log.isEmpty());
    }
}
