package com.ixromex.multiserviceoperator.chat;

import static com.ixromex.multiserviceoperator.TestApp.idleUntil;
import static com.ixromex.multiserviceoperator.TestApp.row;
import static com.ixromex.multiserviceoperator.TestApp.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixromex.multiserviceoperator.R;
import com.ixromex.multiserviceoperator.TestApp;
import com.ixromex.multiserviceoperator.activity.NotificationActivity;
import com.ixromex.multiserviceoperator.activity.URLLoaderActivity;
import com.ixromex.multiserviceoperator.activity.chat.ChatActivity;
import com.ixromex.multiserviceoperator.events.ChatEvent;
import com.ixromex.multiserviceoperator.managers.SessionManager;
import com.mindorks.placeholderview.PlaceHolderView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.ChatApi;

/** The promotional notifications inbox and the chat with a booking's customer. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Rule
    public final TestRule cleanup = TestApp.cleanup();

    Backend b;
    ChatApi chat;

    @Before
    public void setUp() {
        b = TestApp.backend();
        chat = b.module(ChatApi.class);
        TestApp.login(b);
    }

    static ChatActivity openChat(String bookingId) {
        return TestApp.launch(new Intent(TestApp.app(), ChatActivity.class).putExtra("ORDER_ID", bookingId));
    }

    @Test
    public void promotionsAreListed() {
        chat.promote("Weekend bonus", "Double pay on Friday", "");
        chat.promote("New zone", "Airport rides open", "https://example.com/zone");
        NotificationActivity a = TestApp.launch(NotificationActivity.class);
        PlaceHolderView rows = a.findViewById(R.id.placeholder);
        idleUntil(() -> rows.getViewCount() == 2);
        assertTrue(TestApp.text(row(rows, 0), R.id.date_text).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        row(rows, 1).findViewById(R.id.root).performClick();
        assertEquals(URLLoaderActivity.class.getName(), TestApp.started(a).getComponent().getClassName());
        assertEquals("https://example.com/zone", TestApp.started(a).getStringExtra("WEB_URL"));
    }

    @Test
    public void driverReadsTheChatAndReplies() {
        chat.open("7", "BK1007", "Rita Rider", "+963944000111", "I am at the gate");
        new SessionManager(TestApp.app()).setChatCount(3);
        ChatActivity a = openChat("7");
        PlaceHolderView rows = a.findViewById(R.id.place_holder);
        idleUntil(() -> rows.getViewCount() == 1);
        assertEquals("Rita Rider", ((android.widget.TextView) a.findViewById(R.id.user_name)).getText().toString());
        assertEquals(0, new SessionManager(a).getChatCount());
        TestApp.type(a, R.id.edit_text, "Coming in two minutes");
        TestApp.click(a, R.id.send_button);
        idleUntil(() -> rows.getViewCount() == 2);
        assertEquals("Coming in two minutes", chat.chats.get("7").messages.get(1).getAsJsonObject().get("message").getAsString());
        assertEquals("", ((android.widget.TextView) a.findViewById(R.id.edit_text)).getText().toString());
        EventBus.getDefault().post(new ChatEvent("Thanks", "1700000000", "Rita Rider", "USER"));
        idleUntil(() -> rows.getViewCount() == 3);
    }

    @Test
    public void blankMessagesAreNotSent() {
        chat.open("7", "BK1007", "Rita Rider", "+963944000111", null);
        ChatActivity a = openChat("7");
        idleUntil(() -> b.last("chat") != null);
        TestApp.type(a, R.id.edit_text, "   ");
        TestApp.click(a, R.id.send_button);
        TestApp.idleFor(200);
        assertNull(b.last("chat/send_message"));
    }

    @Test
    public void refusalsAreShownWithTheServerMessage() {
        NotificationActivity inbox = TestApp.launch(NotificationActivity.class);
        idleUntil(() -> shows(inbox, "No notifications yet"));
        ChatActivity a = openChat("404");
        idleUntil(() -> shows(a, "No chat for this booking"));
    }
}
