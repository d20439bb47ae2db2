package com.ixromex.multiserviceoperator.wallet;

import static com.ixromex.multiserviceoperator.TestApp.dialog;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.layout;
import static com.ixromex.multiserviceoperator.TestApp.shows;
import static com.ixromex.multiserviceoperator.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.ChargeCardActivity;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
import com.ixromex.multiserviceoperator.activity.earnings.EarningsActivity;
import com.ixromex.multiserviceoperator.activity.wallet.CashOutHistoryActivity;
import com.ixromex.multiserviceoperator.activity.wallet.WalletActivity;
import com.ixromex.multiserviceoperator.activity.wallet.location.ChargingActivity;
import com.ixromex.multiserviceoperator.activity.wallet.walletTransfer.WalletTransferActivity;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.mindorks.placeholderview.PlaceHolderView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.AuthApi;
import backend.Backend;
import backend.HistoryApi;
import backend.State;
import backend.WalletApi;

/** Earnings, the wallet and its money moves, bank details, charging places and cards. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    Backend b;
    WalletApi wallet;
    State.Driver d;

    @Before
    public void setUp() {
        b = TestApp.backend();
        wallet = b.module(WalletApi.class);
        d = TestApp.login(b);
    }

    /** Picks a date in the date picker the view opens. */
    static void pick(View field, LocalDate day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void earningsOfTodayAndOfARangeAreTotalled() {
        HistoryApi history = b.module(HistoryApi.class);
        history.enrol(d, "1", "TAXI", "Taxi");
        history.add(d, "1", "TAXI", "PAST").amount = "12.50";
        history.add(d, "1", "TAXI", "PAST").time -= 86400;
        EarningsActivity a = TestApp.launch(EarningsActivity.class);
        TextView total = a.findViewById(R.id.total_earning);
        idleUntil(() -> "12.50".contentEquals(total.getText()));
        assertEquals("0", b.last("account/earnings").get("is_search"));
        assertEquals("1", b.last("account/earnings").get("segment_id"));
        // a day heading and its trip
        assertEquals(2, ((PlaceHolderView) a.findViewById(R.id.placeholder_two)).getViewCount());
        a.onDatePickerClick(null);
        AlertDialog range = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        pick(range.findViewById(R.id.from_date_earnings), LocalDate.now().minusDays(1));
        pick(range.findViewById(R.id.to_date_earnings), LocalDate.now());
        range.findViewById(R.id.btn_ok).performClick();
        idleUntil(() -> "22.50".contentEquals(total.getText()));
        assertEquals("1", b.last("account/earnings").get("is_search"));
    }

    @Test
    public void noEarningsOffersToCloseTheScreen() {
        b.module(HistoryApi.class).enrol(d, "1", "TAXI", "Taxi");
        EarningsActivity a = TestApp.launch(EarningsActivity.class);
        dialog(a, "no-earning").findViewById(R.id.close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void walletShowsBalanceAndTransactionsPageByPage() {
        for (int i = 0; i < 11; i++) wallet.book(wallet.wallet(d.id), true, "3", "Ride " + i);
        wallet.book(wallet.wallet(d.id), false, "8.50", "Commission");
        WalletActivity a = TestApp.launch(WalletActivity.class);
        PlaceHolderView rows = a.findViewById(R.id.placeholder);
        idleUntil(() -> rows.getViewCount() == 10);
        assertEquals("SYP 24.50", ((TextView) a.findViewById(R.id.allet_amount_text)).getText().toString());
        assertEquals("SYP", a.getSharedPreferences("session", 0).getString("CURRENCY", null));
        layout(a.getWindow().getDecorView());
        NestedScrollView scroll = a.findViewById(R.id.nested_scroll_view);
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        idleUntil(() -> rows.getViewCount() == 12);
        assertEquals("2", b.last("wallet/transaction").get("page"));
        assertEquals("today", b.last("wallet/transaction").get("duration"));
        assertEquals("3", b.last("wallet/transaction").get("filter"));
    }

    @Test
    public void moneyAddedToTheWalletShowsInTheBalance() {
        WalletActivity a = TestApp.launch(WalletActivity.class);
        idleUntil(() -> b.last("wallet/transaction") != null);
        a.findViewById(R.id.add_money_btn).performClick();
        View sheet = dialog(a, "add-money");
        ((TextView) sheet.findViewById(R.id.amount_edt)).setText("40");
        sheet.findViewById(R.id.ok_button).performClick();
        idleUntil(() -> "SYP 40".contentEquals(((TextView) a.findViewById(R.id.allet_amount_text)).getText()));
        assertEquals("1", b.last("wallet/add-money").get("payment_method"));
    }

    @Test
    public void cashOutIsRequestedAndListedInItsHistory() {
        wallet.book(wallet.wallet(d.id), true, "50", "Top up");
        WalletActivity a = TestApp.launch(WalletActivity.class);
        idleUntil(() -> b.last("wallet/transaction") != null);
        withText(a.getWindow().getDecorView(), "New cash-out request").performClick();
        View sheet = dialog(a, "add-money");
        ((TextView) sheet.findViewById(R.id.amount_edt)).setText("20");
        sheet.findViewById(R.id.ok_button).performClick();
        idleUntil(() -> shows(a, a.getString(R.string.cahout_request_created)));
        idleUntil(() -> "SYP 30".contentEquals(((TextView) a.findViewById(R.id.allet_amount_text)).getText()));
        withText(a.getWindow().getDecorView(), "Cash-out history").performClick();
        CashOutHistoryActivity history = TestApp.next(a, CashOutHistoryActivity.class);
        idleUntil(() -> ((PlaceHolderView) history.findViewById(R.id.placeholder)).getViewCount() == 1);
    }

    @Test
    public void moneyIsTransferredToAnotherDriver() {
        State.Driver other = b.module(AuthApi.class).seedDriver();
        wallet.book(wallet.wallet(d.id), true, "50", "Top up");
        WalletActivity w = TestApp.launch(WalletActivity.class);
        w.findViewById(R.id.add_money_Transfer_btn).performClick();
        WalletTransferActivity a = TestApp.next(w, WalletTransferActivity.class);
        ((Spinner) a.findViewById(R.id.user_type)).setSelection(1);
        layout(a.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        TestApp.type(a, R.id.edt_phone_login, other.get("phone_number").substring(4));
        TestApp.click(a, R.id.btn_GetDetails);
        idleUntil(() -> ((TextView) a.findViewById(R.id.tv_user_name)).getText().toString().startsWith("Sam"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.cardView_user_details).getVisibility());
        assertEquals("DRIVER", b.last("check-driver").get("type"));
        TestApp.type(a, R.id.ed_enter_money, "15");
        TestApp.click(a, R.id.btn_send);
        idleUntil(a::isFinishing);
        assertEquals("35", wallet.wallet(d.id).balance.toPlainString());
        assertEquals("15", wallet.wallet(other.id).balance.toPlainString());
    }

    @Test
    public void bankDetailsAreSavedFromSettings() {
        SettingsActivity s = TestApp.launch(SettingsActivity.class);
        TestApp.tapRow(s, "Bank details");
        View sheet = dialog(s, "bank-details");
        ((TextView) sheet.findViewById(R.id.bank_name_edt)).setText("First Bank");
        ((TextView) sheet.findViewById(R.id.account_holder_name_edt)).setText("Sam Driver");
        ((TextView) sheet.findViewById(R.id.account_nuber_edt)).setText("12345678");
        sheet.findViewById(R.id.ok_button).performClick();
        idleUntil(() -> "First Bank".equals(new SessionManager(s).getBankDetals().getBankName()));
        assertEquals("1", b.last("bank-details/update").get("account_type"));
        assertEquals("12345678", d.info.getAsJsonObject("bank_details").get("account_number").getAsString());
    }

    @Test
    public void chargingPlacesAreListed() {
        wallet.addPlace("North station", "Ring Road", "011222", "33.5,36.3");
        SettingsActivity s = TestApp.launch(SettingsActivity.class);
        s.onChargingLocations(null);
        ChargingActivity a = TestApp.next(s, ChargingActivity.class);
        idleUntil(() -> ((RecyclerView) a.findViewById(R.id.placeholder)).getAdapter() != null);
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.placeholder)).getAdapter().getItemCount());
    }

    @Test
    public void aChargeCardTopsUpTheWallet() {
        wallet.cards.put("5555000011112222", new java.math.BigDecimal("25"));
        SettingsActivity s = TestApp.launch(SettingsActivity.class);
        s.onCharging(null);
        ChargeCardActivity a = TestApp.next(s, ChargeCardActivity.class);
        TestApp.type(a, R.id.card_number_edt, "5555000011112222");
        TestApp.click(a, R.id.apply_button);
        idleUntil(a::isFinishing);
        shadowOf(s).receiveResult(new Intent(s, ChargeCardActivity.class), shadowOf(a).getResultCode(), null);
        TestApp.next(s, WalletActivity.class);
        assertEquals("25", wallet.wallet(d.id).balance.toPlainString());
    }

    @Test
    public void emptyAmountsAreNotSent() {
        WalletActivity a = TestApp.launch(WalletActivity.class);
        a.findViewById(R.id.add_money_btn).performClick();
        dialog(a, "add-money").findViewById(R.id.ok_button).performClick();
        assertEquals(a.getString(R.string.amount_misging), ShadowToast.getTextOfLatestToast());
        TestApp.shown(a, "add-money").findViewById(R.id.close).performClick();
        idleUntil(() -> TestApp.shown(a, "add-money") == null);
        withText(a.getWindow().getDecorView(), "New cash-out request").performClick();
        dialog(a, "add-money").findViewById(R.id.ok_button).performClick();
        assertEquals(a.getString(R.string.please_enter_correct_amount), ShadowToast.getTextOfLatestToast());
        assertNull(b.last("wallet/add-money"));
        assertNull(b.last("cashout/request"));
    }

    @Test
    public void refusedCashOutShowsTheServerMessage() {
        WalletActivity a = TestApp.launch(WalletActivity.class);
        idleUntil(() -> b.last("wallet/transaction") != null);
        withText(a.getWindow().getDecorView(), "New cash-out request").performClick();
        View sheet = dialog(a, "add-money");
        ((TextView) sheet.findViewById(R.id.amount_edt)).setText("20");
        sheet.findViewById(R.id.ok_button).performClick();
        idleUntil(() -> shows(a, "Insufficient wallet balance"));
        assertEquals(1, b.count("wallet/transaction"));
    }

    @Test
    public void emptyCashOutHistorySaysSo() {
        CashOutHistoryActivity a = TestApp.launch(CashOutHistoryActivity.class);
        idleUntil(() -> shows(a, a.getString(R.string.no_cash_out_history)));
    }

    @Test
    public void transferNeedsAFullNumberAndAKnownReceiver() {
        State.Driver other = b.module(AuthApi.class).seedDriver();
        WalletTransferActivity a = TestApp.launch(WalletTransferActivity.class);
        ((Spinner) a.findViewById(R.id.user_type)).setSelection(1);
        layout(a.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        TestApp.type(a, R.id.edt_phone_login, "91234");
        TestApp.click(a, R.id.btn_GetDetails);
        assertEquals(a.getString(R.string.please_enter_phone_number), ShadowToast.getTextOfLatestToast());
        TestApp.type(a, R.id.edt_phone_login, other.get("phone_number").substring(4));
        TestApp.click(a, R.id.btn_GetDetails);
        idleUntil(() -> ((TextView) a.findViewById(R.id.tv_user_name)).getText().toString().startsWith("Sam"));
        TestApp.type(a, R.id.edt_phone_login, "999999999");
        TestApp.click(a, R.id.btn_GetDetails);
        idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("No account found"));
        TestApp.type(a, R.id.ed_enter_money, "5");
        TestApp.click(a, R.id.btn_send);
        assertEquals("Please select valid user", ShadowToast.getTextOfLatestToast());
        assertNull(b.last("transfer-money"));
    }

    @Test
    public void bankDetailsNeedEveryField() {
        SettingsActivity s = TestApp.launch(SettingsActivity.class);
        TestApp.tapRow(s, "Bank details");
        dialog(s, "bank-details").findViewById(R.id.ok_button).performClick();
        assertEquals(s.getString(R.string.please_enter_all_field), ShadowToast.getTextOfLatestToast());
        assertNull(b.last("bank-details/update"));
    }

    @Test
    public void aRefusedCardKeepsTheScreenOpen() {
        ChargeCardActivity a = TestApp.launch(ChargeCardActivity.class);
        TestApp.click(a, R.id.apply_button);
        idleUntil(() -> shows(a, a.getString(R.string.required_field_missing)));
        TestApp.type(a, R.id.card_number_edt, "1111");
        TestApp.click(a, R.id.apply_button);
        idleUntil(() -> shows(a, "Invalid or used card"));
        assertFalse(a.isFinishing());
    }
}
