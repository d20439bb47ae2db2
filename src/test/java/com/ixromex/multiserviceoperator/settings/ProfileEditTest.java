package com.ixromex.multiserviceoperator.settings;

import static com.ixromex.multiserviceoperator.TestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.AuthApi;
import backend.Backend;
import backend.ProfileApi;
import backend.State;

/** The profile photo and the account edits of the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    @Rule
    public final TestRule cleanup = cleanup();
    Backend b;
    State.Driver d;
    SettingsActivity s;

    @Before
    public void setUp() {
        b = backend();
        d = login(b);
        s = launch(SettingsActivity.class);
    }

    /** Opens an edit dialog from its settings row, fills its fields and presses OK. */
    View edit(String row, String tag, int[] fields, String... values) {
        clickText(s, row);
        View v = dialog(s, tag);
        for (int i = 0; i < fields.length; i++) ((TextView) v.findViewById(fields[i])).setText(values[i]);
        v.findViewById(R.id.ok_button).performClick();
        return v;
    }

    /** The edit was stored and the driver logged out with the given toast. */
    void loggedOut(int toast) {
        next(s, ConfigLoaderActivity.class);
        assertEquals(s.getString(toast), ShadowToast.getTextOfLatestToast());
        assertTrue(b.last("out-board") != null);
    }

    /** A refusal: the toast shows and nothing more is sent. */
    void refused(String toast, int sent) {
        idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, b.log.size());
        assertNull(started(s));
    }

    @Test
    public void photoFromGalleryIsCroppedAndUploaded() throws Exception {
        shadowOf(app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        File photo = new File(app().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        s.findViewById(R.id.camera_icon).performClick();
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(s).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(s).getNextStartedActivity();
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).create().get();
        shadowOf(s).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        SessionManager session = new SessionManager(app());
        idleUntil(() -> session.getDriverImage().startsWith("http"));
        assertEquals(d.get("profile_image"), session.getDriverImage());
        assertTrue(b.module(ProfileApi.class).photos.get(d.get("profile_image")).length > 0);
    }

    @Test
    public void changeEmail() {
        edit("Edit email", "change-email", new int[]{R.id.email_edt}, "new.mail@example.com");
        loggedOut(R.string.email_update_login);
        assertEquals("new.mail@example.com", d.get("email"));
    }

    @Test
    public void changePhone() {
        edit("Edit phone", "change-phone", new int[]{R.id.phone_edt}, "987654321");
        loggedOut(R.string.phone_change_login);
        assertEquals(AuthApi.DIAL + "987654321", d.get("phone_number"));
    }

    @Test
    public void changePassword() {
        d.password = "old-secret";
        edit("Change password", "change-password", new int[]{R.id.password_edt, R.id.new_password_edt,
                R.id.confirm_password_edt}, "old-secret", "new-secret", "new-secret");
        loggedOut(R.string.password_change_login);
        assertEquals("new-secret", d.password);
    }

    @Test
    public void changeNif() {
        edit("Edit NIF", "change-nif", new int[]{R.id.nif_edt}, "NIF-778");
        loggedOut(R.string.nif_update_login);
        assertEquals("NIF-778", d.get("nif_number"));
    }

    @Test
    public void emailRules() {
        int sent = b.log.size();
        View v = edit("Edit email", "change-email", new int[]{R.id.email_edt}, "");
        refused(s.getString(R.string.required_field_missing), sent);
        TextView email = v.findViewById(R.id.email_edt);
        email.setText("not-a-mail");
        v.findViewById(R.id.ok_button).performClick();
        refused(s.getString(R.string.correct_email), sent);
        email.setText(d.get("email"));
        v.findViewById(R.id.ok_button).performClick();
        refused("Same Email", sent);
        email.setText(b.module(AuthApi.class).seedDriver().get("email"));
        v.findViewById(R.id.ok_button).performClick();
        refused("The email has already been taken.", sent + 1);
    }

    @Test
    public void passwordRules() {
        int sent = b.log.size();
        int[] fields = {R.id.password_edt, R.id.new_password_edt, R.id.confirm_password_edt};
        View v = edit("Change password", "change-password", fields, "", "new-secret", "new-secret");
        refused(s.getString(R.string.required_field_missing), sent);
        String[][] cases = {{d.password, "new-secret", "new-secret"}, {"old-secret", "new-secret-far-too-long", "new-secret-far-too-lon"},
                {"old-secret", "old-secret", "new-secret"}, {"old-secret", "new-secret", "new-secret-2"}};
        String[] toasts = {s.getString(R.string.password_minimum_6_or_8), "Password maximum character will be 15",
                s.getString(R.string.new_password_cannot_same), s.getString(R.string.password_cannot_new_same)};
        for (int i = 0; i < cases.length; i++) {
            for (int f = 0; f < 3; f++) ((TextView) v.findViewById(fields[f])).setText(cases[i][f]);
            v.findViewById(R.id.ok_button).performClick();
            refused(toasts[i], sent);
        }
        for (int f = 0; f < 3; f++) ((TextView) v.findViewById(fields[f])).setText(f == 0 ? "wrong-secret" : "new-secret");
        v.findViewById(R.id.ok_button).performClick();
        refused("Old password is wrong", sent + 1);
    }

    @Test
    public void phoneAndNifRules() {
        int sent = b.log.size();
        String local = d.get("phone_number").substring(AuthApi.DIAL.length());
        View v = edit("Edit phone", "change-phone", new int[]{R.id.phone_edt}, local);
        refused("Same Phone Number", sent);
        ShadowToast.reset();
        ((TextView) v.findViewById(R.id.phone_edt)).setText("");
        v.findViewById(R.id.ok_button).performClick();
        idleFor(200);
        assertNull(ShadowToast.getTextOfLatestToast());
        s.getSupportFragmentManager().beginTransaction().remove(s.getSupportFragmentManager().findFragmentByTag("change-phone")).commitNow();
        edit("Edit NIF", "change-nif", new int[]{R.id.nif_edt}, "");
        refused(s.getString(R.string.please_enter_nif_number), sent);
    }
}
