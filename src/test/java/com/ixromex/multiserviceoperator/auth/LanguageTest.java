package com.ixromex.multiserviceoperator.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.LanguageSelectAcivity;
import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AuthApi;
import backend.Backend;

/** ConfigLoader's Language button -> pick a configured language -> restart; strings then load in it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    @Test
    public void pickedLanguageIsStoredAndLoaded() {
        Backend b = TestApp.backend();
        ConfigLoaderActivity loader = TestApp.configLoaded();
        TestApp.click(loader, R.id.select_language);
        LanguageSelectAcivity select = TestApp.next(loader, LanguageSelectAcivity.class);
        TestApp.withText(select.getWindow().getDecorView(), "العربية").performClick();
        TestApp.click(select, R.id.done_button);
        TestApp.next(select, SplashScreenActivity.class);
        assertEquals("ar", new SessionManager(TestApp.app()).getLocale());
        ConfigLoaderActivity again = TestApp.configLoaded();
        assertEquals("ar", b.last("getString").get("loc"));
        assertEquals("دخول", TestApp.text(again, R.id.login_button));
    }

    /** A configuration that lists no languages gives an empty list, and Done only goes back. */
    @Test
    public void doneWithNoLanguagesGoesBack() {
        TestApp.backend().module(AuthApi.class).data.add("languages", new JsonArray());
        ConfigLoaderActivity loader = TestApp.configLoaded();
        TestApp.click(loader, R.id.select_language);
        LanguageSelectAcivity select = TestApp.next(loader, LanguageSelectAcivity.class);
        TestApp.click(select, R.id.done_button);
        assertTrue(select.isFinishing());
        assertEquals("en", new SessionManager(TestApp.app()).getLocale());
    }
}
