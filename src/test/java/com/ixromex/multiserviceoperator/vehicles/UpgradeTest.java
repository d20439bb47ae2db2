package com.ixromex.multiserviceoperator.vehicles;

import static com.ixromex.multiserviceoperator.TestApp.click;
import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.SettingsActivity;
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

/** Settings' auto-upgrade and manual-downgrade switches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class UpgradeTest {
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
        TestApp.launch(MainActivity.class);
        idleUntil(() -> new SessionManager(TestApp.app()).isManualEnable());
    }

    SettingsActivity settings() {
        SettingsActivity s = TestApp.launch(SettingsActivity.class);
        idleUntil(() -> b.last("auto-upgrade") != null && b.last("manual-downgrade") != null
                && s.findViewById(R.id.auot_upgrade_switch).isEnabled() && s.findViewById(R.id.manual_upgrade_switch).isEnabled());
        return s;
    }

    @Test
    public void autoUpgradeSwitchIsStored() {
        SettingsActivity s = settings();
        click(s, R.id.auot_upgrade_switch);
        idleUntil(() -> "STORE".equals(b.last("auto-upgrade").get("action")));
        assertEquals("1", b.last("auto-upgrade").get("status"));
        assertTrue(v.autoUpgrade.get(d.id));
    }

    /** Turns the switch on and saves the types after ticking or unticking the rows at these positions. */
    private void chooseTypes(SettingsActivity s, int... rows) {
        ShadowDialog.reset();
        click(s, R.id.manual_upgrade_switch);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int row : rows) types.getListView().performItemClick(types.getListView().getChildAt(row), row, row);
        types.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> "STORE".equals(b.last("manual-downgrade").get("action")) && "1".equals(b.last("manual-downgrade").get("status"))
                && s.findViewById(R.id.manual_upgrade_switch).isEnabled());
    }

    @Test
    public void manualDowngradeStoresTheChosenLowerTypes() {
        v.addVehicle(d, "4", "ABC 123");
        SettingsActivity s = settings();
        chooseTypes(s, 0, 1);
        assertEquals("[1, 2]", b.last("manual-downgrade").get("vehicle_types"));
        assertEquals("[1, 2]", v.downgrade.get(d.id));

        // off, then on again on the same screen: Mini unticked leaves Sedan alone
        click(s, R.id.manual_upgrade_switch);
        idleUntil(() -> "2".equals(b.last("manual-downgrade").get("status")) && s.findViewById(R.id.manual_upgrade_switch).isEnabled());
        chooseTypes(s, 0);
        assertEquals("[2]", v.downgrade.get(d.id));
    }

    @Test
    public void manualDowngradeWithoutLowerTypesTurnsOff() {
        v.addVehicle(d, "1", "MINI 1");
        SettingsActivity s = settings();
        click(s, R.id.manual_upgrade_switch);
        idleUntil(() -> "2".equals(b.last("manual-downgrade").get("status")));
        assertFalse(((CompoundButton) s.findViewById(R.id.manual_upgrade_switch)).isChecked());
        assertFalse(v.downgrade.containsKey(d.id));
    }
}
