package com.ixromex.multiserviceoperator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.LoginActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.location.Device;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.AuthApi;
import backend.Backend;
import backend.State;

/**
 * Shared test harness: the backend stand-in on a free port with the app's base URL pointed at it,
 * the main looper run while the app talks to it, and activities launched as the app starts them.
 */
public final class TestApp {
    private static Backend running;
    /** Activities launched here, destroyed once finished (as Android does) or at the next test. */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    private TestApp() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts a fresh backend (stopping the one of an earlier test) and points the app at it. */
    public static Backend backend() {
        if (running != null) running.stop();
        closeAll();
        // A new process on a device: no subscriber of an earlier test (an activity or a service
        // it never destroyed) stays on the app's static event bus.
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        running = new Backend();
        try {
            new SessionManager(app()).setBaseUrl(running.start());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(app()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.POST_NOTIFICATIONS");
        return running;
    }

    /**
     * The rule every test class holds: at the end of a test it lets the answers still on their way
     * arrive while the test's screens exist, then closes them and destroys the services the test
     * started, as the end of the app's process would; otherwise a late answer, dialog or timer of one
     * test runs inside the next one.
     */
    public static TestRule cleanup() {
        return new ExternalResource() {
            @Override
            protected void after() {
                for (int i = 0; i < 2; i++) {
                    try {
                        Thread.sleep(50);
                        shadowOf(Looper.getMainLooper()).idle();
                    } catch (InterruptedException | RuntimeException e) {
                        // the test is over; what its late answers do no longer matters
                    }
                    if (i == 0) {
                        closeAll();
                        Device.stopAll();
                    }
                }
                if (running != null) running.stop();
                running = null;
            }
        };
    }

    /**
     * Runs the main looper until cond holds (fails after ~10 s): sleeps a few ms per round while
     * OkHttp threads talk to the backend, and moves the looper's clock on by the real time passed,
     * so the app's delayed tasks and timers fire as they would on a device.
     */
    public static void idleUntil(BooleanSupplier cond) {
        long last = System.currentTimeMillis(), end = last + 10_000;
        while (true) {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            for (ActivityController<?> c : launched) if (c.get().isFinishing()) destroy(c);
            if (cond.getAsBoolean()) return;
            if (now > end) fail("condition not met within 10 s; backend served "
                    + (running == null ? "nothing" : running.log.stream().map(r -> r.path).toList()));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for about ms milliseconds (for what must NOT happen). */
    public static void idleFor(long ms) {
        long end = System.currentTimeMillis() + ms;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(new Intent(app(), type));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(type, intent);
            launched.add(c);
            return c.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Pauses, stops and destroys every activity launched here, oldest first (the user leaves). */
    public static void closeAll() {
        for (ActivityController<?> c : launched) destroy(c);
        launched.clear();
    }

    private static void destroy(ActivityController<?> c) {
        if (c.get().isDestroyed()) return;
        try {
            c.pause().stop().destroy();
        } catch (RuntimeException e) {
            // an activity that never got past onCreate
        }
    }

    /** The next activity `from` started, or null (without consuming it). */
    public static Intent started(Activity from) {
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Waits for `from` to start an activity, asserts its class and launches it with that intent. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        idleUntil(() -> started(from) != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(intent);
    }

    /** The screen as the system re-creates it after a rotation, with the sheets it showed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T a) {
        for (ActivityController<?> c : launched) if (c.get() == a) return (T) c.recreate().get();
        throw new AssertionError("not launched here: " + a);
    }

    /** ConfigLoaderActivity once it shows its buttons (configuration and strings loaded). */
    public static ConfigLoaderActivity configLoaded() {
        ConfigLoaderActivity loader = launch(ConfigLoaderActivity.class);
        idleUntil(() -> loader.findViewById(R.id.button_layout).getVisibility() == View.VISIBLE);
        return loader;
    }

    /**
     * Seeds an approved driver with a work set and logs in as the app does: ConfigLoaderActivity's
     * Log in button, then LoginActivity's form; returns once MainActivity is started.
     */
    public static State.Driver login(Backend b) {
        return login(b, b.module(AuthApi.class).seedDriver());
    }

    /** Logs in as d, a driver the test seeded and changed beforehand. */
    public static State.Driver login(Backend b, State.Driver d) {
        ConfigLoaderActivity loader = configLoaded();
        click(loader, R.id.login_button);
        LoginActivity login = next(loader, LoginActivity.class);
        type(login, R.id.phone_edt, d.get("phone_number").substring(AuthApi.DIAL.length()));
        type(login, R.id.password_edt, d.password);
        click(login, R.id.login_button);
        idleUntil(() -> started(login) != null);
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        shadowOf(login).getNextStartedActivity();
        return d;
    }

    /** The view of the fragment (a dialog or sheet) shown under that tag, or null. */
    public static View shown(Activity a, String tag) {
        Fragment f = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || !f.isAdded() ? null : f.getView();
    }

    /** The first shown view under root whose text is text, or null. */
    public static View withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
    }

    /** Clicks item i of the latest list dialog (AlertDialog items or adapter). */
    public static void pick(int i) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        ListView l = d instanceof AlertDialog ? ((AlertDialog) d).getListView() : ((android.app.AlertDialog) d).getListView();
        l.performItemClick(null, i, i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the sheet or dialog shown under that tag, once it is shown. */
    public static View dialog(Activity a, String tag) {
        idleUntil(() -> shown(a, tag) != null);
        return shown(a, tag);
    }

    /** Lays a list out on a phone-sized screen and returns its row i. */
    public static View row(ViewGroup list, int i) {
        layout(list);
        return list.getChildAt(i);
    }

    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** Whether a shown view of the screen has exactly this text (a snackbar, a label). */
    public static boolean shows(Activity a, String text) {
        return withText(a.getWindow().getDecorView(), text) != null;
    }

    /** Taps the row or button that shows text (the view with the click listener, not the text view). */
    public static void tapRow(Activity a, String text) {
        tapRow(a.getWindow().getDecorView(), text);
    }

    public static void tapRow(View root, String text) {
        View v = withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idleFor(50);
    }

    /** Slides the slide button id to its end (the action) or back to its start (cancel). */
    public static void slide(Activity a, int id, boolean toEnd) {
        View button = a.findViewById(id);
        long now = SystemClock.uptimeMillis();
        float from = toEnd ? 0 : button.getWidth(), to = toEnd ? button.getWidth() : 0;
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, to, 10, 0));
    }

    /** Waits for a view showing text (in the latest dialog or in a) and clicks it or its clickable parent. */
    public static void clickText(Activity a, String text) {
        View[] v = new View[1];
        idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            v[0] = d != null && d.isShowing() ? withText(d.getWindow().getDecorView(), text) : null;
            return (v[0] = v[0] != null ? v[0] : withText(a.getWindow().getDecorView(), text)) != null;
        });
        while (!v[0].isClickable() && v[0].getParent() instanceof View) v[0] = (View) v[0].getParent();
        v[0].performClick();
    }

    /** Answers the camera (the last activity a started) with a small photo. */
    public static void photo(Activity a) {
        shadowOf(a).getNextStartedActivity();
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
    }

    /** Waits until a shows a snackbar with that text. */
    public static void snackbar(Activity a, String text) {
        idleUntil(() -> {
            TextView t = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return t != null && text.contentEquals(t.getText());
        });
    }
}
