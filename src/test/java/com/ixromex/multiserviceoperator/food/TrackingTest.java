package com.ixromex.multiserviceoperator.food;

import static com.ixromex.multiserviceoperator.TestApp.app;
import com.ixromex.multiserviceoperator.TestApp;
import static com.ixromex.multiserviceoperator.TestApp.idleFor;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.launch;
import static com.ixromex.multiserviceoperator.TestApp.next;
import static com.ixromex.multiserviceoperator.TestApp.shown;
import static com.ixromex.multiserviceoperator.TestApp.text;
import static com.ixromex.multiserviceoperator.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.Maps;
import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.finalscreen.FoodGroceryFinalActivity;
import com.ixromex.multiserviceoperator.activity.tracking.DriveModeTrackingActivity;
import com.ixromex.multiserviceoperator.activity.workphoto.UpdateIssueActivity;
import com.ixromex.multiserviceoperator.location.Device;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.ixromex.multiserviceoperator.push.Pushes;
import com.nguyenhoanglam.imagepicker.model.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.FoodApi;

/** A food order's tracking screen, from the store to the customer, its cancel and issue report. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    Backend b;
    FoodApi food;
    FoodApi.Order o;

    @Before
    public void setUp() {
        b = TestApp.backend();
        food = b.module(FoodApi.class);
        o = food.addOrder(Device.located(b, 31.9, 35.9));
    }

    /** The order's tracking screen as the home screen's live order opens it, loaded. */
    private DriveModeTrackingActivity open() {
        DriveModeTrackingActivity a = launch(new Intent(app(), DriveModeTrackingActivity.class)
                .putExtra("ORDER_ID", o.id).putExtra("SEGMENT_SLUG", o.slug));
        Maps.ready(a);
        idleUntil(() -> b.last("booking-order-info") != null && !button(a).startsWith(" -") && !button(a).startsWith("Fetch"));
        return a;
    }

    private static String button(Activity a) {
        return ((TextView) a.findViewById(R.id.apporio_taxi_sliding_button)).getText().toString();
    }

    private static void ok(Activity a, String tag) {
        shown(a, tag).findViewById(R.id.ok_button).performClick();
    }

    @Test
    public void orderProcessPushOpensTheOrder() {
        Pushes.fcm("ORDER_PROCESS_START", "FOOD", 1, "{\"id\":" + o.id + "}");
        DriveModeTrackingActivity a = launch(Pushes.tap());
        Maps.ready(a);
        idleUntil(() -> button(a).equals("Arrived at store"));
        assertEquals("Burger House", text(a, R.id.order_name_text));
        assertEquals("4321", text(a, R.id.otp_text));
        assertTrue(text(a, R.id.order_id_text).endsWith("#F" + o.id));
        assertEquals(o.id, b.last("booking-order-info").get("booking_order_id"));
        assertEquals("31.9", b.last("booking-order-info").get("latitude"));
        assertTrue(new SessionManager(app()).getRideDetails().contains("\"ORDER_ID\":\"" + o.id + "\""));
    }

    @Test
    public void arriveAtStore() {
        DriveModeTrackingActivity a = open();
        TestApp.slide(a, R.id.apporio_taxi_sliding_button, true);
        idleUntil(() -> button(a).equals("Pick up order"));
        assertEquals(7, o.status);
        assertEquals("7", b.last("arrived-at-pickup").get("status"));
    }

    @Test
    public void pickUpOnceTheStoreConfirmedTheOtp() {
        o.status = 7;
        DriveModeTrackingActivity a = open();
        o.otpConfirmed = true;
        Pushes.fcm("READY_FOR_PICKUP", "FOOD", 1, "{\"id\":" + o.id + "}");
        ok(a, "alert");
        idleUntil(() -> b.count("booking-order-info") == 2 && button(a).equals("Pick up order"));
        TestApp.slide(a, R.id.apporio_taxi_sliding_button, true);
        idleUntil(() -> button(a).equals("Deliver order"));
        assertEquals(10, o.status);
        assertEquals(View.GONE, a.findViewById(R.id.otp_text).getVisibility());
    }

    @Test
    public void pickUpWaitsForTheStoreOtp() {
        o.status = 7;
        DriveModeTrackingActivity a = open();
        TestApp.slide(a, R.id.apporio_taxi_sliding_button, true);
        idleFor(100);
        assertTrue(((TextView) shown(a, "alert").findViewById(R.id.description)).getText().toString().contains(o.otp));
        assertNull(b.last("booking-order-picked"));
        assertEquals("Pick up order", button(a));
    }

    @Test
    public void deliverOpensTheFinalScreen() {
        o.status = 10;
        DriveModeTrackingActivity a = open();
        TestApp.slide(a, R.id.apporio_taxi_sliding_button, true);
        FoodGroceryFinalActivity f = next(a, FoodGroceryFinalActivity.class);
        assertEquals(o.id, f.getIntent().getStringExtra("ORDER_ID"));
        assertTrue(a.isFinishing());
        assertEquals(11, o.status);
        assertEquals("NA", new SessionManager(app()).getRideDetails());
    }

    @Test
    public void refusedStepHidesTheSliderAndOkCloses() {
        DriveModeTrackingActivity a = open();
        o.status = 9;
        TestApp.slide(a, R.id.apporio_taxi_sliding_button, true);
        idleUntil(() -> TestApp.shows(a, "Order #F" + o.id + " is not at that step"));
        assertEquals(View.GONE, a.findViewById(R.id.apporio_taxi_sliding_button).getVisibility());
        withText(a.getWindow().getDecorView(), a.getString(R.string.continue_new)).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancelWithAReason() {
        DriveModeTrackingActivity a = open();
        TestApp.slide(a, R.id.apporio_taxi_sliding_button, false);
        idleUntil(() -> withText(shown(a, "bottomlist"), "Vehicle broke down") != null);
        withText(shown(a, "bottomlist"), "Vehicle broke down").performClick();
        idleUntil(() -> shown(a, "alert") != null);
        ok(a, "alert");
        assertTrue(a.isFinishing());
        assertEquals(5, o.status);
        assertEquals("Vehicle broke down", o.cancelReason);
        assertEquals("NA", new SessionManager(app()).getRideDetails());
    }

    @Test
    public void cancelPushClosesTheScreen() {
        DriveModeTrackingActivity a = open();
        Pushes.fcm("CANCEL_ORDER", "FOOD", 1, "{\"id\":" + o.id + "}");
        ok(a, "alert");
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancelWithoutReasonsOnlyTells() {
        food.cancelReasons.clear();
        DriveModeTrackingActivity a = open();
        TestApp.slide(a, R.id.apporio_taxi_sliding_button, false);
        idleUntil(() -> TestApp.shows(a, a.getString(R.string.no_cancel_reasons_found)));
        assertNull(b.last("cancel-booking-order"));
    }

    @Test
    public void noConnectionOnLoadShowsTheCode() {
        b.stop();
        DriveModeTrackingActivity a = launch(new Intent(app(), DriveModeTrackingActivity.class)
                .putExtra("ORDER_ID", o.id).putExtra("SEGMENT_SLUG", o.slug));
        Maps.ready(a);
        idleUntil(() -> TestApp.shows(a, "An Error Code: 0"));
    }

    /** Picks a photo for the issue slot (1 or 2) through the image picker, as the driver does. */
    private static void pick(UpdateIssueActivity issue, int slot) throws IOException {
        ImageView view = issue.findViewById(slot == 1 ? R.id.iv_first_iamge : R.id.iv_second_image);
        Drawable before = view.getDrawable();
        File photo = new File(app().getCacheDir(), "photo" + slot + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        view.performClick();
        Intent picker = shadowOf(issue).getNextStartedActivityForResult().intent;
        ArrayList<Image> images = new ArrayList<>(List.of(new Image(slot, photo.getName(), photo.getPath())));
        shadowOf(issue).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImagePickerImages", images));
        idleUntil(() -> view.getDrawable() != before);
    }

    @Test
    public void reportAnIssueWithTwoPhotos() throws IOException {
        DriveModeTrackingActivity a = open();
        a.findViewById(R.id.btn_update_issues).performClick();
        UpdateIssueActivity issue = next(a, UpdateIssueActivity.class);
        ((TextView) issue.findViewById(R.id.et_additional_Des)).setText("Bag torn");
        pick(issue, 1);
        pick(issue, 2);
        issue.findViewById(R.id.btnSendIssue).performClick();
        idleUntil(issue::isFinishing);
        Backend.Request r = food.issues.get(0);
        assertEquals(o.id, r.get("order_id"));
        assertEquals("Bag torn", r.get("description"));
        assertEquals("31.9", r.get("latitude"));
        assertTrue(r.get("image2").startsWith("data:image/png;base64,"));
        assertEquals("Issue reported for order #F" + o.id, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void issueNeedsDescriptionAndBothPhotos() throws IOException {
        UpdateIssueActivity issue = launch(new Intent(app(), UpdateIssueActivity.class).putExtra("ORDER_ID", o.id));
        issue.findViewById(R.id.btnSendIssue).performClick();
        assertEquals("Add Description", ShadowToast.getTextOfLatestToast());
        ((TextView) issue.findViewById(R.id.et_additional_Des)).setText("Bag torn");
        pick(issue, 1);
        issue.findViewById(R.id.btnSendIssue).performClick();
        assertEquals("Upload Image", ShadowToast.getTextOfLatestToast());
        idleFor(50);
        assertNull(b.last("order-update-issue"));
    }
}
