package com.ixromex.multiserviceoperator.auth;

import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.ConfigLoaderActivity;
import com.ixromex.multiserviceoperator.activity.LoginActivity;
import com.ixromex.multiserviceoperator.activity.wallet.SplashScreenActivity;
import com.ixromex.multiserviceoperator.managers.ConfigurationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.AuthApi;
import backend.Backend;

/** From the launcher to ConfigLoaderActivity's Login / Sign-up buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    Backend b;

    @Before
    public void setUp() {
        b = TestApp.backend();
    }

    @Test
    public void launcherLoadsConfigurationAndShowsLoginAndSignUp() {
        SplashScreenActivity splash = TestApp.launch(SplashScreenActivity.class);
        ConfigLoaderActivity loader = TestApp.next(splash, ConfigLoaderActivity.class);
        idleUntil(() -> loader.findViewById(R.id.button_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, loader.findViewById(R.id.login_button).getVisibility());
        assertEquals(View.VISIBLE, loader.findViewById(R.id.sign_in_button).getVisibility());
        assertEquals(View.GONE, loader.findViewById(R.id.demo_login).getVisibility());
        assertEquals("1", new ConfigurationManager(loader).getCongigurationversion());
        assertEquals("1.9.8", b.last("configuration").get("apk_version"));
        assertEquals("DRIVER", b.last("getString").get("app"));
    }

    @Test
    public void refusedNotificationsStillOpenTheConfigLoader() {
        shadowOf(TestApp.app()).denyPermissions("android.permission.POST_NOTIFICATIONS");
        SplashScreenActivity splash = TestApp.launch(SplashScreenActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", asked.requestedPermissions[0]);
        shadowOf(splash).getNextStartedActivity();
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        TestApp.next(splash, ConfigLoaderActivity.class);
    }

    @Test
    public void loadedStringsReachTheScreens() {
        b.module(AuthApi.class).strings.get("en").put("login", "Start driving");
        ConfigLoaderActivity loader = TestApp.next(TestApp.launch(SplashScreenActivity.class), ConfigLoaderActivity.class);
        idleUntil(() -> loader.findViewById(R.id.button_layout).getVisibility() == View.VISIBLE);
        assertEquals("Start driving", TestApp.text(loader, R.id.login_button));
        assertEquals("Configuration version 1.9.8", TestApp.text(loader, R.id.splashtext));
        TestApp.click(loader, R.id.login_button);
        assertEquals("Start driving", TestApp.text(TestApp.next(loader, LoginActivity.class), R.id.login_button));
    }
}
