/*
 * Part of the backend stand-in (see Backend): the state it keeps across requests.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Drivers and what each area module keeps beside them. */
public class State {
    /** A registered driver: login secrets beside the profile sent as ModelLogin's driver. */
    public static class Driver {
        public int id;
        public String token;
        public String password;
        /** The code a friend signs up with (sent as get-driver-data's driver_referralcode). */
        public String referralCode;
        /** Shaped as ModelLogin.DataBean.DriverBean (keys as the JSON keys). */
        public final JsonObject info = new JsonObject();

        public String get(String key) {
            return info.has(key) && !info.get(key).isJsonNull() ? info.get(key).getAsString() : null;
        }
    }

    public final List<Driver> drivers = new ArrayList<>();

    /** Adds a driver with a fresh id and token. */
    public Driver addDriver(String phone, String email, String password) {
        Driver d = new Driver();
        d.id = drivers.size() + 1;
        d.token = "token-" + d.id + "-" + Long.toHexString(System.nanoTime());
        d.password = password;
        d.referralCode = "REF" + d.id;
        d.info.addProperty("id", String.valueOf(d.id));
        d.info.addProperty("phone_number", phone);
        d.info.addProperty("email", email);
        drivers.add(d);
        return d;
    }

    public Driver byToken(String token) {
        for (Driver d : drivers) if (d.token.equals(token)) return d;
        return null;
    }

    /** The driver whose phone number or email is the given login. */
    public Driver byLogin(String login) {
        for (Driver d : drivers) {
            if (login != null && (login.equals(d.get("phone_number")) || login.equalsIgnoreCase("" + d.get("email")))) return d;
        }
        return null;
    }
}
