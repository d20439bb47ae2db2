/*
 * Part of the backend stand-in (see Backend): the location reports of the driver app's services
 * (location, geofence/in-out).
 */
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The fixes each driver reported and the geofence each is in. */
public class LocationApi {
    /** One reported fix: the request's fields as sent. */
    public final Map<Integer, List<Map<String, String>>> fixes = new HashMap<>();
    /** Geofence area id each driver is in. */
    public final Map<Integer, String> geofence = new HashMap<>();
    private final Backend b;

    LocationApi(Backend b) {
        this.b = b;
        b.on("location", this::location);
        b.on("geofence/in-out", this::geofence);
    }

    /** The fixes a driver reported, oldest first. */
    public synchronized List<Map<String, String>> of(State.Driver d) {
        return fixes.computeIfAbsent(d.id, id -> new ArrayList<>());
    }

    private JsonElement location(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        if (d == null) return Backend.sessionOut();
        if (req.get("latitude", "").isEmpty() || req.get("longitude", "").isEmpty()) return Backend.zero("Location missing");
        of(d).add(req.params);
        HomeApi home = b.module(HomeApi.class);
        // A status sent with the fix sets the duty state too (2: the forced-offline push).
        int status = req.get("status") == null ? home.of(d).online : Integer.parseInt(req.get("status"));
        home.setOnline(d, status, req.get("latitude"), req.get("longitude"));
        return Backend.ok("Location updated", null);
    }

    private synchronized JsonElement geofence(Backend.Request req) {
        State.Driver d = b.state.byToken(req.token());
        if (d == null) return Backend.sessionOut();
        String type = req.get("type", "");
        String area = req.get("geofence_area_id", "");
        if (area.isEmpty() || !(type.equals("1") || type.equals("2"))) return Backend.zero("Invalid geofence request");
        if (type.equals("1")) geofence.put(d.id, area);
        else if (area.equals(geofence.get(d.id))) geofence.remove(d.id);
        else return Backend.zero("Not in geofence " + area);
        return Backend.ok(type.equals("1") ? "Entered geofence" : "Left geofence", null);
    }
}
