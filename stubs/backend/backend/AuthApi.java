/*
 * Part of the backend stand-in (see Backend): the platform configuration, the app strings and the
 * driver's account (log in, demo log in, forgot password).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class AuthApi {
    /** Dial code of the platform's default country (SY). */
    public static final String DIAL = "+963";

    private final Backend b;
    /** The platform configuration as ModelConfiguration.data, less the computed version dialog. */
    public final JsonObject data = new JsonObject();
    /** Configuration version; every answer carries it, so a change makes the app refetch. */
    public int version = 1;
    /** The driver app version the platform ships, and whether updating to it is mandatory. */
    public String currentApkVersion = "1.9.8";
    public boolean mandatoryUpdate;
    /** Strings per locale, with the version of the string sets. */
    public final Map<String, Map<String, String>> strings = new HashMap<>();
    public int stringVersion = 3;

    public AuthApi(Backend b) {
        this.b = b;
        b.version = () -> String.valueOf(version);
        JsonObject general = obj("lat_long_storing_at", 1, "default_language", "en", "demo", false,
                "otp_from_firebase", false, "referral_code_enable", false, "chat", true, "bank_details_enable", true,
                "existing_vehicle_enable", true, "add_multiple_vehicle", true, "manual_dispatch", true);
        general.add("driver_wallet_package", new JsonArray());
        data.add("general_config", general);
        data.add("login", obj("phone", true, "email", false));
        data.add("register", obj("phone", true, "email", true, "gender", true, "driver_email_otp", false,
                "driver_phone_otp", false, "smoker", false));
        data.add("app_maintainance", obj("show_dialog", false));
        data.add("ride_config", obj("slide_button", true, "manual_downgrade", true, "auto_upgrade", true));
        data.add("customer_support", obj("mail", "support@example.com"));
        data.addProperty("driver_arriving_reminder", true);
        data.addProperty("accept_mobile_number_without_zero", false);
        data.addProperty("add_wallet_money_enable", true);
        JsonArray countries = new JsonArray();
        countries.add(country("1", "SY", 9, "1", "Damascus"));
        countries.add(country("2", "JO", 9, "2", "Amman"));
        data.add("countries", countries);
        JsonArray groups = new JsonArray();
        groups.add(group(1, "Rides and deliveries", "1", "Taxi", "2", "Delivery"));
        groups.add(group(2, "Home services", "3", "Plumber"));
        data.add("segment_group", groups);
        JsonArray languages = new JsonArray();
        languages.add(obj("name", "English", "locale", "en"));
        languages.add(obj("name", "العربية", "locale", "ar"));
        data.add("languages", languages);
        data.add("paymentOption", arr(obj("id", 1)));
        data.add("account_types", arr(obj("id", "1", "title", "Savings")));
        data.add("geofence_areas", new JsonArray());
        Map<String, String> en = new HashMap<>();
        en.put("login", "Log in");
        en.put("sign_up", "Sign up");
        strings.put("en", en);
        Map<String, String> ar = new HashMap<>();
        ar.put("login", "دخول");
        ar.put("sign_up", "تسجيل");
        strings.put("ar", ar);

        b.on("configuration", this::configuration);
        b.on("getString", this::strings);
        b.on("on-board", this::login);
        b.on("forgotpassword", this::forgotPassword);
        b.on("demo-onboard", this::demoLogin);
    }

    private JsonObject configuration(Backend.Request req) {
        // A token no driver holds any more (logged in elsewhere) ends the session.
        if (req.token() != null && b.state.byToken(req.token()) == null) return Backend.sessionOut();
        JsonObject d = data.deepCopy();
        String apk = req.get("apk_version", "0");
        JsonObject dialog = obj("show_dialog", compare(apk, currentApkVersion) < 0, "mandatory", mandatoryUpdate,
                "android_driver_version", currentApkVersion,
                "dialog_message", "Version " + currentApkVersion + " is available (you have " + apk + ").");
        d.add("app_version_dialog", dialog);
        return Backend.ok("Configuration", d);
    }

    private JsonObject strings(Backend.Request req) {
        String loc = strings.containsKey(req.get("loc")) ? req.get("loc") : "en";
        JsonObject d = obj("latest_version", String.valueOf(stringVersion), "locale", loc);
        d.add("string", Backend.GSON.toJsonTree(strings.get(loc)));
        return Backend.ok("Strings", d);
    }

    private JsonObject login(Backend.Request req) {
        State.Driver d = b.state.byLogin(req.get("phone"));
        if (d == null || !d.password.equals(req.get("password"))) return Backend.zero("Invalid login details");
        return session(d, req);
    }

    private JsonObject forgotPassword(Backend.Request req) {
        State.Driver d = b.state.byLogin(req.get("phone"));
        if (d == null) return Backend.zero("No account for " + req.get("phone"));
        if (req.get("password", "").length() < 6) return Backend.zero("Password too short");
        d.password = req.get("password");
        return Backend.ok("Password updated", null);
    }

    private JsonObject demoLogin(Backend.Request req) {
        if (!data.getAsJsonObject("general_config").get("demo").getAsBoolean()) return Backend.zero("Demo is off");
        State.Driver d = b.state.byLogin(req.get("phone"));
        if (d == null) d = approved(b.state.addDriver(req.get("phone"), req.get("email"), Long.toHexString(System.nanoTime())));
        d.info.addProperty("first_name", req.get("name"));
        d.info.addProperty("last_name", req.get("last_name"));
        d.info.addProperty("segment_group_id", req.get("segment_group_id"));
        return session(d, req);
    }

    /** A fresh token (ending any other session of the driver) and ModelLogin's data. */
    private JsonObject session(State.Driver d, Backend.Request req) {
        d.token = "token-" + d.id + "-" + Long.toHexString(System.nanoTime());
        d.info.addProperty("player_id", req.get("player_id"));
        JsonObject data = new JsonObject();
        data.addProperty("access_token", d.token);
        data.add("driver", d.info);
        data.add("push_notification", obj("fire_base", false));
        return Backend.ok("Logged in", data);
    }

    /** A registered, approved driver (phone DIAL + 912345678 + n, password "secret1") with a work set. */
    public State.Driver seedDriver() {
        int n = b.state.drivers.size();
        State.Driver d = approved(b.state.addDriver(DIAL + (912345670 + n), "driver" + n + "@example.com", "secret1"));
        d.info.addProperty("first_name", "Sam");
        d.info.addProperty("last_name", "Driver" + n);
        d.info.addProperty("segment_group_id", "1");
        return d;
    }

    /** Fills in what a registered, approved driver has in ModelLogin (profile, radius, address, work set). */
    public State.Driver approved(State.Driver d) {
        JsonObject i = d.info;
        i.addProperty("profile_image", "");
        i.addProperty("home_address_enable", true);
        i.addProperty("country_area_id", "1");
        i.addProperty("country_id", "1");
        i.addProperty("country_code", "SY");
        i.addProperty("signup_step", "4");
        i.addProperty("online_enable", true);
        i.addProperty("online_config_status", true);
        i.addProperty("home_location_active", 2);
        i.add("bank_details", obj("transaction_code_text", ""));
        i.add("driver_radius", obj("enable", true, "min_radius", "1", "max_radius", "10", "default_radius", "5"));
        i.add("driver_address", obj("name", "", "id", "", "latitude", "", "longitude", "", "radius", "", "location", ""));
        i.add("work_set", obj("image", "", "country_area_id", "1", "vehicle_detail", "Toyota Corolla - ABC 123",
                "driver_vehicle_id", "1", "vehicle_type_id", "1", "segment_name", "Taxi", "service_type", "Standard",
                "slider_type", "DRIVE", "segment_slug", "TAXI"));
        return d;
    }

    /** Compares dotted versions numerically: "1.9.8" < "1.10.0". */
    static int compare(String a, String c) {
        String[] x = a.split("\\."), y = c.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject country(String id, String code, int maxPhone, String areaId, String area) {
        JsonObject c = obj("id", id, "country_code", code, "maxNumPhone", maxPhone);
        c.add("country_area", arr(obj("id", areaId, "areaName", area)));
        return c;
    }

    private static JsonObject group(int id, String name, String... segments) {
        JsonObject g = obj("id", id, "group_name", name);
        JsonArray s = new JsonArray();
        for (int i = 0; i < segments.length; i += 2) {
            JsonObject seg = obj("id", segments[i], "icon", "", "segment_name", segments[i + 1]);
            seg.add("service_type", arr(obj("serviceName", "Standard")));
            s.add(seg);
        }
        g.add("segment", s);
        return g;
    }

    static JsonArray arr(JsonObject... items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    /** A JSON object from key, value pairs (strings, numbers and booleans). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], Backend.GSON.toJsonTree(kv[i + 1]));
        return o;
    }
}
