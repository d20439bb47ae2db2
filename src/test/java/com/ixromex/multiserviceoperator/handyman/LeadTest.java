package com.ixromex.multiserviceoperator.handyman;

import static com.ixromex.multiserviceoperator.TestApp.app;
import static com.ixromex.multiserviceoperator.TestApp.idleFor;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.launch;
import static com.ixromex.multiserviceoperator.TestApp.shown;
import static com.ixromex.multiserviceoperator.TestApp.tapRow;
import static com.ixromex.multiserviceoperator.TestApp.text;
import static com.ixromex.multiserviceoperator.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.push.Pushes;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import backend.Backend;
import backend.HandymanApi;

/** One lead's screen and the actions its state offers, from accept to the job photos. */
@RunWith(RobolectricTestRunner.class)
public class LeadTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    Backend b;
    HandymanApi leads;
    HandymanApi.Lead lead;

    @Before
    public void setUp() {
        b = TestApp.backend();
        leads = b.module(HandymanApi.class);
        lead = leads.addLead(Handyman.login(b));
    }

    /** The lead's screen as a lead row opens it, loaded. */
    private LeadsAllotmentActivity open() {
        LeadsAllotmentActivity a = launch(new Intent(app(), LeadsAllotmentActivity.class).putExtra("id", lead.id));
        idleUntil(() -> text(a, R.id.order_id_text).endsWith("#" + lead.number));
        return a;
    }

    /** Waits until the screen offers the button with that label. */
    private static void offers(Activity a, String label) {
        idleUntil(() -> withText(a.findViewById(R.id.button_container), label) != null);
    }

    @Test
    public void viewLead() {
        LeadsAllotmentActivity a = open();
        assertEquals("New", text(a, R.id.status_text));
        assertEquals("Plumbing\n", text(a, R.id.services_text));
        assertEquals(View.GONE, a.findViewById(R.id.user_phone).getVisibility());
        offers(a, "Reject");
        assertEquals(lead.id, b.last("handyman/get-order").get("order_id"));
    }

    @Test
    public void acceptShowsTheCustomerAndTheNextActions() {
        LeadsAllotmentActivity a = open();
        tapRow(a, "Accept");
        offers(a, "Start job");
        assertEquals(4, lead.status);
        assertEquals("4", b.last("handyman/accept-reject-order").get("status"));
        assertEquals(lead.userPhone, text(a, R.id.user_phone));
    }

    @Test
    public void rejectClosesAfterTheAlert() {
        LeadsAllotmentActivity a = open();
        tapRow(a, "Reject");
        idleUntil(() -> shown(a, "alert") != null);
        shown(a, "alert").findViewById(R.id.ok_button).performClick();
        assertTrue(a.isFinishing());
        assertEquals(3, lead.status);
    }

    @Test
    public void leadTakenMeanwhileShowsTheRefusal() {
        LeadsAllotmentActivity a = open();
        lead.status = 5;
        tapRow(a, "Accept");
        idleUntil(() -> withText(shown(a, "error-dialoge"), "This lead is no longer open") != null);
    }

    @Test
    public void customerCancelPushAlertsThenReloads() {
        lead.status = 4;
        LeadsAllotmentActivity a = open();
        lead.status = 2;
        Pushes.fcm("CANCEL_ORDER", "HANDYMAN", 0, "{\"id\":" + lead.id + "}");
        shown(a, "alert").findViewById(R.id.ok_button).performClick();
        idleUntil(() -> text(a, R.id.status_text).equals("Cancelled"));
    }

    @Test
    public void cancelWithAReason() {
        lead.status = 4;
        LeadsAllotmentActivity a = open();
        tapRow(a, "Cancel");
        idleUntil(() -> withText(shown(a, "cancelreason"), "Parts not available") != null);
        withText(shown(a, "cancelreason"), "Parts not available").performClick();
        idleUntil(() -> shown(a, "alert") != null && text(a, R.id.status_text).equals("Cancelled"));
        assertEquals(5, lead.status);
        assertEquals("Parts not available", lead.cancelReason);
        assertEquals(0, ((android.view.ViewGroup) a.findViewById(R.id.button_container)).getChildCount());
    }

    @Test
    public void cancelWithoutReasonsOnlyTells() {
        leads.cancelReasons.clear();
        lead.status = 4;
        LeadsAllotmentActivity a = open();
        tapRow(a, "Cancel");
        idleUntil(() -> TestApp.shows(a, a.getString(R.string.no_cancel_reason_found)));
        assertNull(b.last("handyman/cancel-order"));
    }

    /** Asks the customer's code (START with order_start_otp) and types it into the code sheet. */
    private LeadsAllotmentActivity startWithCode(String code) {
        lead.status = 4;
        lead.startOtp = true;
        LeadsAllotmentActivity a = open();
        tapRow(a, "Start job");
        idleUntil(() -> shown(a, "crn") != null);
        ((TextView) shown(a, "crn").findViewById(R.id.edit_text)).setText(code == null ? lead.otp : code);
        shown(a, "crn").findViewById(R.id.ok_button).performClick();
        return a;
    }

    @Test
    public void startWithTheCustomersCode() {
        LeadsAllotmentActivity a = startWithCode(null);
        offers(a, "End job");
        assertNotNull(shown(a, "alert"));
        assertEquals(6, lead.status);
        assertEquals("6", b.last("handyman/start-order").get("status"));
    }

    @Test
    public void wrongCodeOffersRetry() {
        LeadsAllotmentActivity a = startWithCode("0000");
        idleUntil(() -> shown(a, "retry") != null);
        assertNull(b.last("handyman/start-order"));
    }

    @Test
    public void endJobWithAdditionalCharges() {
        lead.status = 6;
        lead.chargeTypes.add("Parts");
        LeadsAllotmentActivity a = open();
        tapRow(a, "End job");
        TestApp.clickText(a, a.getString(R.string.yes));
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.layout_charges_container) != null);
        Dialog charges = ShadowDialog.getLatestDialog();
        View row = TestApp.row(charges.findViewById(R.id.layout_charges_container), 0);
        ((TextView) row.findViewById(R.id.charges_edt)).setText("12.50");
        charges.findViewById(R.id.btn_okay).performClick();
        idleUntil(() -> shown(a, "additional_charges") != null);
        shown(a, "additional_charges").findViewById(R.id.continue_btn).performClick();
        offers(a, "Payment received");
        assertEquals(7, lead.status);
        assertTrue(b.last("handyman/end-order").get("additional_charges").contains("\"amount\":\"12.50\""));
        assertTrue(TestApp.shows(a, "12.50"));
        assertTrue(TestApp.shows(a, "42.50"));

        // the next job, ended with Cancel to adding charges, carries none of the first job's
        lead = leads.addLead(lead.driver);
        lead.status = 6;
        lead.chargeTypes.add("Parts");
        LeadsAllotmentActivity next = open();
        tapRow(next, "End job");
        TestApp.clickText(next, next.getString(R.string.cancel));
        idleUntil(() -> shown(next, "additional_charges") != null);
        shown(next, "additional_charges").findViewById(R.id.continue_btn).performClick();
        offers(next, "Payment received");
        assertEquals("[]", b.last("handyman/end-order").get("additional_charges"));
        assertTrue(TestApp.shows(next, "30.00"));
        assertFalse(TestApp.shows(next, "42.50"));
    }

    @Test
    public void confirmPaymentReceived() {
        lead.status = 7;
        LeadsAllotmentActivity a = open();
        tapRow(a, "Payment received");
        offers(a, "Complete");
        assertEquals("1", b.last("handyman/update-payment-order").get("payment_status"));
        assertTrue(lead.paid);
    }

    @Test
    public void completeAndRateTheCustomer() {
        lead.status = 7;
        lead.paid = true;
        LeadsAllotmentActivity a = open();
        tapRow(a, "Complete");
        idleUntil(() -> shown(a, "rating") != null);
        ((RatingBar) shown(a, "rating").findViewById(R.id.rating)).setRating(5);
        ShadowView.clickOn(shown(a, "rating").findViewById(R.id.submitbutton));
        idleUntil(() -> text(a, R.id.status_text).equals("Completed"));
        assertEquals("5.0", lead.rating);
        assertEquals(0, ((android.view.ViewGroup) a.findViewById(R.id.button_container)).getChildCount());
    }

    @Test
    public void jobPhotoFromTheCamera() {
        shadowOf(app()).grantPermissions("android.permission.CAMERA");
        lead.status = 6;
        LeadsAllotmentActivity a = open();
        tapRow(a, "Job photos");
        idleUntil(() -> withText(shown(a, ""), a.getString(R.string.no_photos_uploaded)) != null);
        shown(a, "").findViewById(R.id.upload_pics).performClick();
        TestApp.photo(a);
        idleUntil(() -> b.count("get-booking-image") == 2);
        idleFor(50);
        assertEquals(1, lead.photos.size());
        assertTrue(b.last("upload-booking-image").get("image").startsWith("data:image/png;base64,"));
        assertEquals(1, ((android.view.ViewGroup) shown(a, "").findViewById(R.id.image_container_second)).getChildCount());
    }

    /** Closed before its photo list comes back, the photo sheet reports no error. */
    @Test
    public void photoSheetClosedBeforeItsListShowsNoError() {
        lead.status = 6;
        lead.photos.add("http://127.0.0.1/jobs/" + lead.id + "-1.png");
        LeadsAllotmentActivity a = open();
        View row = withText(a.getWindow().getDecorView(), "Job photos");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        a.getSupportFragmentManager().executePendingTransactions();
        shown(a, "").findViewById(R.id.close).performClick();
        a.getSupportFragmentManager().executePendingTransactions();
        idleUntil(() -> b.count("get-booking-image") == 1);
        idleFor(100);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
