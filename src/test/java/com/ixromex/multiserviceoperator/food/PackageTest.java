package com.ixromex.multiserviceoperator.food;

import static com.ixromex.multiserviceoperator.TestApp.app;
import static com.ixromex.multiserviceoperator.TestApp.backend;
import static com.ixromex.multiserviceoperator.TestApp.dialog;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.shown;
import static com.ixromex.multiserviceoperator.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;
import com.ixromex.multiserviceoperator.activity.workphoto.WorkPhotoViewerActivity;
import com.ixromex.multiserviceoperator.rides.Rides;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.RideApi;

/** A delivery's package details and the driver's photo of the loaded goods, from the trip screen. */
@RunWith(RobolectricTestRunner.class)
public class PackageTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    /** Opens the package sheet through the trip screen's PACKAGE_DETAILS action button. */
    private static View packageSheet(TaxiTrackingActivity trip) {
        ViewGroup actions = trip.findViewById(R.id.action_layout);
        idleUntil(() -> actions.getChildCount() == 4);
        actions.getChildAt(3).findViewById(R.id.icon_image).performClick();
        return dialog(trip, "info");
    }

    @Test
    public void packageDetailsAndLoadedItemPhoto() {
        shadowOf(app()).grantPermissions("android.permission.CAMERA");
        Backend b = backend();
        RideApi.Booking bk = b.module(RideApi.class).offer(Rides.onDuty(b), "DELIVERY");
        bk.status = RideApi.ACCEPTED;
        bk.items.add(new String[]{"2", "kg", "Rice"});
        bk.items.add(new String[]{"1", "pc", "Box"});
        bk.packagePhotos.add("http://127.0.0.1/package/1.png");
        TaxiTrackingActivity trip = Rides.tracking(bk);
        View sheet = packageSheet(trip);
        assertEquals("2x kg Rice\n1x pc Box", text(sheet, R.id.package_info_text));

        ((ViewGroup) sheet.findViewById(R.id.image_container)).getChildAt(0).performClick();
        Intent viewer = shadowOf(trip).getNextStartedActivity();
        assertEquals(WorkPhotoViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://127.0.0.1/package/1.png", viewer.getStringExtra("PHOTO_LINK"));

        sheet.findViewById(R.id.upload_pics).performClick();
        TestApp.photo(trip);
        idleUntil(() -> b.last("upload-loaded-item-image") != null
                && ((ViewGroup) sheet.findViewById(R.id.image_container_second)).getChildCount() == 1);
        assertEquals("" + bk.id, b.last("upload-loaded-item-image").get("booking_id"));
        assertEquals(1, bk.loadedPhotos.size());

        // OK hands the photo back to the trip screen, whose sheet shows it when opened again.
        sheet.findViewById(R.id.ok_button).performClick();
        idleUntil(() -> shown(trip, "info") == null);
        View again = packageSheet(trip);
        assertEquals(View.VISIBLE, again.findViewById(R.id.uploaded_by_you_text).getVisibility());
        assertEquals(1, ((ViewGroup) again.findViewById(R.id.image_container_second)).getChildCount());
    }
}
