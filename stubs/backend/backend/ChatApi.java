/*
 * Part of the backend stand-in (see Backend): the promotional notifications sent to drivers and
 * the chat of each booking between its customer and driver.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class ChatApi {
    /** The chat of one booking: the customer beside the messages, oldest first. */
    public static class Chat {
        public String bookingNumber;
        public String userName;
        public String userPhone;
        /** Messages shaped as ModelFirebase.SegmentDataBean.ChatBean. */
        public final JsonArray messages = new JsonArray();
    }

    private final Backend b;
    /** Promotions: {url, image, title, message, created_at}, newest last. */
    public final JsonArray notifications = new JsonArray();
    public final Map<String, Chat> chats = new HashMap<>();

    public ChatApi(Backend b) {
        this.b = b;
        b.on("promotion/notification", req -> b.withDriver(req, d -> notifications.size() == 0
                ? Backend.zero("No notifications yet") : Backend.ok("Notifications", notifications)));
        b.on("chat", req -> b.withDriver(req, d -> chat(req)));
        b.on("chat/send_message", req -> b.withDriver(req, d -> send(d, req)));
    }

    public void promote(String title, String message, String url) {
        notifications.add(AuthApi.obj("url", url, "image", "", "title", title, "message", message,
                "created_at", Backend.date(System.currentTimeMillis() / 1000)));
    }

    /** Opens the chat of a booking with its customer; the customer's first message, if any. */
    public Chat open(String bookingId, String number, String userName, String userPhone, String firstMessage) {
        Chat c = new Chat();
        c.bookingNumber = number;
        c.userName = userName;
        c.userPhone = userPhone;
        chats.put(bookingId, c);
        if (firstMessage != null) c.messages.add(message(bookingId, "", userName, firstMessage, "USER"));
        return c;
    }

    private static JsonObject message(String bookingId, String driver, String user, String text, String sender) {
        return AuthApi.obj("booking_id", Integer.parseInt(bookingId), "driver", driver, "message", text,
                "sender", sender, "timestamp", (int) (System.currentTimeMillis() / 1000), "username", user);
    }

    /** type 2: the driver's side of the chat. */
    private JsonObject chat(Backend.Request req) {
        Chat c = chats.get(req.get("booking_id", ""));
        if (c == null) return Backend.zero("No chat for this booking");
        JsonObject data = AuthApi.obj("user_name", c.userName, "number", c.bookingNumber, "phone", c.userPhone,
                "user_image", "");
        data.add("chat", c.messages);
        return Backend.ok("Chat", data);
    }

    private JsonObject send(State.Driver d, Backend.Request req) {
        Chat c = chats.get(req.get("booking_id", ""));
        if (c == null) return Backend.zero("No chat for this booking");
        if (req.get("message", "").trim().isEmpty()) return Backend.zero("Empty message");
        JsonObject m = message(req.get("booking_id"), d.get("first_name"), c.userName, req.get("message"), "DRIVER");
        c.messages.add(m);
        JsonObject data = new JsonObject();
        data.add("chat", m);
        return Backend.ok("Sent", data);
    }
}
