package com.ixromex.multiserviceoperator.auth;

import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.AuthApi;
import backend.Backend;

/** The config loader's branches: refusal, unreadable answer, forced update, maintenance, a driver already logged in. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    Backend b;
    AuthApi auth;

    @Before
    public void setUp() {
        b = TestApp.backend();
        auth = b.module(AuthApi.class);
    }

    private ConfigLoaderActivity loaderWhenServed(String path) {
        ConfigLoaderActivity loader = TestApp.launch(ConfigLoaderActivity.class);
        idleUntil(() -> b.last(path) != null);
        TestApp.idleFor(300);
        return loader;
    }

    @Test
    public void refusedConfigurationShowsMessageAndStops() {
        b.on("configuration", req -> backend.Backend.zero("Service not offered here"));
        ConfigLoaderActivity loader = loaderWhenServed("configuration");
        idleUntil(() -> "Service not offered here".equals(((TextView) loader.findViewById(R.id.splashtext)).getText().toString()));
        assertNull(b.last("getString"));
        assertEquals(View.GONE, loader.findViewById(R.id.button_layout).getVisibility());
    }

    @Test
    public void unreadableConfigurationEndsTheScreenAfterTheDialog() {
        b.on("configuration", req -> new JsonArray());
        ConfigLoaderActivity loader = TestApp.launch(ConfigLoaderActivity.class);
        idleUntil(() -> TestApp.shown(loader, "error-dialoge") != null);
        TestApp.shown(loader, "error-dialoge").findViewById(R.id.close_button).performClick();
        idleUntil(loader::isFinishing);
    }

    @Test
    public void mandatoryUpdateOffersNoWayOn() {
        auth.currentApkVersion = "2.0.0";
        auth.mandatoryUpdate = true;
        loaderWhenServed("configuration");
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertNull(b.last("getString"));
    }

    @Test
    public void maintenanceBlocksWithADialog() {
        auth.data.getAsJsonObject("app_maintainance").addProperty("show_dialog", true);
        ConfigLoaderActivity loader = TestApp.launch(ConfigLoaderActivity.class);
        idleUntil(() -> TestApp.shown(loader, "error-dialoge") != null);
        assertNull(b.last("getString"));
        TestApp.shown(loader, "error-dialoge").findViewById(R.id.close_button).performClick();
        idleUntil(loader::isFinishing);
    }

    @Test
    public void loggedInDriverGoesStraightToMain() {
        TestApp.login(b);
        ConfigLoaderActivity loader = TestApp.launch(ConfigLoaderActivity.class);
        TestApp.next(loader, MainActivity.class);
    }
}
