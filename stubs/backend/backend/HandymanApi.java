/*
 * Part of the backend stand-in (see Backend): handyman leads:
 * the lead lists by tab, a lead's details with the actions its state allows, accept/reject,
 * cancel, start with the customer's code, end, payment, completion and job photos.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class HandymanApi {
    /** One lead; status as the app's StatusUtil: 1 new, 2 cancelled (customer/admin), 3 rejected, 4 accepted, 5 cancelled, 6 started, 7 ended. */
    public static class Lead {
        public State.Driver driver;
        public String id;
        public String number;
        public String segmentId = "3";
        public int status = 1;
        public LocalDate date = LocalDate.now();
        public String time = "10:00";
        public String userName = "Omar";
        public String userPhone = "+962790000002";
        public String address = "5 Hill Rd";
        public String lat = "31.96";
        public String lng = "35.90";
        public String notes = "";
        public String price = "30.00";
        public boolean startOtp;
        public String otp;
        public boolean paid;
        public boolean completed;
        public String rating;
        public String cancelReason;
        public final List<String> services = new ArrayList<>(List.of("Plumbing"));
        public final List<String> chargeTypes = new ArrayList<>();
        /** Additional charges sent with the job's end: charge type to amount. */
        public final Map<String, String> charges = new LinkedHashMap<>();
        public final List<String> photos = new ArrayList<>();
    }

    private final Backend b;
    public final Map<String, Lead> leads = new LinkedHashMap<>();
    public final List<String> cancelReasons = new ArrayList<>(List.of("Customer not at home", "Parts not available"));

    public HandymanApi(Backend b) {
        this.b = b;
        b.on("handyman/get-orders", req -> {
            JsonArray list = new JsonArray();
            State.Driver d = b.state.byToken(req.token());
            for (Lead l : leads.values()) if (l.driver == d && inTab(l, req.get("type", ""))) list.add(row(l));
            return Backend.ok("Leads", list);
        });
        b.on("handyman/get-order", req -> lead(req, l -> details(l, "Lead")));
        b.on("handyman/accept-reject-order", req -> lead(req, l -> {
            if (l.status != 1) return Backend.zero("This lead is no longer open");
            if (!"4".equals(req.get("status")) && !"3".equals(req.get("status"))) return Backend.zero("Unknown action");
            l.status = Integer.parseInt(req.get("status"));
            return details(l, l.status == 4 ? "Lead accepted" : "Lead rejected");
        }));
        b.on("cancel-reasons", req -> {
            if (leads.values().stream().noneMatch(l -> l.segmentId.equals(req.get("segment_id"))
                    && l.driver == b.state.byToken(req.token()))) return null;
            return Backend.reasons(cancelReasons);
        });
        b.on("handyman/cancel-order", req -> lead(req, l -> {
            if (l.status != 4) return Backend.zero("Only an accepted lead can be cancelled");
            int reason = Integer.parseInt(req.get("reason_id", "0")) - 1;
            if (reason < 0 || reason >= cancelReasons.size()) return Backend.zero("Pick a reason");
            l.cancelReason = cancelReasons.get(reason);
            l.status = 5;
            return details(l, "Lead cancelled");
        }));
        b.on("handyman/start-order-otp", req -> lead(req, l -> {
            if (l.status != 4) return Backend.zero("The job can't be started");
            l.otp = String.valueOf(1000 + Math.abs((l.id + System.nanoTime()).hashCode()) % 9000);
            JsonObject data = new JsonObject();
            data.addProperty("order_otp", l.otp);
            return Backend.ok("Code sent to the customer", data);
        }));
        b.on("handyman/start-order", req -> lead(req, l -> {
            if (l.status != 4) return Backend.zero("The job can't be started");
            if (l.startOtp && l.otp == null) return Backend.zero("Ask the customer for the start code first");
            l.status = 6;
            return details(l, "Job started");
        }));
        b.on("handyman/end-order", req -> lead(req, l -> {
            if (l.status != 6) return Backend.zero("The job has not started");
            for (JsonElement e : JsonParser.parseString(req.get("additional_charges", "[]")).getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("amount").getAsString().isEmpty())
                    l.charges.put(l.chargeTypes.get(c.get("id").getAsInt() - 1), c.get("amount").getAsString());
            }
            l.status = 7;
            return details(l, "Job ended");
        }));
        b.on("handyman/update-payment-order", req -> lead(req, l -> {
            if (l.status != 7 || !"1".equals(req.get("payment_status"))) return Backend.zero("Payment can't be updated");
            l.paid = true;
            return details(l, "Payment received");
        }));
        b.on("handyman/complete-order", req -> lead(req, l -> {
            if (!l.paid || l.completed) return Backend.zero("The job can't be completed yet");
            l.completed = true;
            l.rating = req.get("rating");
            return details(l, "Job completed");
        }));
        b.on("get-booking-image", req -> lead(req, req.get("booking_id"), l -> Backend.ok("Photos", l.photos)));
        b.on("upload-booking-image", req -> lead(req, req.get("booking_id"), l -> {
            if (!req.get("image", "").startsWith("data:image/png;base64,")) return Backend.zero("No image");
            l.photos.add("http://127.0.0.1/jobs/" + l.id + "-" + (l.photos.size() + 1) + ".png");
            return Backend.ok("Photo uploaded", null);
        }));
    }

    /** Adds a new lead (status 1) offered to the driver, with a fresh id. */
    public Lead addLead(State.Driver driver) {
        Lead l = new Lead();
        l.driver = driver;
        l.id = String.valueOf(700 + leads.size() + 1);
        l.number = "H" + l.id;
        leads.put(l.id, l);
        return l;
    }

    private JsonElement lead(Backend.Request req, Function<Lead, JsonElement> answer) {
        return lead(req, req.get("order_id"), answer);
    }

    private JsonElement lead(Backend.Request req, String id, Function<Lead, JsonElement> answer) {
        Lead l = id == null ? null : leads.get(id);
        return l == null || l.driver != b.state.byToken(req.token()) ? Backend.zero("No such lead") : answer.apply(l);
    }

    private static boolean inTab(Lead l, String type) {
        boolean open = l.status != 2 && l.status != 3 && l.status != 5 && !l.completed;
        LocalDate today = LocalDate.now();
        switch (type) {
            case "PENDING": return l.status == 1;
            case "TODAY": return open && l.date.equals(today);
            case "TOMORROW": return open && l.date.equals(today.plusDays(1));
            case "THIS_WEEK": return open && !l.date.isBefore(today) && l.date.isBefore(today.plusDays(7));
            default: return "ALL".equals(type) && open;
        }
    }

    private static String statusText(Lead l) {
        if (l.completed) return "Completed";
        switch (l.status) {
            case 1: return "New";
            case 2: return "Cancelled";
            case 3: return "Rejected";
            case 4: return "Accepted";
            case 5: return "Cancelled";
            case 6: return "Started";
            default: return l.paid ? "Paid" : "Ended";
        }
    }

    /** Shaped as ModelLeads.DataBean. */
    private static JsonObject row(Lead l) {
        JsonObject r = new JsonObject();
        r.addProperty("id", l.id);
        r.addProperty("status", l.status);
        r.addProperty("status_text", statusText(l));
        r.addProperty("expiry_time_text", l.status == 1 ? "Expires in 30 min" : "");
        r.addProperty("user_name", l.userName);
        r.addProperty("user_address", l.address);
        r.addProperty("date", l.date.toString());
        r.addProperty("time", l.time);
        r.addProperty("segment_image", "");
        r.addProperty("segment_name", "Handyman");
        return r;
    }

    /** The actions the lead's state allows, as [action, label] pairs. */
    private static String[][] actions(Lead l) {
        if (l.completed) return new String[0][];
        switch (l.status) {
            case 1: return new String[][] {{"ACCEPT", "Accept"}, {"REJECT", "Reject"}};
            case 4: return new String[][] {{"START", "Start job"}, {"CANCEL", "Cancel"}};
            case 6: return new String[][] {{"END", "End job"}, {"UPLOAD_PHOTO", "Job photos"}};
            case 7: return l.paid ? new String[][] {{"COMPLETE", "Complete"}}
                    : new String[][] {{"CONFIRM_PAYMENT", "Payment received"}, {"UPLOAD_PHOTO", "Job photos"}};
            default: return new String[0][];
        }
    }

    /** {"result":"1", data: ModelLeadsDetails.DataBean}. */
    private static JsonObject details(Lead l, String message) {
        JsonObject order = new JsonObject();
        order.addProperty("id", l.id);
        order.addProperty("number", l.number);
        order.addProperty("expiring_text", l.status == 1 ? "Expires in 30 min" : "");
        order.addProperty("status_text", statusText(l));
        order.addProperty("status", l.status);
        order.addProperty("additional_notes", l.notes);
        order.addProperty("order_start_otp", l.startOtp);
        order.addProperty("segment_id", l.segmentId);
        order.addProperty("rating_mandatory", true);
        List<String[]> bill = new ArrayList<>();
        bill.add(new String[] {"Services", l.price});
        BigDecimal total = new BigDecimal(l.price);
        for (Map.Entry<String, String> c : l.charges.entrySet()) {
            bill.add(new String[] {c.getKey(), c.getValue()});
            total = total.add(new BigDecimal(c.getValue()));
        }
        bill.add(new String[] {"Total", total.setScale(2, RoundingMode.HALF_UP).toPlainString()});
        JsonArray rows = new JsonArray();
        for (String[] kv : bill) {
            JsonObject row = new JsonObject();
            row.addProperty("key", kv[0]);
            row.addProperty("value", kv[1]);
            row.addProperty("color", "333333");
            row.addProperty("bold", kv[0].equals("Total"));
            rows.add(row);
        }
        order.add("payment_details", rows);
        JsonObject d = new JsonObject();
        d.add("order_detail", order);
        JsonObject user = new JsonObject();
        user.addProperty("user_name", l.userName);
        user.addProperty("user_phone", l.userPhone);
        user.addProperty("user_image", "");
        d.add("user_detail", user);
        JsonArray action = new JsonArray();
        for (String[] a : actions(l)) {
            JsonObject o = new JsonObject();
            o.addProperty("action", a[0]);
            o.addProperty("action_name", a[1]);
            action.add(o);
        }
        d.add("action", action);
        JsonObject address = new JsonObject();
        address.addProperty("drop_location", l.address);
        address.addProperty("drop_latitude", l.lat);
        address.addProperty("drop_longitude", l.lng);
        d.add("address_detail", address);
        JsonArray services = new JsonArray();
        for (String s : l.services) {
            JsonObject o = new JsonObject();
            o.addProperty("service_name", s);
            services.add(o);
        }
        d.add("service_data", services);
        JsonObject timing = new JsonObject();
        timing.addProperty("date", l.date.toString());
        timing.addProperty("time", l.time);
        d.add("timing", timing);
        d.addProperty("charge_type_config", !l.chargeTypes.isEmpty());
        JsonArray charges = new JsonArray();
        for (int i = 0; i < l.chargeTypes.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(i + 1));
            o.addProperty("charge_type", l.chargeTypes.get(i));
            charges.add(o);
        }
        d.add("arr_charge_types", charges);
        return Backend.ok(message, d);
    }
}
