package com.ixromex.multiserviceoperator.home;

import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonObject;
import com.ixromex.multiserviceoperator.Maps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.location.Device;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.service.LocationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.AuthApi;
import backend.Backend;
import backend.HomeApi;
import backend.State;

/** The home screen's map menu, gender, go-home, radius, queue and permission buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeButtonsTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    private Backend b;
    private HomeApi home;
    private State.Driver d;
    private final SessionManager session = new SessionManager(TestApp.app());

    @Before
    public void setUp() {
        b = TestApp.backend();
        home = b.module(HomeApi.class);
        d = b.module(AuthApi.class).seedDriver();
    }

    private MainActivity main() {
        TestApp.login(b, d);
        MainActivity a = TestApp.launch(MainActivity.class);
        idleUntil(() -> a.findViewById(R.id.tips_layout).getVisibility() == View.VISIBLE);
        return a;
    }

    private static FloatingActionButton fab(MainActivity a, int label) {
        ViewGroup menu = a.findViewById(R.id.floating_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View v = menu.getChildAt(i);
            if (v instanceof FloatingActionButton && a.getString(label).equals(((FloatingActionButton) v).getLabelText())) {
                return (FloatingActionButton) v;
            }
        }
        return null;
    }

    @Test
    public void heatMapShowsDemandSpotsOfTheChosenSegment() {
        home.demand.add(new double[]{33.5, 36.3});
        MainActivity a = main();
        Maps.ready(a);
        fab(a, R.string.heat_map).performClick();
        idleUntil(() -> TestApp.shown(a, "bottom_list") != null);
        View list = TestApp.shown(a, "bottom_list");
        TestApp.row(list.findViewById(R.id.placeholder), 0).findViewById(R.id.root).performClick();
        idleUntil(() -> fab(a, R.string.disable_heat_map) != null);
        assertTrue(b.last("demand-spot") != null);
    }

    @Test
    public void mapTypeIsChosenOnceTheMapExists() {
        MainActivity a = main();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        fab(a, R.string.map_type).performClick();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        GoogleMap map = Maps.ready(a);
        fab(a, R.string.map_type).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
    }

    @Test
    public void femaleOnlyChoiceIsSavedAndSliderReloaded() {
        MainActivity a = main();
        long sliders = b.count("slider-data");
        a.findViewById(R.id.female_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.check_box_female).performClick();
        dialog.findViewById(R.id.save).performClick();
        idleUntil(() -> b.count("slider-data") > sliders);
        assertEquals(2, home.of(d).genderChoice);
        TestApp.idleFor(200);
    }

    @Test
    public void goToHomeModeIsSwitchedOn() {
        d.info.getAsJsonObject("driver_address").addProperty("name", "Home");
        MainActivity a = main();
        View button = a.findViewById(R.id.go_to_home_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.findViewById(R.id.image).performClick();
        idleUntil(() -> session.getHomeAddressActive() == 1);
        assertEquals(1, home.of(d).homeActive);
        idleUntil(() -> TestApp.withText(a.findViewById(R.id.root_view), "Going home mode on") != null);
    }

    @Test
    public void rideAreaRadiusIsSaved() {
        MainActivity a = main();
        a.findViewById(R.id.radius_setter).findViewById(R.id.text).performClick();
        idleUntil(() -> TestApp.shown(a, "radius") != null);
        View sheet = TestApp.shown(a, "radius");
        ((SeekBar) sheet.findViewById(R.id.discrete_seek_bar)).setProgress(8);
        sheet.findViewById(R.id.ok_button).performClick();
        idleUntil(() -> session.getDefaultRadius() == 8);
        assertEquals(8, home.of(d).radius);
        assertEquals("Radius updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Ride area 8 Km", ((TextView) a.findViewById(R.id.radius_setter).findViewById(R.id.text)).getText().toString());
    }

    /** The radius sheet, re-created by a rotation, still closes once its save is answered. */
    @Test
    public void radiusSheetOutlivesARotation() {
        MainActivity a = main();
        a.findViewById(R.id.radius_setter).findViewById(R.id.text).performClick();
        idleUntil(() -> TestApp.shown(a, "radius") != null);
        MainActivity turned = TestApp.recreate(a);
        idleUntil(() -> TestApp.shown(turned, "radius") != null);
        TestApp.shown(turned, "radius").findViewById(R.id.ok_button).performClick();
        idleUntil(() -> TestApp.shown(turned, "radius") == null);
    }

    @Test
    public void queueIsJoinedInsideAGeofence() {
        Device.airport(b, true);
        home.of(d).online = 1;
        MainActivity a = main();
        Device.start(a, LocationService.class);
        Device.fix(33.51, 36.29);
        View fence = a.findViewById(R.id.geofence_view);
        idleUntil(() -> TestApp.withText(fence, a.getString(R.string.gefence_Activated) + "(Airport)") != null);
        fence.findViewById(R.id.switch_button).performClick();
        TextView state = fence.findViewById(R.id.loading_text);
        idleUntil(() -> a.getString(R.string.queue).contentEquals(state.getText()));
        assertEquals("in", home.of(d).queue);
        assertEquals("33.51", b.last("geofence/queue/in-out").get("latitude"));
    }

    @Test
    public void permissionShortcutOpensAppSettings() {
        MainActivity a = main();
        a.findViewById(R.id.permissionAsk).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 1, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + a.getPackageName(), next.getData().toString());
    }

    @Test
    public void homeButtonsShowRefusalsAndFailures() {
        MainActivity a = main();
        a.findViewById(R.id.female_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.save).performClick();
        assertEquals("Please select one type", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.go_to_home_button).findViewById(R.id.image).performClick();
        idleUntil(() -> TestApp.withText(a.findViewById(R.id.root_view), "Please add your home address first") != null);
        assertEquals(2, session.getHomeAddressActive());
        b.stop();
        a.findViewById(R.id.radius_setter).findViewById(R.id.text).performClick();
        idleUntil(() -> TestApp.shown(a, "radius") != null);
        TestApp.shown(a, "radius").findViewById(R.id.ok_button).performClick();
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error Code"));
        assertEquals(5, session.getDefaultRadius());
    }
}
