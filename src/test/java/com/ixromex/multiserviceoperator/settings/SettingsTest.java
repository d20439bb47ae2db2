package com.ixromex.multiserviceoperator.settings;

import static com.ixromex.multiserviceoperator.TestApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.CMSActivity;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.activity.SupportActivity;
import com.ixromex.multiserviceoperator.activity.earnings.ReferAndEarnActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.activity.workphoto.WorkPhotoViewerActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.ProfileApi;
import backend.State;

/** The settings hub and the screens it opens that need no edit dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final TestRule cleanup = cleanup();
    Backend b;
    State.Driver d;

    @Before
    public void setUp() {
        b = backend();
        d = login(b);
    }

    @Test
    public void homeOpensSettingsWithProfile() {
        d.info.addProperty("rating", "4.5");
        MainActivity main = launch(MainActivity.class);
        idleUntil(() -> b.last("get-driver-data") != null && new SessionManager(app()).getMoreDriverDetails() != null);
        click(main, R.id.four);
        SettingsActivity s = next(main, SettingsActivity.class);
        assertTrue(((TextView) s.findViewById(R.id.user_name)).getText().toString().contains(d.get("first_name")));
        assertEquals(d.get("phone_number"), ((TextView) s.findViewById(R.id.usr_phone)).getText().toString());
        assertEquals(d.get("email"), ((TextView) s.findViewById(R.id.user_email)).getText().toString());
        assertEquals(4.5f, ((RatingBar) s.findViewById(R.id.rating)).getRating(), 0);
        click(s, R.id.user_image);
        assertEquals(WorkPhotoViewerActivity.class.getName(), started(s).getComponent().getClassName());
    }

    @Test
    public void logoutEndsSessionAndOpensConfigLoader() {
        SettingsActivity s = launch(SettingsActivity.class);
        clickText(s, "Log out");
        dialog(s, "alert").findViewById(R.id.ok_button).performClick();
        Intent next = next(s, ConfigLoaderActivity.class).getIntent();
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(new SessionManager(app()).isLogin());
        assertFalse(d.token.equals(b.last("out-board").token()));
    }

    @Test
    public void logoutWithoutConnectionKeepsSession() {
        SettingsActivity s = launch(SettingsActivity.class);
        b.stop();
        clickText(s, "Log out");
        dialog(s, "alert").findViewById(R.id.ok_button).performClick();
        idleFor(500);
        assertNull(started(s));
        assertTrue(new SessionManager(app()).isLogin());
    }

    @Test
    public void termsPageShowsServerHtml() {
        SettingsActivity s = launch(SettingsActivity.class);
        clickText(s, "Terms and conditions");
        CMSActivity cms = next(s, CMSActivity.class);
        WebView web = cms.findViewById(R.id.web_view);
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(b.module(ProfileApi.class).pages.get("1/terms_and_Conditions")));
        assertEquals("terms_and_Conditions", b.last("cms/pages").get("slug"));
    }

    @Test
    public void cmsMissingPageOrExtrasShowsOkSnackbar() {
        b.module(ProfileApi.class).pages.clear();
        CMSActivity cms = launch(new Intent(app(), CMSActivity.class).putExtra("CMS_KEY", "privacy_policy"));
        snackbar(cms, "No page privacy_policy for this country");
        cms.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(cms.isFinishing());
        int sent = b.log.size();
        CMSActivity bare = launch(CMSActivity.class);
        assertNotNull(bare.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text));
        assertEquals(sent, b.log.size());
    }

    @Test
    public void helpCenterAndReportIssueReachSupportMail() {
        SettingsActivity s = launch(SettingsActivity.class);
        clickText(s, "Help center");
        SupportActivity support = next(s, SupportActivity.class);
        assertEquals("support@example.com", ((TextView) support.findViewById(R.id.support_mail_text)).getText().toString());
        clickText(s, "Report an issue");
        Intent mail = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void inviteFriendShowsReferralCodeAndOffer() {
        MainActivity main = launch(MainActivity.class);
        idleUntil(() -> new SessionManager(app()).getMoreDriverDetails() != null);
        click(main, R.id.four);
        SettingsActivity s = next(main, SettingsActivity.class);
        clickText(s, "Invite friends");
        ReferAndEarnActivity refer = next(s, ReferAndEarnActivity.class);
        TextView offer = refer.findViewById(R.id.refer_message_text);
        idleUntil(() -> offer.getText().length() > 0);
        assertEquals("Earn 5.00 for every friend who joins with your code.", offer.getText().toString());
        assertEquals(d.referralCode, text(refer, R.id.refer_code_text));
    }
}
