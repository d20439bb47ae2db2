/*
 * Part of the backend stand-in (see Backend): ride and delivery bookings from the offer to the
 * rated receipt, a delivery's package and loaded-item photos, and manual bookings for street
 * customers.
 */
package backend;

import static backend.AuthApi.arr;
import static backend.AuthApi.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RideApi {
    /** Booking statuses: offered (or scheduled), accepted, arrived, picked up, ended, cancelled. */
    public static final int OFFERED = 1001, ACCEPTED = 1002, ARRIVED = 1003, STARTED = 1004, ENDED = 1005,
            CANCELLED = 1006;

    /** One stop of a booking. */
    public static class Stop {
        public final String address;
        public final double lat, lng;
        public String receiverName = "";
        public String receiverPhone = "";

        public Stop(String address, double lat, double lng) {
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** A booking as the platform keeps it. */
    public static class Booking {
        public int id;
        public int number;
        /** TAXI (sub-group 3, segment 1) or DELIVERY (sub-group 4, segment 2). */
        public String slug = "TAXI";
        public int subGroup = 3;
        public int segmentId = 1;
        public int status = OFFERED;
        /** The driver it is offered to, then the one who accepted it. */
        public State.Driver driver;
        public boolean later;
        public String firstName = "Rita", lastName = "Customer", phone = "+963944000111", customerRating = "4.5";
        /** When it was booked, epoch seconds. */
        public long time = System.currentTimeMillis() / 1000;
        public Stop pickup = new Stop("Umayyad Square", 33.5138, 36.2765);
        public final List<Stop> drops = new ArrayList<>();
        /** Index of the drop the trip goes to next. */
        public int drop;
        public String payment = "Cash";
        /** Ride start OTP the customer tells the driver; null when none is asked. */
        public String otp;
        /** The toll calculator's type ("0" none, "1"/"3" asked of the server, "2" typed). */
        public String tollEnable = "0";
        public double tollCost = 1.5;
        public int timer = 30000;
        public boolean cashPending;
        public double amount, distanceKm, toll;
        public String rejectType, cancelReason, rating;
        public int reminders;
        /** A delivery's package: its items (quantity, unit, product) and the customer's photos of it. */
        public final List<String[]> items = new ArrayList<>();
        public final List<String> packagePhotos = new ArrayList<>();
        /** The driver's photos of the loaded goods, as uploaded. */
        public final List<String> loadedPhotos = new ArrayList<>();
    }

    private final Backend b;
    public final Map<Integer, Booking> bookings = new LinkedHashMap<>();
    /** Fare: base plus a price per km. */
    public double baseFare = 2, perKm = 0.75;
    /** Cancel reasons per segment id. */
    public final Map<Integer, List<String>> reasons = new LinkedHashMap<>();
    private final Map<String, Booking> checkouts = new LinkedHashMap<>();
    private int checkoutCount;

    public RideApi(Backend b) {
        this.b = b;
        reasons.put(1, List.of("Customer did not show up", "Customer asked to cancel"));
        reasons.put(2, List.of("Package not ready", "Receiver unreachable"));
        b.on("booking-order-accept-reject", this::acceptReject);
        b.on("accept-upcoming-booking", this::acceptUpcoming);
        b.on("booking-order-info", req -> step(req, "booking_order_id", 0, 0));
        b.on("arrived-at-pickup", req -> step(req, "booking_order_id", ACCEPTED, ARRIVED));
        b.on("booking/otp_verify", this::verifyOtp);
        b.on("booking-order-picked", req -> step(req, "booking_order_id", ARRIVED, STARTED));
        b.on("reached-at-multi-drop", this::reached);
        b.on("toll-api", this::toll);
        b.on("booking/end", this::end);
        b.on("cancel-reasons", this::cancelReasons);
        b.on("cancel-booking-order", this::cancel);
        b.on("sendReminder", this::reminder);
        b.on("upload-loaded-item-image", this::loadedPhoto);
        b.on("receipt", req -> ended(req, "booking_id"));
        b.on("ride-payment-status", this::cashReceived);
        b.on("complete-booking-order", this::complete);
        b.on("getlocationfromLatlong", this::reverseGeocode);
        b.on("manual-booking/checkout", this::checkout);
        b.on("manual-booking/confirm", this::confirm);
    }

    /** A new booking offered to the driver, with one drop. */
    public Booking offer(State.Driver d, String slug) {
        Booking bk = new Booking();
        bk.id = 300 + bookings.size() + 1;
        bk.number = 9000 + bk.id;
        bk.driver = d;
        bk.slug = slug;
        if (slug.equals("DELIVERY")) {
            bk.subGroup = 4;
            bk.segmentId = 2;
        }
        bk.drops.add(new Stop("Old City Gate", 33.5102, 36.3007));
        bookings.put(bk.id, bk);
        return bk;
    }

    /** The driver's accepted bookings as orders (HistoryApi.Order); completed and cancelled ones as past. */
    List<HistoryApi.Order> orders(State.Driver d) {
        List<HistoryApi.Order> l = new ArrayList<>();
        for (Booking bk : bookings.values()) {
            if (bk.driver != d || bk.status == OFFERED) continue;
            HistoryApi.Order o = new HistoryApi.Order();
            o.id = bk.id;
            o.number = "" + bk.number;
            o.driverId = d.id;
            o.segmentId = "" + bk.segmentId;
            o.segmentSlug = bk.slug;
            o.subGroup = bk.subGroup;
            // StatusUtil's codes once it is over: 5 cancelled by the driver, 11 completed
            o.status = bk.status == CANCELLED ? 5 : bk.rating != null ? 11 : bk.status;
            o.kind = o.status < OFFERED ? "PAST" : "LIVE";
            o.pick = bk.pickup.address;
            o.drop = bk.drops.get(bk.drops.size() - 1).address;
            o.km = bk.status == ENDED ? bk.distanceKm : crowKm(bk);
            o.amount = money(bk.status == ENDED ? bk.amount : fare(bk, o.km));
            o.paymentMode = bk.payment;
            o.time = bk.time;
            o.customer = bk.lastName == null ? bk.firstName : bk.firstName + " " + bk.lastName;
            o.customerPhone = bk.phone;
            o.customerRating = bk.customerRating;
            o.vehicle = b.module(VehicleApi.class).workVehicle(d);
            l.add(o);
        }
        return l;
    }

    /** The push the platform sends for a booking (ModelFirebase), e.g. NEW_BOOKING. */
    public String push(Booking bk, String type) {
        JsonObject data = obj("id", bk.id, "booking_id", "" + bk.id, "cancel_able", true, "timer", bk.timer,
                "status", bk.status, "segment_type", bk.slug, "later_booking_date", bk.later ? "2030-01-02" : "",
                "later_booking_time", bk.later ? "10:30" : "");
        data.add("highlights", obj("name", bk.slug, "description", bk.drops.size() + " drop(s)", "number", bk.number,
                "payment_mode", bk.payment, "price", money(fare(bk, crowKm(bk)))));
        data.add("pickup_details", obj("header", "Pickup", "locations", arr(place(bk.pickup))));
        JsonArray drops = new JsonArray();
        for (Stop s : bk.drops) drops.add(place(s));
        data.add("drop_details", obj("header", "Drop", "locations", drops));
        data.add("customer_details", arr(obj("name", bk.firstName + " " + bk.lastName, "phone", bk.phone, "email", "", "image", "")));
        data.add("package_details", obj("items", new JsonArray()));
        data.add("additional_notes", new JsonArray());
        JsonObject o = obj("notification_type", type, "segment_type", bk.slug, "segment_sub_group", bk.subGroup,
                "segment_group_id", 1, "title", "New " + bk.slug.toLowerCase(Locale.ROOT), "message", bk.pickup.address);
        o.add("segment_data", data);
        return o.toString();
    }

    private JsonElement acceptReject(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        Booking bk = bookings.get(parse(req.get("booking_order_id")));
        if (bk == null || bk.driver != d || bk.status != OFFERED) return Backend.zero("This booking has expired");
        if ("REJECT".equals(req.get("status"))) {
            bk.driver = null;
            bk.rejectType = req.get("type");
            return Backend.ok("Booking rejected", null);
        }
        bk.status = ACCEPTED;
        return Backend.ok("Booking accepted", info(bk));
    }

    private JsonElement acceptUpcoming(Backend.Request req) {
        Booking bk = bookings.get(parse(req.get("booking_id")));
        if (bk == null || bk.driver != b.state.byToken(req.token()) || bk.status != OFFERED) {
            return Backend.zero("This booking is no longer available");
        }
        bk.later = true;
        // the driver's scheduled rides now show it as the driver's, to start when due
        for (HistoryApi.Order o : b.module(HistoryApi.class).orders) if (o.id == bk.id) o.status = 6;
        return Backend.ok("Booking added to your upcoming rides", null);
    }

    /** The driver's booking of the key, moved from status `from` to `to` (0, 0: left as it is). */
    private JsonElement step(Backend.Request req, String key, int from, int to) {
        Booking bk = bookings.get(parse(req.get(key)));
        if (bk == null || bk.driver != b.state.byToken(req.token())) return Backend.zero("No such booking");
        if (bk.status != from) return from == 0 ? Backend.ok("Booking details", info(bk)) : Backend.zero("Not allowed now");
        bk.status = to;
        return Backend.ok("Status updated", info(bk));
    }

    private JsonElement verifyOtp(Backend.Request req) {
        Booking bk = bookings.get(parse(req.get("booking_id")));
        if (bk == null || bk.otp == null || !bk.otp.equals(req.get("otp"))) return Backend.zero("Invalid OTP");
        return Backend.ok("OTP verified", null);
    }

    private JsonElement reached(Backend.Request req) {
        Booking bk = bookings.get(parse(req.get("booking_id")));
        if (bk == null || bk.driver != b.state.byToken(req.token())) return Backend.zero("No such booking");
        if (bk.status != STARTED || bk.drop >= bk.drops.size() - 1) return Backend.zero("No further stop");
        bk.drops.get(bk.drop).receiverName = req.get("receiver_name", "");
        bk.drop++;
        return Backend.ok("Stop reached", info(bk));
    }

    private JsonElement toll(Backend.Request req) {
        Booking bk = bookings.get(parse(req.get("booking_id")));
        if (bk == null || bk.tollCost == 0) return Backend.zero("No toll on this route");
        return Backend.ok("Toll on this route", obj("toll_cost", money(bk.tollCost)));
    }

    private JsonElement end(Backend.Request req) {
        Booking bk = bookings.get(parse(req.get("booking_id")));
        if (bk == null || bk.driver != b.state.byToken(req.token())) return Backend.zero("No such booking");
        if (bk.status != STARTED) return Backend.zero("The trip has not started");
        double metres = Double.parseDouble(req.get("app_distance", "0"));
        bk.distanceKm = metres > 0 ? metres / 1000 : crowKm(bk);
        bk.toll = Double.parseDouble(req.get("manual_toll_charge", "0"));
        bk.amount = fare(bk, bk.distanceKm) + bk.toll;
        bk.cashPending = bk.payment.equals("Cash");
        bk.status = ENDED;
        return Backend.ok("Trip ended", receipt(bk));
    }

    private JsonElement cancelReasons(Backend.Request req) {
        return Backend.reasons(reasons.getOrDefault(parse(req.get("segment_id")), List.of()));
    }

    private JsonElement cancel(Backend.Request req) {
        Booking bk = bookings.get(parse(req.get("booking_order_id")));
        if (bk == null || bk.driver != b.state.byToken(req.token()) || bk.status >= STARTED) {
            return Backend.zero("This booking can't be cancelled now");
        }
        bk.cancelReason = req.get("cancel_reason_id");
        bk.status = CANCELLED;
        return Backend.ok("Booking cancelled", null);
    }

    private JsonElement reminder(Backend.Request req) {
        Booking bk = bookings.get(parse(req.get("booking_id")));
        if (bk == null || bk.status != ACCEPTED) return Backend.zero("No customer to remind");
        bk.reminders++;
        return Backend.ok("Reminder sent", null);
    }

    private JsonElement loadedPhoto(Backend.Request req) {
        Booking bk = bookings.get(parse(req.get("booking_id")));
        if (bk == null || bk.driver != b.state.byToken(req.token())) return Backend.zero("No such booking");
        if (!req.get("image", "").startsWith("data:image/")) return Backend.zero("No image");
        bk.loadedPhotos.add("http://127.0.0.1/loaded/" + bk.id + "-" + (bk.loadedPhotos.size() + 1) + ".png");
        return Backend.ok("Image uploaded", obj("uploaded_image", bk.loadedPhotos.get(bk.loadedPhotos.size() - 1)));
    }

    /** The receipt of the driver's ended booking of the key. */
    private JsonElement ended(Backend.Request req, String key) {
        Booking bk = bookings.get(parse(req.get(key)));
        if (bk == null || bk.driver != b.state.byToken(req.token()) || bk.status != ENDED) return Backend.zero("No receipt for this booking");
        return Backend.ok("Receipt", receipt(bk));
    }

    private JsonElement cashReceived(Backend.Request req) {
        Booking bk = bookings.get(parse(req.get("booking_order_id")));
        if (bk != null && bk.status == ENDED && !bk.cashPending) return Backend.zero("Payment already confirmed");
        if (bk != null) bk.cashPending = false;
        return ended(req, "booking_order_id");
    }

    private JsonElement complete(Backend.Request req) {
        Booking bk = bookings.get(parse(req.get("booking_order_id")));
        if (bk == null || bk.driver != b.state.byToken(req.token()) || bk.status != ENDED) return Backend.zero("No such trip");
        if (bk.cashPending) return Backend.zero("Confirm the cash payment first");
        bk.rating = req.get("rating");
        return Backend.ok("Trip completed", obj("data", obj("driver_online", b.module(HomeApi.class).of(bk.driver).online == 1)));
    }

    private JsonElement reverseGeocode(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        String address = String.format(Locale.ROOT, "Near %.4f, %.4f", Double.parseDouble(req.get("latitude")),
                Double.parseDouble(req.get("longitude")));
        return Backend.ok("Address", obj("address", address, "country_code", d == null ? "" : d.get("country_code")));
    }

    private JsonElement checkout(Backend.Request req) {
        JsonObject drop = JsonParser.parseString(req.get("drop_location", "[{}]")).getAsJsonArray().get(0).getAsJsonObject();
        if (req.get("first_name", "").isEmpty() || req.get("phone", "").isEmpty() || !drop.has("drop_latitude")) {
            return Backend.zero("Customer or drop details missing");
        }
        Booking bk = new Booking();
        bk.pickup = new Stop(req.get("pickup_location"), Double.parseDouble(req.get("pickup_latitude")),
                Double.parseDouble(req.get("pickup_longitude")));
        bk.drops.add(new Stop(drop.get("drop_location").getAsString(), drop.get("drop_latitude").getAsDouble(),
                drop.get("drop_longitude").getAsDouble()));
        bk.firstName = req.get("first_name");
        bk.lastName = null;
        bk.phone = req.get("phone");
        double km = crowKm(bk);
        String id = "" + (++checkoutCount);
        checkouts.put(id, bk);
        JsonObject c = obj("id", id, "estimate_bill", money(fare(bk, km)),
                "estimate_distance", String.format(Locale.ROOT, "%.1f km", km),
                "estimate_time", Math.round(km * 2) + " min", "pickup_location", bk.pickup.address,
                "drop_location", bk.drops.get(0).address);
        c.add("customer_details", obj("name", bk.firstName, "phone", bk.phone));
        return Backend.ok("Checkout", c);
    }

    private JsonElement confirm(Backend.Request req) {
        Booking bk = checkouts.remove(req.get("checkout_id"));
        State.Driver d = b.state.byToken(req.token());
        if (bk == null || d == null) return Backend.zero("This checkout has expired");
        bk.id = 300 + bookings.size() + 1;
        bk.number = 9000 + bk.id;
        bk.driver = d;
        bk.status = ACCEPTED;
        bookings.put(bk.id, bk);
        return Backend.ok("Booking confirmed", info(bk));
    }

    /** The booking as ModelTaxiRideInfo.data. */
    private JsonObject info(Booking bk) {
        Stop next = bk.status >= ARRIVED ? bk.drops.get(bk.drop) : bk.pickup;
        String[] texts = {"Offered", "Arrive at pickup", "Start trip", "End trip", "Trip ended", "Cancelled"};
        boolean multi = bk.drop < bk.drops.size() - 1;
        JsonObject d = new JsonObject();
        d.add("highlights", obj("id", bk.id, "number", bk.number, "segment_slug", bk.slug, "segment_name", bk.slug,
                "segment_sub_group", bk.subGroup, "segment_id", bk.segmentId, "segment_group_id", 1, "status", bk.status,
                "status_text", texts[bk.status - OFFERED], "cancel_able", bk.status < STARTED, "service_type", 1,
                "ride_start_otp", bk.otp != null, "reached_at_multi_drop", multi, "delivery_drop_otp", false,
                "delivery_drop_qr", false, "toll_enable", bk.tollEnable, "additional_notes", "",
                "VehicleTypeName", "Sedan", "widget_image", ""));
        d.add("customer_details", obj("id", 1, "first_name", bk.firstName, "last_name", bk.lastName,
                "phone_number", bk.phone, "email", "", "profile_image", "", "rating", bk.customerRating));
        d.add("orderInfo", obj("mobileNumber", bk.phone, "orderNumber", "" + bk.number, "note", "", "whatsappMessage", "Hello"));
        d.add("payment_details", obj("id", 1, "payment_method", bk.payment, "amount", money(fare(bk, crowKm(bk))),
                "currency", "SYP", "cancel_amount", "1.00", "cancel_time", "5", "status", false));
        d.add("pick_up_details", arr(obj("lat", "" + bk.pickup.lat, "lng", "" + bk.pickup.lng, "location", bk.pickup.address)));
        JsonArray drops = new JsonArray();
        for (Stop s : bk.drops) {
            JsonObject o = obj("lat", "" + s.lat, "lng", "" + s.lng, "location", s.address);
            o.add("receiver_details", obj("receiver_name", s.receiverName, "receiver_phone", s.receiverPhone));
            drops.add(o);
        }
        d.add("drop_off_details", drops);
        d.add("current_destination_details", obj("address_text", next.address, "editable", false,
                "markers", arr(obj("lat", "" + next.lat, "long", "" + next.lng, "color", "000000"))));
        JsonArray actions = arr(obj("action", "PHONE", "name", "Call", "icon", ""),
                obj("action", "NAVIGATE", "name", "Navigate", "icon", ""), obj("action", "SOS", "name", "SOS", "icon", ""));
        JsonArray packages = new JsonArray();
        if (!bk.items.isEmpty()) {
            JsonArray items = new JsonArray();
            for (String[] i : bk.items) items.add(obj("id", items.size() + 1, "quantity", i[0], "weight_unit", i[1], "product_name", i[2]));
            packages.add(obj("items", items, "images", Backend.GSON.toJsonTree(bk.packagePhotos)));
            actions.add(obj("action", "PACKAGE_DETAILS", "name", "Package", "icon", ""));
        }
        d.add("action_buttons", actions);
        d.add("product_loaded_images", Backend.GSON.toJsonTree(bk.loadedPhotos));
        d.add("packages", packages);
        d.addProperty("poly_line", "");
        d.addProperty("path_type", "STATIC");
        return d;
    }

    /** The ended booking as ModelFinalTaxiReceipt.data. */
    private JsonObject receipt(Booking bk) {
        JsonObject d = new JsonObject();
        d.add("highlights", obj("id", "" + bk.id, "segment_slug", bk.slug, "number", "" + bk.number));
        d.add("payment_info", obj("payment_text", bk.cashPending ? "Collect from customer" : "Paid",
                "currency", "SYP", "amount", money(bk.amount), "payment_method", bk.payment));
        JsonArray address = arr(obj("color", "2ECC71", "address", bk.pickup.address));
        for (Stop s : bk.drops) address.add(obj("color", "E74C3C", "address", s.address));
        d.add("address_details", address);
        d.add("bill_details", arr(obj("name", "Distance " + String.format(Locale.ROOT, "%.1f km", bk.distanceKm),
                "bold", false, "value", money(bk.amount - bk.toll)), obj("name", "Toll", "bold", false, "value", money(bk.toll)),
                obj("name", "Total", "bold", true, "value", money(bk.amount))));
        JsonArray buttons = arr(obj("action", "RATE_USER", "action_name", "Rate customer"));
        // before CASH_CONFIRM: the screen reads the last button as the pending cash confirmation
        if (b.module(SosApi.class).members.contains(bk.driver.id)) buttons.add(obj("action", "SOS_REQUEST", "action_name", "SOS rescue"));
        if (bk.cashPending) buttons.add(obj("action", "CASH_CONFIRM", "action_name", "Cash received"));
        d.add("action_buttons", buttons);
        return d;
    }

    private double fare(Booking bk, double km) {
        return baseFare + perKm * km;
    }

    /** Straight-line km from the pickup through every drop. */
    private static double crowKm(Booking bk) {
        double km = 0;
        Stop from = bk.pickup;
        for (Stop s : bk.drops) {
            double dLat = Math.toRadians(s.lat - from.lat), dLng = Math.toRadians(s.lng - from.lng);
            double a = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(from.lat)) * Math.cos(Math.toRadians(s.lat)) * Math.pow(Math.sin(dLng / 2), 2);
            km += 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            from = s;
        }
        return km;
    }

    private static JsonObject place(Stop s) {
        return obj("address", s.address, "lat", "" + s.lat, "lng", "" + s.lng);
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
