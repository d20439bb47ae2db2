/*
 * Part of the backend stand-in (see Backend): vehicles, documents, segment services and prices,
 * the online work set, time slots, work area, work photos and the upgrade preferences.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static backend.AuthApi.obj;

public class VehicleApi {
    /** A vehicle, held by the drivers it is shared with. */
    public static class Vehicle {
        public int id;
        public String type, make, model, number, color, shareCode, otp;
        public boolean ac, babySeat, wheelChair;
        public final List<Integer> drivers = new ArrayList<>();
    }

    /** An uploaded document: 1 pending, 2 approved, 3 rejected (4 expired is read off the date). */
    public static class Doc {
        public int status = 1;
        public String expire = "", number = "", file = "", tempFile = "";
    }

    /** Catalogue: vehicle types (by rank), makes and models {id, type, make, name}. */
    public final String[][] types = {{"1", "Mini"}, {"2", "Sedan"}, {"3", "SUV"}};
    public final String[][] makes = {{"1", "Toyota"}, {"2", "Kia"}};
    public final String[][] models = {{"1", "1", "1", "Yaris"}, {"2", "2", "1", "Corolla"}, {"3", "2", "2", "Cerato"}, {"4", "3", "1", "RAV4"}};
    /** Required documents per category {id, name, expiry needed 1|2, number needed 1|2}. */
    public final Map<String, String[][]> required = new LinkedHashMap<>();
    /** Services per segment id {id, name, price}. */
    public final Map<String, String[][]> services = new HashMap<>();
    public final List<Vehicle> vehicles = new ArrayList<>();
    /** Per driver id: uploaded documents by "FOR/document id/vehicle or segment id". */
    public final Map<Integer, Map<String, Doc>> docs = new HashMap<>();
    /** Per driver id and segment id: the saved service setup (prices by service id, amounts). */
    public final Map<Integer, Map<String, JsonObject>> setups = new HashMap<>();
    /** Per driver id: the online work set {vehicle, segment id: [service ids]}. */
    public final Map<Integer, JsonObject> workSets = new HashMap<>();
    /** Per driver id and segment id: chosen time slot ids; slots already booked by customers. */
    public final Map<Integer, Map<String, Set<Integer>>> slots = new HashMap<>();
    public final Set<Integer> booked = new TreeSet<>();
    /** Per driver id and segment id: work photo links. */
    public final Map<Integer, Map<String, List<String>>> gallery = new HashMap<>();
    public final Map<Integer, Boolean> autoUpgrade = new HashMap<>();
    /** Per driver id: the lower vehicle types accepted ("[1, 2]"), absent when off. */
    public final Map<Integer, String> downgrade = new HashMap<>();
    private final Backend b;

    public VehicleApi(Backend b) {
        this.b = b;
        required.put("PERSONAL", new String[][]{{"1", "Driving licence", "1", "1"}, {"2", "ID card", "2", "1"}});
        required.put("VEHICLE", new String[][]{{"3", "Registration", "1", "2"}, {"4", "Insurance", "1", "2"}});
        required.put("SEGMENT", new String[][]{{"5", "Trade licence", "2", "2"}});
        services.put("1", new String[][]{{"1", "Standard", "10"}, {"2", "Premium", "15"}});
        services.put("2", new String[][]{{"3", "Parcel", "5"}});
        services.put("3", new String[][]{{"4", "Pipe repair", "20"}, {"5", "Installation", "30"}});
        on("vehicle-configuration", this::configuration);
        on("vehicle-model", this::models);
        on("add-vehicle", this::addVehicle);
        on("get-vehicle-list", this::vehicleList);
        on("vehicle-request", this::vehicleRequest);
        on("add-requested-vehicle", this::addRequested);
        on("get-document-list", this::documentList);
        on("add-document", this::addDocument);
        on("check-expired-document", this::expired);
        on("get-segment-list", this::segmentList);
        on("get-segment-services", this::segmentServices);
        on("save-segment-config", this::saveSegment);
        on("get-online-work-config", this::workConfig);
        on("save-online-work-config", this::saveWorkConfig);
        on("service-slots", this::timeSlots);
        on("save-service-time-slot", this::saveTimeSlots);
        on("add-address", this::address);
        on("get-segment-gallery", this::gallery);
        on("save-segment-gallery", this::savePhoto);
        on("auto-upgrade", this::autoUpgrade);
        on("manual-downgrade", this::downgrade);
        on("manual-downgrade/vehicle-type/list", this::lowerTypes);
    }

    private interface Call {
        JsonObject answer(State.Driver d, Backend.Request req);
    }

    /** The driver is the token's holder, else (registration, before log in) the driver_id field. */
    private void on(String path, Call call) {
        b.on(path, req -> {
            State.Driver d = req.token() != null ? b.state.byToken(req.token()) : b.module(RegistrationApi.class).byId(req.get("driver_id"));
            return d == null ? (req.token() != null ? Backend.sessionOut() : Backend.zero("Driver not found")) : call.answer(d, req);
        });
    }

    /** Adds a vehicle of the given model held by d (what add-vehicle does). */
    public Vehicle addVehicle(State.Driver d, String modelId, String number) {
        Vehicle v = new Vehicle();
        v.id = vehicles.size() + 1;
        String[] m = find(models, modelId);
        v.type = m[1];
        v.make = m[2];
        v.model = modelId;
        v.number = number;
        v.color = "White";
        v.shareCode = "V" + (1000 + v.id);
        v.drivers.add(d.id);
        vehicles.add(v);
        return v;
    }

    public List<Vehicle> vehiclesOf(State.Driver d) {
        List<Vehicle> l = new ArrayList<>();
        for (Vehicle v : vehicles) if (v.drivers.contains(d.id)) l.add(v);
        return l;
    }

    /** Stores an upload (what add-document does); vehicleOrSegment is "" for personal documents. */
    public Doc upload(State.Driver d, String docFor, String docId, String vehicleOrSegment, String expire) {
        Doc doc = new Doc();
        doc.expire = expire;
        doc.file = "docs/" + d.id + "-" + docId + ".png";
        docs.computeIfAbsent(d.id, k -> new HashMap<>()).put(docFor + "/" + docId + "/" + vehicleOrSegment, doc);
        return doc;
    }

    /** Whether every required document of the category is uploaded (for each vehicle or segment). */
    boolean docsDone(State.Driver d, String docFor) {
        for (String owner : owners(d, docFor, "")) {
            for (String[] r : required.get(docFor)) if (status(doc(d, docFor, r[0], owner)) == 0) return false;
        }
        return true;
    }

    boolean hasServices(State.Driver d) {
        return !setups.getOrDefault(d.id, Map.of()).isEmpty();
    }

    boolean hasSlots(State.Driver d) {
        return !slots.getOrDefault(d.id, Map.of()).isEmpty();
    }

    private Doc doc(State.Driver d, String docFor, String docId, String owner) {
        return docs.getOrDefault(d.id, Map.of()).get(docFor + "/" + docId + "/" + owner);
    }

    private static int status(Doc doc) {
        if (doc == null) return 0;
        return !doc.expire.isEmpty() && date(doc.expire).isBefore(LocalDate.now()) ? 4 : doc.status;
    }

    private static LocalDate date(String s) {
        return LocalDate.parse(s, DateTimeFormatter.ofPattern("yyyy-M-d"));
    }

    /** The vehicles (or segments) a category's documents belong to; "" for personal documents. */
    private List<String> owners(State.Driver d, String docFor, String vehicleId) {
        List<String> l = new ArrayList<>();
        if (docFor.equals("PERSONAL")) l.add("");
        if (docFor.equals("VEHICLE")) for (Vehicle v : vehiclesOf(d)) if (vehicleId.isEmpty() || vehicleId.equals("" + v.id)) l.add("" + v.id);
        if (docFor.equals("SEGMENT") && !handyman(d)) return l;
        if (docFor.equals("SEGMENT")) for (JsonElement s : segments(d)) l.add(s.getAsJsonObject().get("id").getAsString());
        return l;
    }

    private static boolean handyman(State.Driver d) {
        return !"1".equals(d.get("segment_group_id"));
    }

    /** The segments of the driver's segment group, from the platform configuration. */
    private JsonArray segments(State.Driver d) {
        for (JsonElement g : b.module(AuthApi.class).data.getAsJsonArray("segment_group")) {
            if (g.getAsJsonObject().get("id").getAsString().equals(d.get("segment_group_id"))) return g.getAsJsonObject().getAsJsonArray("segment");
        }
        return new JsonArray();
    }

    private JsonObject segment(State.Driver d, String id) {
        for (JsonElement s : segments(d)) if (s.getAsJsonObject().get("id").getAsString().equals(id)) return s.getAsJsonObject();
        return null;
    }

    private static String[] find(String[][] table, String id) {
        for (String[] row : table) if (row[0].equals(id)) return row;
        return null;
    }

    private Vehicle vehicle(State.Driver d, String id) {
        for (Vehicle v : vehiclesOf(d)) if (("" + v.id).equals(id)) return v;
        return null;
    }

    /** The vehicle of the driver's work set, or null. */
    Vehicle workVehicle(State.Driver d) {
        JsonElement set = d.info.get("work_set");
        return vehicle(d, set == null ? "" : set.getAsJsonObject().get("driver_vehicle_id").getAsString());
    }

    /** A vehicle as the booking lists and details show it. */
    JsonObject names(Vehicle v) {
        return obj("vehicle_type", find(types, v.type)[1], "vehicle_model", find(models, v.model)[3], "vehicle_number", v.number,
                "vehicleTypeImage", "");
    }

    private JsonObject configuration(State.Driver d, Backend.Request req) {
        if (req.get("country_area_id", "null").equals("null")) return Backend.zero("No area given");
        JsonArray t = new JsonArray(), m = new JsonArray();
        for (String[] r : types) t.add(obj("id", r[0], "vehicleTypeName", r[1]));
        for (String[] r : makes) m.add(obj("id", r[0], "vehicleMakeName", r[1]));
        JsonObject data = new JsonObject();
        data.add("vehicle_type", t);
        data.add("vehicle_make", m);
        return Backend.ok("Vehicle configuration", data);
    }

    private JsonObject models(State.Driver d, Backend.Request req) {
        JsonArray l = new JsonArray();
        for (String[] r : models) if (r[1].equals(req.get("vehicle_type")) && r[2].equals(req.get("vehicle_make"))) l.add(obj("id", r[0], "vehicleTypeName", r[3]));
        return l.isEmpty() ? Backend.zero("No model found for this type and make") : Backend.ok("Models", l);
    }

    private JsonObject addVehicle(State.Driver d, Backend.Request req) {
        String number = req.get("vehicle_number", "");
        for (Vehicle v : vehicles) if (v.number.equalsIgnoreCase(number)) return Backend.zero("This vehicle number is already registered");
        String[] m = find(models, req.get("vehicle_model_id", ""));
        if (number.isEmpty() || m == null || !m[1].equals(req.get("vehicle_type_id"))) return Backend.zero("Vehicle details are not valid");
        if (!req.get("vehicle_image", "").matches("(?s)[^,]+,.+") || !req.get("vehicle_number_plate_image", "").matches("(?s)[^,]+,.+")) return Backend.zero("Vehicle photos missing");
        Vehicle v = addVehicle(d, m[0], number);
        v.color = req.get("vehicle_color");
        v.ac = "1".equals(req.get("ac_nonac"));
        v.babySeat = "1".equals(req.get("baby_seat"));
        v.wheelChair = "1".equals(req.get("wheel_chair"));
        return Backend.ok("Vehicle added", obj("driver_vehicle_id", "" + v.id));
    }

    private String detail(Vehicle v) {
        return find(types, v.type)[1] + " " + find(models, v.model)[3];
    }

    private JsonObject vehicleList(State.Driver d, Backend.Request req) {
        JsonArray l = new JsonArray();
        for (Vehicle v : vehiclesOf(d)) {
            boolean docsDone = true;
            for (String[] r : required.get("VEHICLE")) docsDone &= status(doc(d, "VEHICLE", r[0], "" + v.id)) != 0;
            int pending = !docsDone ? 1 : hasServices(d) ? 0 : 2;
            l.add(obj("id", "" + v.id, "shareCode", v.shareCode, "vehicle_model", find(models, v.model)[3], "vehicle_make", find(makes, v.make)[1],
                    "vehicle_number", v.number, "vehicle_color", v.color, "vehicle_type_image", "",
                    "show_message", new String[]{"Active", "Documents pending", "Services not set"}[pending],
                    "message_background_color", new String[]{"4CAF50", "FF9800", "2196F3"}[pending], "other_pending", pending));
        }
        return Backend.ok("Vehicles", l);
    }

    /** A vehicle held by another driver, found by its share code; an OTP goes to its holder. */
    private JsonObject vehicleRequest(State.Driver d, Backend.Request req) {
        for (Vehicle v : vehicles) {
            if (v.shareCode.equalsIgnoreCase(req.get("code", "")) && !v.drivers.contains(d.id)) {
                v.otp = String.valueOf(1000 + (v.id * 7919 + d.id) % 9000);
                return Backend.ok("Vehicle found", obj("driver_vehicle_id", "" + v.id, "vehicle_type_name", find(types, v.type)[1],
                        "vehicle_make_name", find(makes, v.make)[1], "vehicle_model_name", find(models, v.model)[3], "vehicle_number", v.number,
                        "vehicle_color", v.color, "baby_seat", v.babySeat ? 1 : 0, "ac_nonac", v.ac ? 1 : 0, "wheel_chair", v.wheelChair ? 1 : 0,
                        "vehicle_image", "", "vehicle_number_plate_image", ""));
            }
        }
        return Backend.zero("No vehicle found for this code");
    }

    private JsonObject addRequested(State.Driver d, Backend.Request req) {
        for (Vehicle v : vehicles) {
            if (("" + v.id).equals(req.get("driver_vehicle_id")) && v.otp != null && v.otp.equals(req.get("otp"))) {
                v.otp = null;
                v.drivers.add(d.id);
                return Backend.ok("Vehicle added", obj("driver_vehicle_id", "" + v.id));
            }
        }
        return Backend.zero("Invalid OTP");
    }

    private JsonArray docList(State.Driver d, String docFor, String owner) {
        JsonArray l = new JsonArray();
        for (String[] r : required.get(docFor)) {
            Doc doc = doc(d, docFor, r[0], owner);
            int s = status(doc);
            l.add(obj("id", r[0], "documentname", r[1], "expire_status", r[2], "document_number_required", r[3], "document_status_int", s,
                    "document_verification_status", new String[]{"Not uploaded", "Pending", "Approved", "Rejected", "Expired"}[s],
                    "expire_date", doc == null ? "" : doc.expire, "document_file", doc == null ? "" : doc.file,
                    "temp_doc_status", doc == null || doc.tempFile.isEmpty() ? "0" : "1", "temp_document_file", doc == null ? "" : doc.tempFile,
                    "temp_document_verification_status", doc == null || doc.tempFile.isEmpty() ? "" : "Pending"));
        }
        return l;
    }

    private JsonObject documentList(State.Driver d, Backend.Request req) {
        String vehicleId = req.get("driver_vehicle_id", "").replace("null", "");
        JsonObject data = new JsonObject();
        data.add("personal_doc", docList(d, "PERSONAL", ""));
        JsonArray vl = new JsonArray(), sl = new JsonArray();
        for (String id : owners(d, "VEHICLE", vehicleId)) {
            Vehicle v = vehicle(d, id);
            JsonObject o = obj("vehicle_id", id, "vehicle_type", find(types, v.type)[1], "vehicle_number", v.number, "vehicle_type_image", "");
            o.add("document_list", docList(d, "VEHICLE", id));
            vl.add(o);
        }
        for (String id : owners(d, "SEGMENT", "")) {
            JsonObject o = obj("segment_id", id, "segment_name", segment(d, id).get("segment_name").getAsString(), "segment_image", "");
            o.add("document_list", docList(d, "SEGMENT", id));
            sl.add(o);
        }
        data.add("vehicle_doc", vl);
        data.add("segment_doc", sl);
        return Backend.ok("Documents", data);
    }

    private JsonObject addDocument(State.Driver d, Backend.Request req) {
        String docFor = req.get("document_for", "");
        String[] r = required.containsKey(docFor) ? find(required.get(docFor), req.get("document_id", "")) : null;
        String owner = docFor.equals("VEHICLE") ? req.get("driver_vehicle_id", "") : docFor.equals("SEGMENT") ? req.get("segment_id", "") : "";
        if (r == null || !owners(d, docFor, "").contains(owner)) return Backend.zero("Unknown document");
        if (!req.get("document_image", "").matches("(?s)data:[^,]+,.+")) return Backend.zero("Document image missing");
        if (r[2].equals("1") && req.get("expire_date", "").isEmpty()) return Backend.zero("Expiry date missing");
        if (r[3].equals("1") && req.get("document_number", "").isEmpty()) return Backend.zero("Document number missing");
        Doc old = doc(d, docFor, r[0], owner);
        if ("2".equals(req.get("type")) && old != null) {
            old.tempFile = "docs/" + d.id + "-" + r[0] + "-new.png";
        } else {
            upload(d, docFor, r[0], owner, req.get("expire_date", "")).number = req.get("document_number", "");
        }
        return Backend.ok("Document uploaded", null);
    }

    /** Expired documents, and a banner for those expiring within 30 days. */
    private JsonObject expired(State.Driver d, Backend.Request req) {
        JsonArray l = new JsonArray();
        int soon = 0;
        JsonObject action = obj("personal", false, "vehicle", false, "segment", false);
        for (Map.Entry<String, Doc> e : docs.getOrDefault(d.id, Map.of()).entrySet()) {
            String[] k = e.getKey().split("/", -1);
            Doc doc = e.getValue();
            if (status(doc) == 4) {
                l.add(obj("id", k[1], "expiry", true, "vehicle_id", k[0].equals("VEHICLE") ? k[2] : "", "segment_id", k[0].equals("SEGMENT") ? k[2] : "",
                        "type", k[0], "doc_name", find(required.get(k[0]), k[1])[1], "document_verification_status", "Expired", "document_file", doc.file));
            } else if (!doc.expire.isEmpty() && date(doc.expire).isBefore(LocalDate.now().plusDays(30))) {
                soon++;
                action.addProperty(k[0].toLowerCase(), true);
            }
        }
        JsonObject will = obj("display", soon > 0, "description", soon + " document(s) expire within 30 days");
        will.add("arr_action", action);
        JsonObject data = new JsonObject();
        data.add("arr_expired_docs", l);
        data.add("document_will_expire", will);
        return Backend.ok("Document status", data);
    }

    private JsonObject segmentList(State.Driver d, Backend.Request req) {
        JsonArray l = new JsonArray();
        boolean slotsFor = "TIME_SLOT".equals(req.get("calling_for"));
        for (JsonElement e : segments(d)) {
            JsonObject s = e.getAsJsonObject();
            String id = s.get("id").getAsString();
            if (slotsFor && !handyman(d)) continue;
            boolean set = slotsFor ? slots.getOrDefault(d.id, Map.of()).containsKey(id) : setups.getOrDefault(d.id, Map.of()).containsKey(id);
            l.add(obj("id", id, "segment_name", s.get("segment_name").getAsString(), "icon", "", "selected", set));
        }
        JsonObject data = new JsonObject();
        data.add("arr_segment", l);
        JsonArray vl = new JsonArray();
        Vehicle v = vehicle(d, req.get("driver_vehicle_id", ""));
        if (v == null && !vehiclesOf(d).isEmpty()) v = vehiclesOf(d).get(0);
        if (v != null) vl.add(obj("driver_vehicle_id", v.id, "vehicle_type", find(types, v.type)[1], "vehicle_model", find(models, v.model)[3],
                "vehicle_number", v.number, "vehicle_color", v.color, "image", ""));
        data.add("vehicle", vl);
        return Backend.ok("Segments", data);
    }

    private JsonObject segmentServices(State.Driver d, Backend.Request req) {
        String id = req.get("segment_id", "");
        if (segment(d, id) == null) return Backend.zero("Segment not found");
        JsonObject setup = setups.getOrDefault(d.id, Map.of()).get(id);
        JsonObject prices = setup == null ? new JsonObject() : setup.getAsJsonObject("prices");
        JsonArray l = new JsonArray();
        for (String[] s : services.getOrDefault(id, new String[0][])) {
            l.add(obj("id", s[0], "name", s[1], "amount", prices.has(s[0]) ? prices.get(s[0]).getAsString() : s[2],
                    "segment_price_card_id", id + s[0], "selected", prices.has(s[0]), "price_type", "1", "min_hours_to_be_charged", "1"));
        }
        JsonObject data = obj("segment_id", id, "price_type", setup == null ? "1" : setup.get("price_type").getAsString(),
                "price_type_config", handyman(d) ? "BOTH" : "FIXED", "price_card_owner", handyman(d) ? 2 : 1, "currency", "SYP",
                "minimum_booking_amount", setup == null ? "0" : setup.get("minimum_booking_amount").getAsString(),
                "hourly_amount", setup == null ? "0" : setup.get("hourly_amount").getAsString());
        data.add("arr_services", l);
        JsonArray docsOf = new JsonArray();
        if (handyman(d)) docsOf = docList(d, "SEGMENT", id);
        data.add("segment_doc_list", docsOf);
        return Backend.ok("Segment services", data);
    }

    private JsonObject saveSegment(State.Driver d, Backend.Request req) {
        String id = req.get("segment_id", "");
        if (segment(d, id) == null) return Backend.zero("Segment not found");
        if (handyman(d) && !docsDone(d, "SEGMENT")) return Backend.zero("Upload the segment documents first");
        JsonObject prices = new JsonObject();
        for (JsonElement e : JsonParser.parseString(req.get("arr_service", "[]")).getAsJsonArray()) {
            String service = e.getAsJsonObject().get("service_type_id").getAsString();
            if (find(services.getOrDefault(id, new String[0][]), service) == null) return Backend.zero("Unknown service " + service);
            prices.add(service, e.getAsJsonObject().get("price"));
        }
        if (prices.size() == 0) return Backend.zero("Select at least one service");
        JsonObject setup = obj("price_type", req.get("price_type", "1"), "minimum_booking_amount", req.get("minimum_booking_amount", "0"),
                "hourly_amount", req.get("hourly_amount", "0"), "driver_vehicle_id", req.get("driver_vehicle_id", ""));
        setup.add("prices", prices);
        setups.computeIfAbsent(d.id, k -> new HashMap<>()).put(id, setup);
        return Backend.ok("Services saved", null);
    }

    /** Per vehicle: the segments of the driver's group with their set up (else offered) services. */
    private JsonObject workConfig(State.Driver d, Backend.Request req) {
        JsonObject work = workSets.getOrDefault(d.id, new JsonObject());
        JsonArray l = new JsonArray();
        for (Vehicle v : vehiclesOf(d)) {
            boolean chosen = work.has("vehicle") && work.get("vehicle").getAsInt() == v.id;
            JsonArray segs = new JsonArray();
            for (JsonElement e : segments(d)) {
                String id = e.getAsJsonObject().get("id").getAsString();
                JsonObject setup = setups.getOrDefault(d.id, Map.of()).get(id);
                JsonArray sl = new JsonArray();
                for (String[] s : services.getOrDefault(id, new String[0][])) {
                    if (setup != null && !setup.getAsJsonObject("prices").has(s[0])) continue;
                    boolean on = chosen && work.has(id) && work.getAsJsonArray(id).contains(new com.google.gson.JsonPrimitive(Integer.parseInt(s[0])));
                    sl.add(obj("id", Integer.parseInt(s[0]), "serviceName", s[1], "uncheck_enable", true, "selected", on));
                }
                JsonObject seg = obj("segment_id", Integer.parseInt(id), "icon", "", "name", e.getAsJsonObject().get("segment_name").getAsString());
                seg.add("arr_service", sl);
                segs.add(seg);
            }
            JsonObject o = obj("driver_vehicle_id", "" + v.id, "selected", chosen, "vehicle_type", find(types, v.type)[1],
                    "vehicle_model", find(models, v.model)[3], "vehicle_number", v.number);
            o.add("arr_segment", segs);
            l.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("online_config", l);
        return Backend.ok("Work configuration", data);
    }

    private JsonObject saveWorkConfig(State.Driver d, Backend.Request req) {
        Vehicle v = vehicle(d, req.get("driver_vehicle_id", ""));
        if (v == null) return Backend.zero("Vehicle not found");
        JsonObject work = obj("vehicle", v.id);
        List<String> names = new ArrayList<>(), kinds = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(req.get("arr_segment_services", "[]")).getAsJsonArray()) {
            String id = e.getAsJsonObject().get("segment_id").getAsString();
            if (segment(d, id) == null) return Backend.zero("Segment not found");
            JsonArray ids = new JsonArray();
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("arr_service")) {
                String[] service = find(services.getOrDefault(id, new String[0][]), s.getAsJsonObject().get("service_type_id").getAsString());
                if (service == null) return Backend.zero("Unknown service");
                ids.add(Integer.parseInt(service[0]));
                kinds.add(service[1]);
            }
            work.add(id, ids);
            names.add(segment(d, id).get("segment_name").getAsString());
        }
        if (names.isEmpty()) return Backend.zero("Select at least one service");
        workSets.put(d.id, work);
        JsonObject set = obj("image", "", "country_area_id", "" + d.get("country_area_id"), "vehicle_detail", detail(v) + " - " + v.number,
                "driver_vehicle_id", "" + v.id, "vehicle_type_id", v.type, "segment_name", String.join(", ", names),
                "service_type", String.join(", ", kinds), "slider_type", handyman(d) ? "HANDYMAN" : "DRIVE", "segment_slug", names.get(0).toUpperCase());
        d.info.add("work_set", set);
        JsonObject data = new JsonObject();
        data.add("work_set", set);
        return Backend.ok("Work configuration saved", data);
    }

    /** Two days of three slots each; slot id = day * 10 + slot. */
    private JsonObject timeSlots(State.Driver d, Backend.Request req) {
        String id = req.get("segment_id", "");
        if (segment(d, id) == null) return Backend.zero("Segment not found");
        Set<Integer> mine = slots.getOrDefault(d.id, Map.of()).getOrDefault(id, Set.of());
        JsonArray days = new JsonArray();
        for (int day = 1; day <= 2; day++) {
            JsonArray l = new JsonArray();
            for (int s = 1; s <= 3; s++) {
                int slot = day * 10 + s;
                l.add(obj("id", slot, "slot_time_text", String.format("%02d:00 - %02d:00", 6 + 3 * s, 9 + 3 * s), "booked", booked.contains(slot), "selected", mine.contains(slot) || booked.contains(slot)));
            }
            JsonObject o = obj("status", 1, "day_title", day == 1 ? "Monday" : "Tuesday");
            o.add("service_time_slot", l);
            days.add(o);
        }
        return Backend.ok("Time slots", obj("time_slots", days));
    }

    private JsonObject saveTimeSlots(State.Driver d, Backend.Request req) {
        String id = req.get("segment_id", "");
        if (segment(d, id) == null) return Backend.zero("Segment not found");
        Set<Integer> chosen = new TreeSet<>();
        for (JsonElement e : JsonParser.parseString(req.get("arr_slot_id", "[]")).getAsJsonArray()) {
            int slot = e.getAsJsonObject().get("id").getAsInt();
            if (slot / 10 < 1 || slot / 10 > 2 || slot % 10 < 1 || slot % 10 > 3) return Backend.zero("Unknown slot " + slot);
            chosen.add(slot);
        }
        if (!chosen.containsAll(booked)) return Backend.zero("A booked slot can't be removed");
        slots.computeIfAbsent(d.id, k -> new HashMap<>()).put(id, chosen);
        return Backend.ok("Slots updated", null);
    }

    private JsonObject address(State.Driver d, Backend.Request req) {
        try {
            Double.parseDouble(req.get("latitude"));
            Double.parseDouble(req.get("longitude"));
        } catch (RuntimeException e) {
            return Backend.zero("Location missing");
        }
        String id = req.get("driver_address_id", "" + d.id);
        JsonObject a = obj("name", req.get("address_name"), "id", id, "latitude", req.get("latitude"), "longitude", req.get("longitude"),
                "radius", req.get("radius"), "location", req.get("location"), "address_type", req.get("address_type"));
        d.info.add("driver_address", a);
        return Backend.ok("Address saved", a);
    }

    private JsonObject gallery(State.Driver d, Backend.Request req) {
        JsonArray l = new JsonArray();
        for (JsonElement e : segments(d)) {
            String id = e.getAsJsonObject().get("id").getAsString();
            JsonArray images = new JsonArray();
            for (String link : gallery.getOrDefault(d.id, Map.of()).getOrDefault(id, List.of())) images.add(obj("image", link));
            JsonObject o = obj("id", id, "segment_name", e.getAsJsonObject().get("segment_name").getAsString());
            o.add("segment_images", images);
            l.add(o);
        }
        JsonObject data = obj("maximum_limit", 4);
        data.add("segment_gallery", l);
        return Backend.ok("Gallery", data);
    }

    private JsonObject savePhoto(State.Driver d, Backend.Request req) {
        String id = req.get("segment_id", "");
        List<String> l = gallery.computeIfAbsent(d.id, k -> new HashMap<>()).computeIfAbsent(id, k -> new ArrayList<>());
        if (segment(d, id) == null || !req.get("image", "").matches("(?s)data:[^,]+,.+")) return Backend.zero("Photo not valid");
        if (l.size() >= 4) return Backend.zero("Photo limit reached");
        l.add("gallery/" + d.id + "-" + id + "-" + l.size() + ".png");
        return Backend.ok("Photo saved", null);
    }

    private JsonObject autoUpgrade(State.Driver d, Backend.Request req) {
        if ("STORE".equals(req.get("action"))) autoUpgrade.put(d.id, "1".equals(req.get("status")));
        return Backend.ok("Auto upgrade", obj("auto_upgradetion_status", autoUpgrade.getOrDefault(d.id, false)));
    }

    private JsonObject downgrade(State.Driver d, Backend.Request req) {
        if ("STORE".equals(req.get("action"))) {
            String types = req.get("vehicle_types", "");
            if ("1".equals(req.get("status")) && types.replaceAll("[\\[\\] ]", "").isEmpty()) return Backend.zero("Select the vehicle types");
            if ("1".equals(req.get("status"))) downgrade.put(d.id, types);
            else downgrade.remove(d.id);
        }
        return Backend.ok("Manual downgrade", obj("manual_downgradation_status", downgrade.containsKey(d.id)));
    }

    /** The vehicle types ranked below the type of the driver's work-set vehicle. */
    private JsonObject lowerTypes(State.Driver d, Backend.Request req) {
        Vehicle v = workVehicle(d);
        JsonArray l = new JsonArray();
        for (String[] t : types) if (v != null && Integer.parseInt(t[0]) < Integer.parseInt(v.type)) l.add(obj("vehicle_type_id", t[0], "vehicleTypeName", t[1]));
        return Backend.ok("Vehicle types", l);
    }
}
