package com.ixromex.multiserviceoperator.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blikoon.qrcodescanner.QrCodeActivity;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.MapsActivity;
import com.ixromex.multiserviceoperator.activity.QRCodeScannerActivity;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.activity.SewageActivity;
import com.ixromex.multiserviceoperator.activity.debuggingscreens.ConfigurationActivity;
import com.ixromex.multiserviceoperator.common.MainApplication;
import com.ixromex.multiserviceoperator.db.SecretTable;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.mindorks.placeholderview.PlaceHolderView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

/** O6, O8, O10: the configuration viewer, the backend switch and the sample screens. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();
    Backend b;

    @Before
    public void setUp() {
        b = TestApp.backend();
    }

    /** O6: the stored configuration is shown with its version. */
    @Test
    public void configurationViewerShowsTheStoredConfiguration() {
        TestApp.login(b);
        new SessionManager(TestApp.app()).setDeveloperOptions(true);
        SettingsActivity settings = TestApp.launch(SettingsActivity.class);
        TestApp.withText(settings.getWindow().getDecorView(), "App configuration").performClick();
        ConfigurationActivity config = TestApp.next(settings, ConfigurationActivity.class);
        assertEquals("App Configuration version: 1", ((TextView) config.findViewById(R.id.tittle)).getText().toString());
        TestApp.idleFor(50);
        assertTrue(((androidx.recyclerview.widget.RecyclerView) config.findViewById(R.id.rv_json)).getAdapter().getItemCount() > 1);
    }

    /** O8: a stored server set is picked on the start screen, which then loads from that server. */
    @Test
    public void domainSwitchLoadsFromTheChosenServer() throws Exception {
        Backend other = new Backend();
        String url = other.start();
        try {
            MainApplication.getDaoSession().getSecretTableDao().insert(new SecretTable(null, url,
                    "pk_live_12345678", "sk_live_87654321", "Other city", "", "24781a"));
            ConfigLoaderActivity loader = TestApp.configLoaded();
            assertEquals(View.VISIBLE, loader.findViewById(R.id.change_domain_button).getVisibility());
            TestApp.click(loader, R.id.change_domain_button);
            TestApp.idleFor(50);
            TestApp.tapRow(TestApp.shown(loader, "secret"), "Other city\n" + url);
            TestApp.idleUntil(() -> other.last("configuration") != null);
            SessionManager session = new SessionManager(TestApp.app());
            assertEquals(url, session.getBaseUrl());
            assertEquals("sk_live_87654321", session.getSecretKey());
        } finally {
            other.stop();
        }
    }

    /** O10: the QR scanner shows what was scanned; the map samples open. */
    @Test
    public void sampleScreens() {
        shadowOf(TestApp.app()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        QRCodeScannerActivity qr = TestApp.launch(QRCodeScannerActivity.class);
        TestApp.click(qr, R.id.scan);
        Intent scan = shadowOf(qr).getNextStartedActivityForResult().intent;
        assertEquals(QrCodeActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(qr).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("com.blikoon.qrcodescanner.got_qr_scan_relult", "VEHICLE-42"));
        assertEquals("VEHICLE-42", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        assertFalse(TestApp.launch(MapsActivity.class).isFinishing());
        SewageActivity sewage = TestApp.launch(SewageActivity.class);
        assertEquals(1, ((PlaceHolderView) sewage.findViewById(R.id.placeholder)).getViewCount());
    }
}
