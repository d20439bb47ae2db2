/*
 * Part of the backend stand-in (see Backend): sign-up OTPs, the three registration steps, the
 * pending steps shown on home and the final document submit.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class RegistrationApi {
    private final Backend b;
    /** The last OTP sent to each phone number or email (what the SMS or mail would carry). */
    public final Map<String, String> otps = new HashMap<>();
    /** Whether the platform sends the OTP for the app to fill in itself (ModelOTPVerifier.auto_fill). */
    public boolean autoFill;
    private int sent;

    public RegistrationApi(Backend b) {
        this.b = b;
        b.on("otp", this::otp);
        b.on("reg-step-one", this::stepOne);
        b.on("reg-step-two", this::stepTwo);
        b.on("reg-step-three", this::stepThree);
        b.on("get-main-screen-config", this::mainScreen);
        b.on("reg-step-five", this::stepFive);
    }

    /** type 1 sign-up and 3 phone change need a free login, type 2 (forgot password) a known one. */
    private JsonObject otp(Backend.Request req) {
        String user = req.get("user_name", "");
        boolean known = b.state.byLogin(user) != null;
        if (user.isEmpty()) return Backend.zero("Enter your phone number or email");
        if ("2".equals(req.get("type")) != known) {
            return Backend.zero(known ? "This " + ("EMAIL".equals(req.get("for")) ? "email" : "number") + " has already been used" : "No account found for " + user);
        }
        String code = String.valueOf(1000 + Math.floorMod(user.hashCode() + 7919 * ++sent, 9000));
        otps.put(user, code);
        return Backend.ok("OTP sent", AuthApi.obj("otp", code, "auto_fill", autoFill));
    }

    private JsonObject stepOne(Backend.Request req) {
        String email = req.get("email", "");
        if (!email.isEmpty() && b.state.byLogin(email) != null) return Backend.zero("This email has already been used");
        if (b.state.byLogin(req.get("phone")) != null) return Backend.zero("This number has already been used");
        State.Driver d = signUp(req.get("phone"), email, req.get("password"));
        d.info.addProperty("first_name", req.get("first_name"));
        d.info.addProperty("last_name", req.get("last_name"));
        d.info.addProperty("country_id", req.get("country_id"));
        return Backend.ok("Account created", AuthApi.arr(AuthApi.obj("driver_id", String.valueOf(d.id))));
    }

    /** A driver after the account step (what reg-step-one adds): not approved, blank work set. */
    public State.Driver signUp(String phone, String email, String password) {
        State.Driver d = b.state.addDriver(phone, email, password);
        JsonObject i = d.info;
        i.addProperty("signup_step", "1");
        i.addProperty("online_enable", false);
        i.addProperty("profile_image", "");
        i.addProperty("home_address_enable", true);
        i.add("bank_details", AuthApi.obj("transaction_code_text", ""));
        i.add("driver_radius", AuthApi.obj("enable", true, "min_radius", "1", "max_radius", "10", "default_radius", "5"));
        i.add("driver_address", AuthApi.obj("name", "", "id", "", "latitude", "", "longitude", "", "radius", "", "location", ""));
        i.add("work_set", AuthApi.obj("image", "", "country_area_id", "", "vehicle_detail", "", "driver_vehicle_id", "",
                "vehicle_type_id", "", "segment_name", "", "service_type", "", "slider_type", "", "segment_slug", ""));
        return d;
    }

    private JsonObject stepTwo(Backend.Request req) {
        State.Driver d = byId(req.get("driver_id"));
        if (d == null) return Backend.zero("Driver not found");
        if (!req.get("profile_image", "").matches("(?s)data:image/\\w+;base64,.+")) return Backend.zero("Profile image missing");
        String code = req.get("referral_code", "");
        if (!code.isEmpty() && b.state.drivers.stream().noneMatch(x -> code.equals(x.referralCode))) return Backend.zero("Invalid referral code");
        for (String k : new String[]{"country_area_id", "city", "postal_code", "driver_gender", "smoker_type", "allow_other_smoker"}) {
            d.info.addProperty(k, req.get(k));
        }
        // the address text is the location of the driver's address, which log in sends as an object
        d.info.getAsJsonObject("driver_address").addProperty("location", req.get("driver_address"));
        d.info.addProperty("profile_image", "profile/" + d.id + ".png");
        d.info.get("work_set").getAsJsonObject().addProperty("country_area_id", req.get("country_area_id"));
        d.info.addProperty("signup_step", "2");
        return Backend.ok("Profile saved", null);
    }

    private JsonObject stepThree(Backend.Request req) {
        State.Driver d = byId(req.get("driver_id"));
        if (d == null) return Backend.zero("Driver not found");
        d.info.addProperty("segment_group_id", req.get("segment_group_id"));
        d.info.addProperty("signup_step", "3");
        return Backend.ok("Work mode saved", null);
    }

    /** One row per step of the driver's work mode; online only once every step is done. */
    private JsonObject mainScreen(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        if (d == null) return Backend.sessionOut();
        VehicleApi v = b.module(VehicleApi.class);
        JsonArray steps = new JsonArray();
        boolean all = step(steps, "MANAGE_PERSONAL_DOCUMENT", "Personal documents", v.docsDone(d, "PERSONAL"));
        if ("1".equals(d.get("segment_group_id"))) {
            all &= step(steps, "MANAGE_VEHICLE", "Add your vehicle", !v.vehiclesOf(d).isEmpty());
            all &= step(steps, "MANAGE_VEHICLE_DOCUMENT", "Vehicle documents", !v.vehiclesOf(d).isEmpty() && v.docsDone(d, "VEHICLE"));
            all &= step(steps, "MANAGE_SEGMENT_SERVICES", "Services", v.hasServices(d));
        } else {
            all &= step(steps, "MANAGE_SEGMENT_SERVICES", "Services", v.hasServices(d));
            all &= step(steps, "MANAGE_AVAILABILITY_SLOT", "Time slots", v.hasSlots(d));
        }
        // An approved driver stays approved; a new one is once every step is done.
        all |= "true".equals(d.get("online_enable"));
        d.info.addProperty("online_enable", all);
        JsonObject data = AuthApi.obj("online_enable", all);
        data.add("configuration", steps);
        return Backend.ok("Main screen", data);
    }

    private static boolean step(JsonArray steps, String type, String name, boolean done) {
        steps.add(AuthApi.obj("step_name", name, "step_description", done ? "Done" : name + " pending",
                "button_text", "Open", "button_display", !done, "step_status", done ? 4 : 1, "step_type", type));
        return done;
    }

    /** Registration ends with the personal documents uploaded; the chosen handyman segments are kept. */
    private JsonObject stepFive(Backend.Request req) {
        State.Driver d = byId(req.get("driver_id"));
        if (d == null) return Backend.zero("Driver not found");
        if (!b.module(VehicleApi.class).docsDone(d, "PERSONAL")) return Backend.zero("Please upload all personal documents");
        d.info.addProperty("arr_segment", req.get("arr_segment", ""));
        d.info.addProperty("signup_step", "4");
        return Backend.ok("Documents submitted", null);
    }

    State.Driver byId(String id) {
        for (State.Driver d : b.state.drivers) if (String.valueOf(d.id).equals(id)) return d;
        return null;
    }
}
