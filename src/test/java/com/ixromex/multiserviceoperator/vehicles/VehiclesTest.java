package com.ixromex.multiserviceoperator.vehicles;

import static com.ixromex.multiserviceoperator.TestApp.click;
import static com.ixromex.multiserviceoperator.TestApp.clickText;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.AddVehicleActivity;
import com.ixromex.multiserviceoperator.activity.DocumentListActivity;
import com.ixromex.multiserviceoperator.activity.VehicleChangeActivity;
import com.ixromex.multiserviceoperator.activity.VehicleListActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import backend.AuthApi;
import backend.Backend;
import backend.State;
import backend.VehicleApi;

/** The work set, the vehicle list, adding a vehicle and adding a shared one by code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VehiclesTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();
    Backend b;
    VehicleApi v;
    State.Driver d;

    @Before
    public void setUp() {
        b = TestApp.backend();
        v = b.module(VehicleApi.class);
        d = TestApp.login(b);
    }

    @Test
    public void workSetSavesChosenServicesOfTheVehicle() {
        v.addVehicle(d, "2", "ABC 123");
        VehicleChangeActivity change = TestApp.launch(VehicleChangeActivity.class);
        clickText(change, "Premium");
        click(change, R.id.save_button);
        idleUntil(change::isFinishing);
        assertEquals("[{\"segment_id\":\"1\",\"arr_service\":[{\"service_type_id\":2}]}]", b.last("save-online-work-config").get("arr_segment_services"));
        SessionManager s = new SessionManager(change);
        assertTrue(s.isWorkConfigEnable());
        assertEquals("Taxi", s.getWorkConfig().getSegment_name());
        assertEquals("Sedan Corolla - ABC 123", s.getWorkConfig().getVehicle_detail());
    }

    @Test
    public void workSetNeedsAService() {
        v.addVehicle(d, "2", "ABC 123");
        VehicleChangeActivity change = TestApp.launch(VehicleChangeActivity.class);
        idleUntil(() -> TestApp.shows(change, "Premium"));
        click(change, R.id.save_button);
        assertEquals(change.getString(R.string.please_select_at_least_one_segment), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vehicleListShowsVehiclesAndOpensPendingDocuments() {
        VehicleApi.Vehicle car = v.addVehicle(d, "2", "ABC 123");
        VehicleListActivity list = TestApp.launch(VehicleListActivity.class);
        idleUntil(() -> TestApp.shows(list, "Documents pending"));
        click(list, R.id.menu);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        Intent docs = TestApp.started(list);
        assertEquals(DocumentListActivity.class.getName(), docs.getComponent().getClassName());
        assertEquals("" + car.id, docs.getStringExtra("DRIVER_VEHICLE_ID"));
        assertEquals("VEHICLE", docs.getStringExtra("SELECTOR_TYPE"));
    }

    @Test
    public void vehicleListWithoutConnectionShowsError() {
        b.stop();
        VehicleListActivity list = TestApp.launch(VehicleListActivity.class);
        idleUntil(() -> TestApp.shown(list, "error-dialoge") != null);
        assertTrue(TestApp.withText(TestApp.shown(list, "error-dialoge"), "Network Error code:0") != null);
    }

    /** VehicleListActivity's add button opens AddVehicleActivity for the driver's area. */
    AddVehicleActivity addVehicle() {
        VehicleListActivity list = TestApp.launch(VehicleListActivity.class);
        click(list, R.id.floating_action_button);
        AddVehicleActivity add = TestApp.next(list, AddVehicleActivity.class);
        idleUntil(() -> add.findViewById(R.id.buton_layout).getVisibility() == View.VISIBLE);
        return add;
    }

    void photo(AddVehicleActivity add, int id) {
        ImageView view = add.findViewById(id);
        Object stub = view.getDrawable();
        view.performClick();
        TestApp.pick(0);
        TestApp.photo(add);
        idleUntil(() -> view.getDrawable() != stub);
    }

    /** Picks Sedan, Toyota, Corolla, types the number and takes both photos. */
    void fill(AddVehicleActivity add, String number) {
        shadowOf(TestApp.app()).grantPermissions("android.permission.CAMERA");
        click(add, R.id.vehicle_type_layout);
        TestApp.pick(1);
        click(add, R.id.vehicle_make_layout);
        TestApp.pick(0);
        idleUntil(() -> b.last("vehicle-model") != null && add.findViewById(R.id.vehicle_model_spin_kit).getVisibility() != View.VISIBLE);
        click(add, R.id.vehicle_model_layout);
        TestApp.pick(0);
        TestApp.type(add, R.id.vehicle_number_edt, number);
        photo(add, R.id.vehicle_image_view);
        photo(add, R.id.vehicle_number_plate_image_view);
    }

    @Test
    public void addVehicleSavesTheFormAndItsPhotos() {
        AddVehicleActivity add = addVehicle();
        fill(add, "XYZ 987");
        click(add, R.id.proceed_button);
        clickText(add, add.getString(R.string.ok));
        assertTrue(add.isFinishing());
        VehicleApi.Vehicle car = v.vehiclesOf(d).get(0);
        assertEquals("XYZ 987|2|1|Not Mentioned", car.number + "|" + car.type + "|" + car.make + "|" + car.color);
        assertEquals("" + car.id, new SessionManager(add).getVehicleId());
    }

    @Test
    public void addVehicleRules() {
        v.addVehicle(b.module(AuthApi.class).seedDriver(), "4", "XYZ 987");
        AddVehicleActivity add = addVehicle();
        click(add, R.id.proceed_button);
        TestApp.snackbar(add, add.getString(R.string.required_fied_miss_incorrect));
        fill(add, "XYZ 987");
        click(add, R.id.proceed_button);
        TestApp.snackbar(add, "This vehicle number is already registered");
    }

    @Test
    public void sharedVehicleIsAddedByCodeAndOtp() {
        VehicleApi.Vehicle shared = v.addVehicle(b.module(AuthApi.class).seedDriver(), "4", "SHR 1");
        AddVehicleActivity add = addVehicle();
        click(add, R.id.vehcile_code_button);
        idleUntil(() -> TestApp.shown(add, "vehicle_Add_dialog") != null);
        TestApp.withText(TestApp.shown(add, "vehicle_Add_dialog"), "OK").performClick();
        assertEquals(add.getString(R.string.please_enter_vehicle_code), ShadowToast.getTextOfLatestToast());
        ((TextView) TestApp.shown(add, "vehicle_Add_dialog").findViewById(R.id.edit_text)).setText("nope");
        TestApp.withText(TestApp.shown(add, "vehicle_Add_dialog"), "OK").performClick();
        idleUntil(() -> "No vehicle found for this code".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) TestApp.shown(add, "vehicle_Add_dialog").findViewById(R.id.edit_text)).setText(shared.shareCode);
        TestApp.withText(TestApp.shown(add, "vehicle_Add_dialog"), "OK").performClick();
        idleUntil(() -> "SHR 1".equals(((TextView) add.findViewById(R.id.vehicle_number_edt)).getText().toString()));
        click(add, R.id.proceed_button);
        idleUntil(() -> TestApp.shown(add, "dialog") != null);
        ((TextView) TestApp.shown(add, "dialog").findViewById(R.id.edit_text)).setText(shared.otp);
        TestApp.withText(TestApp.shown(add, "dialog"), "OK").performClick();
        clickText(add, add.getString(R.string.ok));
        assertTrue(shared.drivers.contains(d.id));
        assertEquals("" + shared.id, new SessionManager(add).getVehicleId());
    }
}
