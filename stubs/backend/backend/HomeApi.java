/*
 * Part of the backend stand-in (see Backend): the home screen's endpoints (driver data, slider
 * data, duty on/off, demand spots, gender choice, go-to-home, ride radius, geofence queue).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Each driver's duty state and what the home screen shows of it. */
public class HomeApi {
    /** One driver's home state. */
    public static class Home {
        /** 1 on duty, 2 off duty. */
        public int online = 2;
        public String latitude = "", longitude = "";
        public long onlineSince;
        public int onlineMinutes;
        public int homeActive;
        public int radius;
        public int genderChoice;
        /** Shown as the gender button when the driver may choose riders by gender. */
        public boolean genderRides = true;
        public boolean sosMembership;
        /** When set, going on duty is refused with this message. */
        public String dutyBlock;
        public String queue = "";
    }

    /** Country areas whose drivers may accept lower vehicle types (manual downgrade). */
    public final Set<String> downgradeAreas = new HashSet<>(Set.of("1", "2"));
    /** Pickup points of open requests, for the demand heat map. */
    public final List<double[]> demand = new ArrayList<>();
    private final Map<Integer, Home> homes = new HashMap<>();
    private final Backend b;

    HomeApi(Backend b) {
        this.b = b;
        b.on("get-driver-data", this::driverData);
        b.on("slider-data", this::slider);
        b.on("online-offline", this::onlineOffline);
        b.on("demand-spot", req -> b.state.byToken(req.token()) == null ? Backend.sessionOut() : Backend.ok("Demand spots", spots()));
        b.on("changeRideGender", this::gender);
        b.on("home-address-status", this::homeAddress);
        b.on("set-radius", this::radius);
        b.on("geofence/queue/in-out", this::queue);
    }

    /** The home state of a driver, made on first use from the driver's profile. */
    public synchronized Home of(State.Driver d) {
        return homes.computeIfAbsent(d.id, id -> {
            Home h = new Home();
            h.homeActive = num(d.get("home_location_active"), 2);
            JsonObject r = obj(d.info, "driver_radius");
            h.radius = num(r.has("default_radius") ? r.get("default_radius").getAsString() : null, 0);
            return h;
        });
    }

    /** A live order of the driver, shaped as ModelSliderData.DataBean.DriverModeBean. */
    private static JsonObject row(HistoryApi.Order x, JsonObject workSet) {
        JsonObject o = new JsonObject();
        o.add("info", AuthApi.obj("id", "" + x.id, "number", x.number, "segment_sub_group", "" + x.subGroup, "status", x.status,
                "segment_slug", x.segmentSlug, "segment_name", x.segmentSlug, "segment_image", "",
                "segment_service", workSet.has("service_type") ? workSet.get("service_type").getAsString() : "", "time", "" + x.time));
        o.add("user_info", AuthApi.obj("user_image", "", "user_name", x.customer, "user_rating", x.customerRating));
        o.add("pick_details", AuthApi.obj("address", x.pick));
        o.add("drop_details", AuthApi.obj("address", x.drop));
        o.add("payment_details", AuthApi.obj("amount", x.amount, "payment_mode", x.paymentMode));
        return o;
    }

    /** What each trip the driver completed today earned: bookings, orders and handyman jobs. */
    private List<BigDecimal> today(State.Driver d) {
        List<BigDecimal> l = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (HistoryApi.Order x : b.module(HistoryApi.class).of(d)) {
            if (x.status == 11 && HistoryApi.dayOf(x.time).equals(today)) l.add(new BigDecimal(x.amount));
        }
        for (HandymanApi.Lead j : b.module(HandymanApi.class).leads.values()) {
            if (j.driver == d && j.completed && j.date.equals(today)) l.add(new BigDecimal(j.price));
        }
        return l;
    }

    /** Sets the duty state (1 on, 2 off) and where it was set. */
    public synchronized void setOnline(State.Driver d, int status, String lat, String lng) {
        Home h = of(d);
        if (h.online == 1 && status == 2) h.onlineMinutes += (int) ((System.currentTimeMillis() - h.onlineSince) / 60000);
        if (status == 1 && h.online != 1) h.onlineSince = System.currentTimeMillis();
        h.online = status;
        if (lat != null) h.latitude = lat;
        if (lng != null) h.longitude = lng;
    }

    private JsonElement driverData(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        if (d == null) return Backend.sessionOut();
        Home h = of(d);
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        for (String k : new String[]{"first_name", "last_name", "email", "profile_image"}) {
            if (d.get(k) != null) o.addProperty(k, d.get(k));
        }
        o.addProperty("phoneNumber", d.get("phone_number"));
        o.addProperty("segment_group_id", num(d.get("segment_group_id"), 1));
        o.addProperty("online_offline", h.online);
        o.addProperty("online_time", h.onlineMinutes);
        o.addProperty("current_latitude", h.latitude);
        o.addProperty("current_longitude", h.longitude);
        o.addProperty("home_location_active", h.homeActive);
        o.addProperty("rider_gender_choice", h.genderChoice);
        o.addProperty("rating", d.get("rating") == null ? "0" : d.get("rating"));
        List<BigDecimal> today = today(d);
        o.addProperty("total_trips", today.size());
        o.addProperty("total_earnings", today.stream().reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString());
        o.addProperty("driver_referralcode", d.referralCode);
        return Backend.ok("Driver data", o);
    }

    private JsonElement slider(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        if (d == null) return Backend.sessionOut();
        JsonObject workSet = obj(d.info, "work_set");
        if (!workSet.has("driver_vehicle_id")) return Backend.zero("Please select your vehicle and services first");
        Home h = of(d);
        JsonArray live = new JsonArray();
        for (HistoryApi.Order x : b.module(HistoryApi.class).of(d)) if (x.kind.equals("LIVE")) live.add(row(x, workSet));
        List<BigDecimal> today = today(d);
        JsonObject o = new JsonObject();
        o.addProperty("driver_mode_count", live.size());
        o.addProperty("driver_area_downgrade_config", downgradeAreas.contains(d.get("country_area_id")));
        o.addProperty("rides_according_to_gender", h.genderRides);
        o.addProperty("driver_online_offline_status", h.online);
        o.add("work_set", workSet);
        o.add("driver_mode", live);
        o.addProperty("booking_price", today.stream().reduce(BigDecimal.ZERO, BigDecimal::add).setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.addProperty("booking_count", String.valueOf(today.size()));
        o.addProperty("sos_memebership_status", h.sosMembership);
        return Backend.ok("Slider data", o);
    }

    private JsonElement onlineOffline(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        if (d == null) return Backend.sessionOut();
        String status = req.get("status", "");
        if (!status.equals("1") && !status.equals("2")) return Backend.zero("Invalid status");
        Home h = of(d);
        if (status.equals("1") && h.dutyBlock != null) return Backend.zero(h.dutyBlock);
        setOnline(d, Integer.parseInt(status), req.get("latitude"), req.get("longitude"));
        JsonObject o = new JsonObject();
        o.addProperty("online_offline", status);
        o.add("socket_data", new JsonArray());
        o.addProperty("vehicle_type_id", obj(d.info, "work_set").has("vehicle_type_id")
                ? obj(d.info, "work_set").get("vehicle_type_id").getAsString() : "");
        return Backend.ok(status.equals("1") ? "You are online" : "You are offline", o);
    }

    private synchronized JsonArray spots() {
        JsonArray a = new JsonArray();
        for (double[] p : demand) {
            JsonObject o = new JsonObject();
            o.addProperty("pickup_latitude", String.valueOf(p[0]));
            o.addProperty("pickup_longitude", String.valueOf(p[1]));
            a.add(o);
        }
        return a;
    }

    private JsonElement gender(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        if (d == null) return Backend.sessionOut();
        String choice = req.get("rider_gender_choice", "");
        if (!choice.equals("0") && !choice.equals("2")) return Backend.zero("Invalid choice");
        of(d).genderChoice = Integer.parseInt(choice);
        return Backend.ok("Rider preference saved", null);
    }

    private JsonElement homeAddress(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        if (d == null) return Backend.sessionOut();
        String status = req.get("status", "");
        JsonObject address = obj(d.info, "driver_address");
        if (!address.has("name") || address.get("name").getAsString().isEmpty()) {
            return Backend.zero("Please add your home address first");
        }
        if (!status.equals("1") && !status.equals("2")) return Backend.zero("Invalid status");
        of(d).homeActive = Integer.parseInt(status);
        return Backend.ok(status.equals("1") ? "Going home mode on" : "Going home mode off", null);
    }

    private JsonElement radius(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        if (d == null) return Backend.sessionOut();
        JsonObject r = obj(d.info, "driver_radius");
        int radius = num(req.get("radius"), -1);
        int min = num(r.has("min_radius") ? r.get("min_radius").getAsString() : null, 0);
        int max = num(r.has("max_radius") ? r.get("max_radius").getAsString() : null, Integer.MAX_VALUE);
        if (radius < min || radius > max) return Backend.zero("Radius must be between " + min + " and " + max + " km");
        of(d).radius = radius;
        return Backend.ok("Radius updated", null);
    }

    private JsonElement queue(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        if (d == null) return Backend.sessionOut();
        String type = req.get("type", "");
        if (!type.equals("1") && !type.equals("2")) return Backend.zero("Invalid type");
        Home h = of(d);
        h.queue = type.equals("1") ? "in" : "out";
        h.latitude = req.get("latitude", h.latitude);
        h.longitude = req.get("longitude", h.longitude);
        return Backend.ok(type.equals("1") ? "Added to the queue" : "Left the queue", null);
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static int num(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
