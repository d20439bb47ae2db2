package com.ixromex.multiserviceoperator.vehicles;

import static com.ixromex.multiserviceoperator.TestApp.click;
import static com.ixromex.multiserviceoperator.TestApp.clickText;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.AvailabilityActivity;
import com.ixromex.multiserviceoperator.activity.segmentsetup.SegmentSetupActivity;
import com.ixromex.multiserviceoperator.activity.workarea.WorkAreaSetterActivity;
import com.ixromex.multiserviceoperator.activity.workphoto.WorkPhotoViewerActivity;
import com.ixromex.multiserviceoperator.activity.workphoto.WorkPhotosActivity;
import com.ixromex.multiserviceoperator.location.Device;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.nguyenhoanglam.imagepicker.model.Image;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.AuthApi;
import backend.Backend;
import backend.State;
import backend.VehicleApi;

/** Segment services and prices, time slots, work area and work photos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SegmentsTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();
    Backend b;
    VehicleApi v;
    State.Driver d;

    @Before
    public void setUp() {
        b = TestApp.backend();
        v = b.module(VehicleApi.class);
    }

    /** Logs in a seeded driver of segment group 1 (DRIVE) or 2 (HANDYMAN). */
    void login(String group) {
        d = b.module(AuthApi.class).seedDriver();
        d.info.addProperty("segment_group_id", group);
        TestApp.login(b, d);
    }

    /** Ticks the check box of the service row showing name. */
    static void tick(Activity a, String name) {
        idleUntil(() -> TestApp.shows(a, name));
        ((ViewGroup) TestApp.withText(a.getWindow().getDecorView(), name).getParent()).findViewById(R.id.check_box).performClick();
    }

    SegmentSetupActivity segmentSetup() {
        return TestApp.launch(new Intent(TestApp.app(), SegmentSetupActivity.class).putExtra("DRIVER_VEHICLE_ID", "1"));
    }

    @Test
    public void segmentServicesAreSavedForTheVehicle() {
        login("1");
        v.addVehicle(d, "2", "ABC 123");
        SegmentSetupActivity setup = segmentSetup();
        tick(setup, "Premium");
        click(setup, R.id.save_button);
        idleUntil(() -> TestApp.shown(setup, "segment_setup") != null);
        assertEquals("{\"2\":\"15\"}", v.setups.get(d.id).get("1").get("prices").toString());
        assertEquals("1", b.last("save-segment-config").get("driver_vehicle_id"));
    }

    @Test
    public void segmentSaveRules() {
        login("2");
        SegmentSetupActivity setup = segmentSetup();
        idleUntil(() -> TestApp.shows(setup, "Pipe repair"));
        click(setup, R.id.save_button);
        TestApp.snackbar(setup, setup.getString(R.string.please_check_your_document_and_selected_services));
        v.upload(d, "SEGMENT", "5", "3", "");
        setup.onResume();
        tick(setup, "Pipe repair");
        click(setup, R.id.save_button);
        TestApp.snackbar(setup, setup.getString(R.string.minimum_booking_is_missing));
        assertNull(b.last("save-segment-config"));
    }

    @Test
    public void timeSlotsAreSavedForTheSegment() {
        login("2");
        AvailabilityActivity slots = TestApp.launch(AvailabilityActivity.class);
        clickText(slots, "09:00 - 12:00");
        click(slots, R.id.save_button);
        TestApp.snackbar(slots, slots.getString(R.string.slots_updated_succ));
        assertEquals("[11]", v.slots.get(d.id).get("3").toString());
    }

    @Test
    public void timeSlotRules() {
        login("2");
        AvailabilityActivity slots = TestApp.launch(AvailabilityActivity.class);
        clickText(slots, "12:00 - 15:00");
        clickText(slots, "12:00 - 15:00");
        click(slots, R.id.save_button);
        TestApp.snackbar(slots, slots.getString(R.string.no_time_slot_selected));
        v.booked.add(11);
        AvailabilityActivity again = TestApp.launch(AvailabilityActivity.class);
        clickText(again, "09:00 - 12:00");
        assertEquals(again.getString(R.string.you_cannot_uncheck), ShadowToast.getTextOfLatestToast());
        assertNull(b.last("save-service-time-slot"));
    }

    @Test
    public void workAreaSavesTheAddressAroundTheLastLocation() {
        login("1");
        Device.located(33.51, 36.29);
        WorkAreaSetterActivity area = TestApp.launch(WorkAreaSetterActivity.class);
        TestApp.type(area, R.id.address_edt, "Mazzeh, Damascus");
        click(area, R.id.save_text_button);
        clickText(area, area.getString(R.string.ok));
        assertTrue(area.isFinishing());
        Backend.Request r = b.last("add-address");
        assertEquals("33.51|36.29|2", r.get("latitude") + "|" + r.get("longitude") + "|" + r.get("address_type"));
        assertEquals("Mazzeh, Damascus", new SessionManager(area).getWorkArea().address);
    }

    @Test
    public void workPhotosShowPerSegmentAndOpenFullScreen() throws IOException {
        login("1");
        v.gallery.computeIfAbsent(d.id, k -> new java.util.HashMap<>()).put("1", new java.util.ArrayList<>(List.of("gallery/1.png")));
        WorkPhotosActivity photos = TestApp.launch(WorkPhotosActivity.class);
        idleUntil(() -> photos.findViewById(R.id.image) != null);
        photos.findViewById(R.id.image).performClick();
        Intent viewer = TestApp.started(photos);
        assertEquals(WorkPhotoViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("gallery/1.png", viewer.getStringExtra("PHOTO_LINK"));

        // with slots left the driver adds a photo, which is uploaded to the segment
        ShadowView.clickOn(photos.findViewById(R.id.add_photo));
        Intent picker = shadowOf(photos).getNextStartedActivityForResult().intent;
        File photo = new File(TestApp.app().getCacheDir(), "work.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(photos).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImagePickerImages",
                new ArrayList<>(List.of(new Image(1, photo.getName(), photo.getPath())))));
        TestApp.layout(photos.findViewById(R.id.placeholder));
        idleUntil(() -> v.gallery.get(d.id).get("1").size() == 2);
        assertEquals("1", b.last("save-segment-gallery").get("segment_id"));
    }
}
