package com.ixromex.multiserviceoperator.sos;

import static com.ixromex.multiserviceoperator.TestApp.*;
import static com.ixromex.multiserviceoperator.settings.SettingsTest.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.activity.SOS_Request_Progress;
import com.ixromex.multiserviceoperator.activity.SosHowitsWorkActivity;
import com.ixromex.multiserviceoperator.activity.SosRequestActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.SosApi;
import backend.State;

/** L1-L4: emergency numbers, rescue membership, rescue request and the static SOS pages. */
@RunWith(RobolectricTestRunner.class)
public class SosTest {
    Backend b;
    State.Driver d;

    @Before
    public void setUp() {
        b = backend();
        d = login(b);
    }

    static Intent rescue() {
        return new Intent(app(), SosRequestActivity.class).putExtra("booking_order_id", "41")
                .putExtra("segment_slug", "TAXI").putExtra("latitude", "33.51").putExtra("longitude", "36.29");
    }

    @Test
    public void rescueRequestOfMemberOpensProgressPage() {
        b.module(SosApi.class).members.add(d.id);
        SosRequestActivity request = launch(rescue());
        next(request, SOS_Request_Progress.class);
        assertEquals("41", b.module(SosApi.class).requests.get(0).get("booking_order_id").getAsString());
        assertEquals("33.51", b.last("sos-rescue-request").get("latitude"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Rescue request 1 sent"));
    }

    @Test
    public void rescueRequestOfNonMemberIsRefused() {
        SosRequestActivity request = launch(rescue());
        idleUntil(() -> snackbar(request) != null);
        assertEquals("Join the SOS rescue membership first", snackbar(request));
        assertTrue(b.module(SosApi.class).requests.isEmpty());
    }

    @Test
    public void infoPagesOnlyClose() {
        SosHowitsWorkActivity how = launch(SosHowitsWorkActivity.class);
        click(how, R.id.take_me_button);
        assertTrue(how.isFinishing());
        SOS_Request_Progress progress = launch(SOS_Request_Progress.class);
        click(progress, R.id.back_button);
        assertTrue(progress.isFinishing());
    }
}
