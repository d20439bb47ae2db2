package com.ixromex.multiserviceoperator.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.push.Pushes;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.DebugApi;
import backend.State;

/** O1, O7, O9: developer options in Settings, the secrets they show and the diagnostics they post. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperOptionsTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();
    Backend b;

    @Before
    public void setUp() {
        b = TestApp.backend();
    }

    /** Long-press on the provider id, then the password into the unlock dialog. */
    static View unlock(SettingsActivity settings, String password) {
        settings.findViewById(R.id.provider_id_layout).performLongClick();
        TestApp.idleFor(50);
        View dialog = TestApp.shown(settings, "developer-options");
        ((EditText) dialog.findViewById(R.id.developer_password_edt)).setText(password);
        dialog.findViewById(R.id.allow_btn).performClick();
        return dialog;
    }

    /** O1: the developer password unlocks the developer rows. */
    @Test
    public void passwordUnlocksDeveloperOptions() {
        TestApp.login(b);
        SettingsActivity settings = TestApp.launch(SettingsActivity.class);
        assertEquals(View.GONE, settings.findViewById(R.id.developer_layout).getVisibility());
        unlock(settings, b.module(DebugApi.class).password);
        TestApp.idleUntil(() -> new SessionManager(TestApp.app()).isDeveloperOption());
        assertEquals("Developer options unlock successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(b.module(DebugApi.class).password, b.last("development/verification").get("password"));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.developer_layout).getVisibility());
    }

    /** O1: an empty password is not sent; a wrong one is refused with the server's message. */
    @Test
    public void emptyOrWrongPasswordIsRefused() {
        TestApp.login(b);
        SettingsActivity settings = TestApp.launch(SettingsActivity.class);
        View dialog = unlock(settings, "");
        assertEquals("Please enter correct password.", ShadowToast.getTextOfLatestToast());
        assertNull(b.last("development/verification"));

        ((EditText) dialog.findViewById(R.id.developer_password_edt)).setText("guess");
        dialog.findViewById(R.id.allow_btn).performClick();
        TestApp.idleUntil(() -> TestApp.shown(settings, "developer-options") == null);
        assertEquals("Wrong developer password", ShadowToast.getTextOfLatestToast());
        assertFalse(new SessionManager(TestApp.app()).isDeveloperOption());
    }

    /** Taps a developer row of Settings and returns the text of the alert it shows. */
    private static String row(SettingsActivity settings, String row) {
        TestApp.withText(settings.getWindow().getDecorView(), row).performClick();
        TestApp.idleFor(50);
        return ((TextView) TestApp.shown(settings, "alert").findViewById(R.id.description)).getText().toString();
    }

    /** O7: the access token, the masked keys and the push ids are shown; OK shares them. */
    @Test
    public void secretsAreShownAndShared() {
        State.Driver d = TestApp.login(b);
        new SessionManager(TestApp.app()).setDeveloperOptions(true);
        SettingsActivity settings = TestApp.launch(SettingsActivity.class);
        assertEquals("Bearer " + d.token, row(settings, "Share auth key"));
        TestApp.shown(settings, "alert").findViewById(R.id.ok_button).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Bearer " + d.token, share.getStringExtra(Intent.EXTRA_TEXT));

        TestApp.idleFor(50);
        assertTrue(row(settings, "Secret in use").startsWith("Public Key: exam**********************-key\n"));
        TestApp.shown(settings, "alert").findViewById(R.id.ok_button).performClick();
        TestApp.idleFor(50);
        assertTrue(row(settings, "Player id").contains("ATS ID: "));
    }

    /** O9: with developer options on, a failed call also posts a diagnostic notification. */
    @Test
    public void failedCallPostsADiagnosticNotification() {
        TestApp.login(b);
        new SessionManager(TestApp.app()).setDeveloperOptions(true);
        SettingsActivity settings = TestApp.launch(SettingsActivity.class);
        b.stop();
        TestApp.withText(settings.getWindow().getDecorView(), "Log out").performClick();
        TestApp.idleFor(50);
        TestApp.shown(settings, "alert").findViewById(R.id.ok_button).performClick();
        TestApp.idleUntil(() -> Pushes.notifications().stream().anyMatch(n -> "developer".equals(n.getChannelId())));
        assertTrue(Pushes.notifications().stream().anyMatch(n -> "Server error 0".equals(
                n.extras.getString(android.app.Notification.EXTRA_TITLE))));
    }
}
