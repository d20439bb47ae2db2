package com.ixromex.multiserviceoperator.handyman;

import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.launch;
import static com.ixromex.multiserviceoperator.TestApp.next;
import static com.ixromex.multiserviceoperator.TestApp.tapRow;
import static com.ixromex.multiserviceoperator.TestApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.allotment.LeadsAllotmentActivity;
import com.ixromex.multiserviceoperator.activity.mainactivity.LeadsFragment;
import com.ixromex.multiserviceoperator.activity.mainactivity.MainActivity;
import com.ixromex.multiserviceoperator.push.Pushes;
import com.mindorks.placeholderview.PlaceHolderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.Backend;
import backend.HandymanApi;
import backend.State;

/** The handyman home screen's lead tabs (and a new lead's push). */
@RunWith(RobolectricTestRunner.class)
public class LeadsTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    Backend b;
    HandymanApi leads;
    State.Driver d;

    @Before
    public void setUp() {
        b = TestApp.backend();
        leads = b.module(HandymanApi.class);
        d = Handyman.login(b);
    }

    /** The rows of the leads tab whose type is type. */
    private static int rows(MainActivity m, String type) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (f instanceof LeadsFragment && type.equals(f.getArguments().getString("key")) && f.getView() != null) {
                return ((PlaceHolderView) f.getView().findViewById(R.id.placeholder_leads)).getViewCount();
            }
        }
        return -1;
    }

    @Test
    public void allTabListsOpenLeadsAndOpensOne() {
        HandymanApi.Lead lead = leads.addLead(d);
        HandymanApi.Lead later = leads.addLead(d);
        later.date = LocalDate.now().plusDays(3);
        leads.addLead(d).status = 5;
        MainActivity m = launch(MainActivity.class);
        idleUntil(() -> rows(m, "ALL") == 2);
        assertTrue(b.log.stream().anyMatch(r -> r.path.equals("handyman/get-orders") && "ALL".equals(r.get("type"))));
        tapRow(m, lead.address);
        LeadsAllotmentActivity l = next(m, LeadsAllotmentActivity.class);
        assertEquals(lead.id, l.getIntent().getStringExtra("id"));
    }

    @Test
    public void noLeadsShowsNoData() {
        leads.addLead(d).status = 3;
        MainActivity m = launch(MainActivity.class);
        idleUntil(() -> TestApp.shows(m, m.getString(R.string.no_data_found)));
        assertNull(withText(m.getWindow().getDecorView(), "5 Hill Rd"));
    }

    @Test
    public void newLeadPushReloadsTheTabAndItsNotificationOpensTheLead() {
        leads.addLead(d);
        MainActivity m = launch(MainActivity.class);
        idleUntil(() -> rows(m, "ALL") == 1);
        HandymanApi.Lead fresh = leads.addLead(d);
        Pushes.fcm("NEW_ORDER", "HANDYMAN", 0, "{\"id\":" + fresh.id + ",\"order_id\":" + fresh.id + "}");
        idleUntil(() -> rows(m, "ALL") == 2);
        Intent tapped = Pushes.tap();
        assertEquals(LeadsAllotmentActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals(fresh.id, tapped.getStringExtra("id"));
    }
}
