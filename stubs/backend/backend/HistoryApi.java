/*
 * Part of the backend stand-in (see Backend): the driver's bookings and orders as the history
 * screens list them (live, scheduled/upcoming, past, details), the enrolled segments, the earnings
 * computed from past orders and the history tabs of the handyman leads (HandymanApi's leads).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class HistoryApi {
    /** One booking or order of a driver. kind: LIVE, SCHEDULE, UPCOMING or PAST. */
    public static class Order {
        public int id;
        public String number;
        public int driverId;
        public String segmentId;
        public String segmentSlug;
        public String kind;
        /** StatusUtil's drive-mode codes: 1 new, 6 accepted, 11 delivered, 2-5 cancelled ...; a live ride's own (RideApi). */
        public int status;
        public String pick = "Main Street 1";
        public String drop = "Airport Road 5";
        public String amount = "10.00";
        public double km = 6.4;
        public String paymentMode = "CASH";
        /** Booking time, epoch seconds. */
        public long time = System.currentTimeMillis() / 1000;
        /** 1-2 food/grocery, 3-4 taxi/delivery (tracking screen), 5 handyman. */
        public int subGroup = 3;
        public String customer = "Rita Rider";
        public String customerPhone = "+963944000111";
        public String customerRating = "4.5";
        /** The driver's vehicle that served it, or null. */
        public VehicleApi.Vehicle vehicle;
    }

    private final Backend b;
    public final List<Order> orders = new ArrayList<>();
    /** Segments each driver is enrolled in, by driver id: {id, segment_name, icon, segment_slug}. */
    public final Map<Integer, JsonArray> segments = new TreeMap<>();

    public HistoryApi(Backend b) {
        this.b = b;
        b.on("get-enrolled-segments", req -> b.withDriver(req, d -> Backend.ok("Segments", segmentsOf(d.id))));
        b.on("get-active-booking-order", req -> b.withDriver(req, d -> list(d, req.get("segment_slug", ""), "LIVE")));
        b.on("get-schedule-upcoming-booking", req -> b.withDriver(req, d -> scheduled(d, req.get("request_type", "ALL"))));
        b.on("get-past-booking-order", req -> b.withDriver(req, d -> past(d, req)));
        b.on("get-booking-order-details", req -> b.withDriver(req, d -> details(d, req)));
        b.on("account/earnings", req -> b.withDriver(req, d -> earnings(d, req)));
        // the history tabs of the handyman leads; the other tabs (null here) are the leads module's
        b.on("handyman/get-orders", req -> req.get("type", "").matches("COMPLETED|CANCELLED")
                ? b.withDriver(req, d -> leadHistory(d, req.get("type"))) : null);
    }

    /** Enrols the driver in a segment (as the segment setup would). */
    public void enrol(State.Driver d, String id, String slug, String name) {
        segmentsOf(d.id).add(AuthApi.obj("id", id, "segment_name", name, "icon", "", "segment_slug", slug));
    }

    /** Adds a booking of the driver in that segment, of that kind, with the status its kind implies. */
    public Order add(State.Driver d, String segmentId, String slug, String kind) {
        Order o = new Order();
        o.id = orders.size() + 1;
        o.number = "BK" + (1000 + o.id);
        o.driverId = d.id;
        o.segmentId = segmentId;
        o.segmentSlug = slug;
        o.kind = kind;
        o.status = kind.equals("PAST") ? 11 : kind.equals("LIVE") ? 6 : 1;
        o.vehicle = b.module(VehicleApi.class).workVehicle(d);
        orders.add(o);
        return o;
    }

    /** The driver's orders: those kept here, then the bookings RideApi and FoodApi hold for the driver. */
    public List<Order> of(State.Driver d) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders) if (o.driverId == d.id) l.add(o);
        l.addAll(b.module(RideApi.class).orders(d));
        l.addAll(b.module(FoodApi.class).orders(d));
        return l;
    }

    /** The status as the lists and details name it. */
    static String statusText(int status) {
        switch (status) {
            case 1: return "Scheduled";
            case 2: case 3: case 5: case 8: return "Cancelled";
            case 4: return "Rejected";
            case 6: case RideApi.ACCEPTED: return "Accepted";
            case 7: return "At the store";
            case 9: return "Processing";
            case 10: return "Picked up";
            case 11: return "Completed";
            case RideApi.ARRIVED: return "Arrived";
            case RideApi.STARTED: return "Started";
            case RideApi.ENDED: return "Ended";
            default: return "";
        }
    }

    private JsonArray segmentsOf(int driverId) {
        return segments.computeIfAbsent(driverId, k -> new JsonArray());
    }

    private JsonObject list(State.Driver d, String slug, String kinds) {
        JsonArray rows = new JsonArray();
        for (Order o : of(d)) {
            if (o.kind.matches(kinds) && (slug.isEmpty() || slug.equals(o.segmentSlug))) rows.add(row(o));
        }
        return rows.size() == 0 ? Backend.zero("No rides found") : Backend.ok("Orders", rows);
    }

    /** request_type: the selector's ids ALL, SCHEDULE or UPCOMING. */
    private JsonObject scheduled(State.Driver d, String type) {
        return list(d, "", type.matches("SCHEDULE|UPCOMING") ? type : "SCHEDULE|UPCOMING");
    }

    private JsonObject past(State.Driver d, Backend.Request req) {
        JsonArray rows = new JsonArray();
        for (Order o : of(d)) {
            if (o.kind.equals("PAST") && o.segmentId.equals(req.get("segment_id"))) rows.add(row(o));
        }
        if (rows.size() == 0) return Backend.zero("No past rides");
        JsonObject data = new JsonObject();
        data.add("response_data", rows);
        return Backend.ok("Past orders", data);
    }

    /** A row of the live, scheduled and past lists. */
    private JsonObject row(Order o) {
        JsonObject r = new JsonObject();
        r.add("details", AuthApi.obj("id", String.valueOf(o.id), "segment_slug", o.segmentSlug, "segment_image", "",
                "name", o.customer, "number", o.number, "status_description", o.segmentSlug, "status_text", statusText(o.status),
                "status", o.status, "updated_timestamp", String.valueOf(o.time)));
        r.add("vehicle_details", vehicle(o));
        r.add("pick_details", AuthApi.obj("pick_address", o.pick));
        r.add("drop_details", AuthApi.obj("drop_address", o.drop));
        return r;
    }

    /** Booking details; the app sends the keys with a leading space, which a form parser trims. */
    private JsonObject details(State.Driver d, Backend.Request req) {
        String id = req.get(" booking_order_id", req.get("booking_order_id", ""));
        for (Order o : of(d)) {
            if (String.valueOf(o.id).equals(id)) return Backend.ok("Details", detail(o));
        }
        return Backend.zero("No booking " + id);
    }

    private JsonObject detail(Order o) {
        JsonObject data = new JsonObject();
        String date = dayOf(o.time).toString();
        data.add("details", AuthApi.obj("id", String.valueOf(o.id), "segment_slug", o.segmentSlug, "map_image", "",
                "number", o.number, "status_text", statusText(o.status), "status", o.status, "estimate_price", o.amount,
                "estimate_distance", String.format(Locale.ROOT, "%.1f km", o.km), "timestamp", Backend.date(o.time),
                "date_day", o.kind.equals("PAST") ? "" : date,
                "segment_sub_group", String.valueOf(o.subGroup), "pickup_location", o.pick, "drop_location", o.drop));
        data.add("orderInfo", AuthApi.obj("mobileNumber", o.customerPhone, "orderNumber", o.number, "note", "",
                "whatsappMessage", "Hello"));
        data.add("customer_details", AuthApi.obj("customer_name", o.customer, "customer_phone", o.customerPhone,
                "rating", o.customerRating));
        String action = o.kind.equals("LIVE") ? "TRACK" : o.kind.equals("PAST") ? "" : o.status == 1 ? "ACCEPT" : "START_TO_PICK";
        data.add("action_buttons", action.isEmpty() ? new JsonArray() : AuthApi.arr(AuthApi.obj("text", action, "action", action)));
        data.add("pickup_details", AuthApi.obj("address", o.pick));
        data.add("drop_details", AuthApi.obj("address", o.drop));
        data.add("payment_details", AuthApi.obj("payment_mode", o.paymentMode));
        data.add("middle_drop", new JsonArray());
        data.add("trip_details", AuthApi.arr(AuthApi.obj("status_time", Backend.date(o.time), "status_value",
                statusText(o.status), "location", o.pick)));
        data.add("vehicle_details", vehicle(o));
        data.add("bill_details", AuthApi.arr(AuthApi.obj("bold", true, "name", "Total", "value", o.amount)));
        data.add("meter_details", new JsonArray());
        return data;
    }

    /**
     * Earnings of the segment's completed orders on one day (is_search 0: date) or in a range
     * (is_search 1: from_date, to_date), dates as the app writes them (year-month-day).
     */
    private JsonObject earnings(State.Driver d, Backend.Request req) {
        boolean range = "1".equals(req.get("is_search"));
        LocalDate from = day(range ? req.get("from_date") : req.get("date"));
        LocalDate to = range ? day(req.get("to_date")) : from;
        if (from == null || to == null) return Backend.zero("Select the dates");
        BigDecimal total = BigDecimal.ZERO, cash = BigDecimal.ZERO;
        Map<LocalDate, JsonArray> byDay = new TreeMap<>();
        int count = 0;
        for (Order o : of(d)) {
            LocalDate on = dayOf(o.time);
            if (!o.kind.equals("PAST") || o.status != 11 || !o.segmentId.equals(req.get("segment_id"))
                    || on.isBefore(from) || on.isAfter(to)) continue;
            BigDecimal amount = new BigDecimal(o.amount);
            total = total.add(amount);
            if (o.paymentMode.equalsIgnoreCase("CASH")) cash = cash.add(amount);
            count++;
            byDay.computeIfAbsent(on, k -> new JsonArray()).add(AuthApi.obj("sub_group_for_app", o.subGroup,
                    "order_id", String.valueOf(o.id), "segment_slug", o.segmentSlug, "time_of_booking", String.valueOf(o.time),
                    "order_name", o.customer, "order_no", o.number, "amount", o.amount, "segment_image", ""));
        }
        if (count == 0) return Backend.zero("No earnings in this period");
        JsonArray days = new JsonArray();
        byDay.forEach((day, trips) -> {
            JsonObject t = AuthApi.obj("timestamp", String.valueOf(epoch(day)));
            t.add("trips", trips);
            days.add(t);
        });
        JsonObject data = AuthApi.obj("from_timestamp", String.valueOf(epoch(from)), "to_timestamp", String.valueOf(epoch(to)),
                "total_earnings", total.toPlainString(), "received_cash", cash.toPlainString(),
                "received_in_wallet", total.subtract(cash).toPlainString());
        data.add("holder_data", AuthApi.arr(AuthApi.obj("name", "Trips", "value", String.valueOf(count), "bold", false),
                AuthApi.obj("name", "Total", "value", total.toPlainString(), "bold", true)));
        JsonObject trips = new JsonObject();
        trips.add("trips_data", days);
        data.add("trips_details", trips);
        return Backend.ok("Earnings", data);
    }

    private static LocalDate day(String s) {
        try {
            return LocalDate.parse(s, DateTimeFormatter.ofPattern("y-M-d"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The vehicle of the order as vehicle_details lists it (none when no vehicle served it). */
    private JsonArray vehicle(Order o) {
        return o.vehicle == null ? new JsonArray() : AuthApi.arr(b.module(VehicleApi.class).names(o.vehicle));
    }

    static LocalDate dayOf(long epochSeconds) {
        return java.time.Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static long epoch(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * The handyman leads module's leads of the driver: COMPLETED those ended (7) or completed,
     * CANCELLED those cancelled by customer, admin or provider, or rejected (2, 5, 3).
     */
    private JsonObject leadHistory(State.Driver d, String type) {
        JsonArray rows = new JsonArray();
        for (HandymanApi.Lead l : b.module(HandymanApi.class).leads.values()) {
            boolean done = l.completed || l.status == 7, cancelled = l.status == 2 || l.status == 3 || l.status == 5;
            if (l.driver != d || !(type.equals("COMPLETED") ? done : cancelled)) continue;
            rows.add(AuthApi.obj("id", l.id, "status", l.status, "status_text", done ? "Completed" : "Cancelled",
                    "user_name", l.userName, "user_address", l.address, "date", l.date.toString(), "time", l.time,
                    "expiry_time_text", "", "segment_image", "", "segment_name", "Handyman"));
        }
        return rows.size() == 0 ? Backend.zero("No " + type.toLowerCase() + " jobs") : Backend.ok("Leads", rows);
    }
}
