package com.ixromex.multiserviceoperator.vehicles;

import static com.ixromex.multiserviceoperator.TestApp.click;
import static com.ixromex.multiserviceoperator.TestApp.clickText;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.DocumentListActivity;
import com.ixromex.multiserviceoperator.activity.DocumentViewerActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.State;
import backend.VehicleApi;

/** The document list, uploading a document and the expired documents banner on home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DocumentsTest {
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

    DocumentListActivity personal() {
        DocumentListActivity list = TestApp.launch(new Intent(TestApp.app(), DocumentListActivity.class).putExtra("DRIVER_ID", "" + d.id)
                .putExtra("DOCUMENT_FOR", "PERSONAL").putExtra("SELECTOR_TYPE", "PERSONAL").putExtra("DRIVER_VEHICLE_ID", ""));
        idleUntil(() -> TestApp.shows(list, "ID card"));
        return list;
    }

    @Test
    public void documentListShowsStatusesAndAllVerified() {
        v.upload(d, "PERSONAL", "1", "", "2031-1-1").status = 2;
        DocumentListActivity list = personal();
        assertTrue(TestApp.shows(list, "Approved"));
        assertTrue(TestApp.shows(list, "Not uploaded"));
        v.upload(d, "PERSONAL", "2", "", "").status = 2;
        list.onResume();
        TestApp.snackbar(list, list.getString(R.string.all_document_are_verified));
    }

    void pickDate(DocumentViewerActivity viewer) {
        click(viewer, R.id.dateText);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2031, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploadFromTheListSendsPhotoDateAndNumber() {
        DocumentListActivity list = personal();
        clickText(list, "Driving licence");
        DocumentViewerActivity viewer = TestApp.next(list, DocumentViewerActivity.class);
        shadowOf(TestApp.app()).grantPermissions("android.permission.CAMERA");
        ImageView image = viewer.findViewById(R.id.documentImage);
        Object stub = image.getDrawable();
        image.performClick();
        TestApp.pick(0);
        TestApp.photo(viewer);
        idleUntil(() -> image.getDrawable() != stub);
        pickDate(viewer);
        TestApp.type(viewer, R.id.documentNumberEdt, "DL-55");
        click(viewer, R.id.updateButton);
        idleUntil(viewer::isFinishing);
        Backend.Request r = b.last("add-document");
        assertEquals("1|PERSONAL|2031-03-05|DL-55", r.get("document_id") + "|" + r.get("document_for") + "|" + r.get("expire_date") + "|" + r.get("document_number"));
        list.onResume();
        idleUntil(() -> TestApp.shows(list, "Pending"));
    }

    @Test
    public void uploadNeedsDateNumberAndImage() {
        DocumentViewerActivity viewer = TestApp.launch(new Intent(TestApp.app(), DocumentViewerActivity.class).putExtra("DRIVER_ID", "" + d.id)
                .putExtra("DOCUMENT_ID", "1").putExtra("DOCUMENT_FOR", "PERSONAL").putExtra("EXPIRY", "1").putExtra("NUMBER", "1")
                .putExtra("TYPE", "1").putExtra("VEHICLE_ID", "").putExtra("SEGMENT_ID", ""));
        click(viewer, R.id.updateButton);
        pickDate(viewer);
        click(viewer, R.id.updateButton);
        TestApp.type(viewer, R.id.documentNumberEdt, "DL-55");
        click(viewer, R.id.updateButton);
        TestApp.snackbar(viewer, viewer.getString(R.string.please_select_image));
        assertNull(b.last("add-document"));
    }

    @Test
    public void handymanDocumentRowOpensTheUploader() {
        d.info.addProperty("segment_group_id", "2");
        DocumentListActivity list = TestApp.launch(new Intent(TestApp.app(), DocumentListActivity.class).putExtra("DRIVER_ID", "" + d.id)
                .putExtra("DOCUMENT_FOR", "SEGMENT").putExtra("SELECTOR_TYPE", "SEGMENT"));
        idleUntil(() -> TestApp.shows(list, "Trade licence"));
        TestApp.tapRow(list, "Trade licence");
        Intent upload = TestApp.started(list);
        assertEquals(DocumentViewerActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("5|SEGMENT|3|1", upload.getStringExtra("DOCUMENT_ID") + "|" + upload.getStringExtra("DOCUMENT_FOR") + "|"
                + upload.getStringExtra("SEGMENT_ID") + "|" + upload.getStringExtra("TYPE"));
    }

    @Test
    public void expiredDocumentsShowOnHomeAndOpenTheUploader() {
        v.upload(d, "PERSONAL", "1", "", "2020-1-1");
        MainActivity main = TestApp.launch(MainActivity.class);
        clickText(main, "Driving licence");
        Intent upload = TestApp.started(main);
        assertEquals(DocumentViewerActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("1|PERSONAL|1", upload.getStringExtra("DOCUMENT_ID") + "|" + upload.getStringExtra("DOCUMENT_FOR") + "|" + upload.getStringExtra("EXPIRY"));
        assertTrue(new SessionManager(main).isExpire());
    }
}
