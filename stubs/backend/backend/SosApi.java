/*
 * Part of the backend stand-in (see Backend): the emergency numbers, the SOS rescue membership and
 * the rescue requests after a ride.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SosApi {
    private final Backend b;
    /** Emergency numbers as ModelSos.data: name and number. */
    public final JsonArray numbers = new JsonArray();
    /** Ids of the drivers with a rescue membership. */
    public final Set<Integer> members = new HashSet<>();
    /** Rescue requests received: the driver id beside the request's fields. */
    public final List<JsonObject> requests = new ArrayList<>();

    public SosApi(Backend b) {
        this.b = b;
        addNumber("Police", "112");
        addNumber("Ambulance", "110");
        b.on("sos", this::numbers);
        b.on("sos-rescue-membership", this::join);
        b.on("sos-rescue-request", this::request);
    }

    public void addNumber(String name, String number) {
        JsonObject n = new JsonObject();
        n.addProperty("name", name);
        n.addProperty("number", number);
        numbers.add(n);
    }

    private JsonObject numbers(Backend.Request req) {
        if (b.state.byToken(req.token()) == null) return Backend.sessionOut();
        return Backend.ok("SOS numbers", numbers);
    }

    private JsonObject join(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        if (d == null) return Backend.sessionOut();
        if (!members.add(d.id)) return Backend.zero("You are already a rescue member");
        // the home screen's slider data stops asking for the membership
        b.module(HomeApi.class).of(d).sosMembership = false;
        return Backend.ok("You are now a rescue member", null);
    }

    private JsonObject request(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        if (d == null) return Backend.sessionOut();
        if (!members.contains(d.id)) return Backend.zero("Join the SOS rescue membership first");
        JsonObject r = new JsonObject();
        r.addProperty("id", requests.size() + 1);
        r.addProperty("driver_id", d.id);
        for (String key : new String[]{"booking_order_id", "segment_slug", "latitude", "longitude"}) {
            r.addProperty(key, req.get(key));
        }
        requests.add(r);
        return Backend.ok("Rescue request " + r.get("id") + " sent; help is on the way", r);
    }
}
