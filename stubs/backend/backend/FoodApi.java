/*
 * Part of the backend stand-in (see Backend): food and grocery orders: the steps from
 * the store to the customer, cancel, issue reports, cash payment and completion.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class FoodApi {
    /** One order; status as the app's StatusUtil: 6 accepted, 7 at store, 10 picked, 11 delivered, 5 cancelled. */
    public static class Order {
        public State.Driver driver;
        public String id;
        public String number;
        public String slug = "FOOD";
        public String segmentId = "4";
        public String name = "Burger House";
        public String price = "12.50";
        public String paymentMode = "CASH";
        public String otp = "4321";
        public boolean otpConfirmed;
        public boolean paid;
        public boolean completed;
        public String rating;
        public String cancelReason;
        public String customerName = "Sara";
        public String customerPhone = "+962790000001";
        public String address = "12 Garden St";
        public String storeLat = "31.95";
        public String storeLng = "35.91";
        public String dropLat = "31.97";
        public String dropLng = "35.88";
        public int status = 6;
        public final List<String> items = new ArrayList<>(List.of("2x Burger", "1x Juice"));
        /** When each status was reached (epoch seconds). */
        public final Map<Integer, Long> times = new LinkedHashMap<>();
    }

    private final Backend b;
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<String> cancelReasons = new ArrayList<>(List.of("Store closed", "Vehicle broke down"));
    /** Issue reports as received (order_id, description, images). */
    public final List<Backend.Request> issues = new ArrayList<>();

    public FoodApi(Backend b) {
        this.b = b;
        b.on("booking-order-info", req -> mine(req, o -> Backend.ok("Order info", info(o))));
        b.on("arrived-at-pickup", req -> mine(req, o -> step(o, 6, 7)));
        b.on("booking-order-picked", req -> mine(req, o -> o.otpConfirmed ? step(o, 7, 10)
                : Backend.zero("The store has not confirmed the pickup OTP yet")));
        b.on("deliver-order", req -> mine(req, o -> step(o, 10, 11)));
        b.on("cancel-booking-order", req -> mine(req, o -> {
            if (o.status >= 10) return Backend.zero("A picked order can't be cancelled");
            if (!cancelReasons.contains(reason(req.get("cancel_reason_id")))) return Backend.zero("Pick a reason");
            o.cancelReason = reason(req.get("cancel_reason_id"));
            return step(o, o.status, 5);
        }));
        b.on("cancel-reasons", req -> {
            if (orders.values().stream().noneMatch(o -> o.segmentId.equals(req.get("segment_id"))
                    && o.driver == b.state.byToken(req.token()))) return null;
            return Backend.reasons(cancelReasons);
        });
        b.on("get-booking-order-payment-info", req -> mine(req, o -> o.status != 11
                ? Backend.zero("The order is not delivered yet") : Backend.ok("Payment info", payment(o))));
        b.on("update-booking-order-payment-status", req -> mine(req, o -> {
            if (o.status != 11 || !"1".equals(req.get("payment_status"))) return Backend.zero("Payment can't be updated");
            o.paid = true;
            return Backend.ok("Payment collected", null);
        }));
        b.on("complete-booking-order", req -> mine(req, o -> {
            if (!paid(o)) return Backend.zero("Payment is pending");
            o.completed = true;
            o.rating = req.get("rating");
            JsonObject inner = new JsonObject();
            inner.addProperty("driver_online", b.module(HomeApi.class).of(o.driver).online == 1);
            JsonObject data = new JsonObject();
            data.add("data", inner);
            return Backend.ok("Order completed", data);
        }));
        b.on("order-update-issue", req -> mine(req, req.get("order_id"), o -> {
            if (req.get("description", "").isEmpty()) return Backend.zero("Describe the issue");
            issues.add(req);
            return Backend.ok("Issue reported for order #" + o.number, null);
        }));
    }

    /** Adds an order the driver accepted (status 6), with a fresh id. */
    public Order addOrder(State.Driver driver) {
        Order o = new Order();
        o.driver = driver;
        o.id = String.valueOf(500 + orders.size() + 1);
        o.number = "F" + o.id;
        o.times.put(6, System.currentTimeMillis() / 1000);
        orders.put(o.id, o);
        return o;
    }

    /** The driver's orders as HistoryApi.Order; completed and cancelled ones as past. */
    List<HistoryApi.Order> orders(State.Driver d) {
        List<HistoryApi.Order> l = new ArrayList<>();
        for (Order f : orders.values()) {
            if (f.driver != d) continue;
            HistoryApi.Order o = new HistoryApi.Order();
            o.id = Integer.parseInt(f.id);
            o.number = f.number;
            o.driverId = d.id;
            o.segmentId = f.segmentId;
            o.segmentSlug = f.slug;
            o.subGroup = f.slug.equals("GROCERY") ? 2 : 1;
            o.status = f.completed ? 11 : f.status;
            o.kind = f.completed || f.status == 5 ? "PAST" : "LIVE";
            o.pick = f.name;
            o.drop = f.address;
            o.amount = f.price;
            o.paymentMode = f.paymentMode;
            o.time = f.times.get(6);
            o.customer = f.customerName;
            o.customerPhone = f.customerPhone;
            o.vehicle = b.module(VehicleApi.class).workVehicle(d);
            l.add(o);
        }
        return l;
    }

    /** Answers for the driver's food/grocery order; null (the earlier module on the path) otherwise. */
    private JsonElement mine(Backend.Request req, Function<Order, JsonElement> answer) {
        return mine(req, req.get("booking_order_id"), answer);
    }

    private JsonElement mine(Backend.Request req, String id, Function<Order, JsonElement> answer) {
        Order o = id == null ? null : orders.get(id);
        return o == null || o.driver != b.state.byToken(req.token()) ? null : answer.apply(o);
    }

    private JsonElement step(Order o, int from, int to) {
        if (o.status != from) return Backend.zero("Order #" + o.number + " is not at that step");
        o.status = to;
        o.times.put(to, System.currentTimeMillis() / 1000);
        return Backend.ok("Order updated", to == 11 || to == 5 ? null : info(o));
    }

    private static boolean paid(Order o) {
        return o.paid || !o.paymentMode.equals("CASH");
    }

    private String reason(String id) {
        try {
            return cancelReasons.get(Integer.parseInt(id) - 1);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Shaped as ModelFoodGroceryRideInfo.DataBean. */
    private JsonObject info(Order o) {
        boolean toStore = o.status < 10;
        JsonObject d = new JsonObject();
        d.addProperty("api_to_call", o.status == 6 ? "ARRIVE_AT_STORE" : o.status == 7 ? "PICK_ORDER" : "DELIVER_ORDER");
        d.addProperty("button_text", o.status == 6 ? "Arrived at store" : o.status == 7 ? "Pick up order" : "Deliver order");
        JsonObject details = new JsonObject();
        details.addProperty("confirmed_otp_for_pickup", o.otpConfirmed);
        details.addProperty("otp_for_pickup", toStore ? o.otp : "");
        details.addProperty("order_number", o.number);
        details.addProperty("order_id", o.id);
        details.addProperty("order_name", o.name);
        details.addProperty("widget_image", "");
        details.addProperty("order_price", o.price);
        details.addProperty("order_description", String.join(", ", o.items));
        details.addProperty("payment_mode", o.paymentMode);
        details.addProperty("cancel_able", toStore);
        details.addProperty("segment_id", o.segmentId);
        d.add("order_details", details);
        JsonObject dest = new JsonObject();
        dest.addProperty("lat", toStore ? o.storeLat : o.dropLat);
        dest.addProperty("lng", toStore ? o.storeLng : o.dropLng);
        d.add("destination_location", dest);
        JsonArray holders = new JsonArray();
        for (Map.Entry<Integer, Long> e : o.times.entrySet()) {
            JsonObject h = new JsonObject();
            h.addProperty("status_text", e.getKey() == 6 ? "Accepted" : e.getKey() == 7 ? "At the store" : "Picked up");
            h.addProperty("status_time", String.valueOf(e.getValue()));
            h.addProperty("tick_icon", "");
            h.add("status_description", new JsonArray());
            holders.add(h);
        }
        d.add("order_status_holders", holders);
        JsonObject customer = new JsonObject();
        customer.addProperty("customer_name", o.customerName);
        customer.addProperty("customer_phone", o.customerPhone);
        customer.addProperty("customer_image", "");
        JsonArray customers = new JsonArray();
        customers.add(customer);
        d.add("customer_details", customers);
        d.addProperty("poly_line", "");
        d.addProperty("path_type", "");
        JsonArray buttons = new JsonArray();
        for (String action : new String[] {"NAVIGATE", "CALL_USER", "SOS"}) {
            JsonObject button = new JsonObject();
            button.addProperty("button_action", action);
            button.addProperty("button_text", action.equals("NAVIGATE") ? "Navigate" : action.equals("SOS") ? "SOS" : "Call");
            buttons.add(button);
        }
        d.add("action_buttons", buttons);
        return d;
    }

    /** Shaped as ModelFoodgroceryPaymentInfo.DataBean. */
    private JsonObject payment(Order o) {
        JsonObject d = new JsonObject();
        d.addProperty("rating_mandatory", true);
        JsonObject details = new JsonObject();
        details.addProperty("order_number", o.number);
        JsonArray items = new JsonArray();
        for (String item : o.items) {
            JsonObject v = new JsonObject();
            v.addProperty("value", item);
            items.add(v);
        }
        details.add("order_items", items);
        d.add("order_details", details);
        JsonObject customer = new JsonObject();
        customer.addProperty("customer_name", o.customerName);
        customer.addProperty("customer_phone", o.customerPhone);
        customer.addProperty("customer_image", "");
        JsonArray customers = new JsonArray();
        customers.add(customer);
        d.add("customer_details", customers);
        JsonObject address = new JsonObject();
        address.addProperty("value", o.address);
        JsonArray addresses = new JsonArray();
        addresses.add(address);
        d.add("address_details", addresses);
        JsonObject pay = new JsonObject();
        pay.addProperty("payment_status", paid(o));
        pay.addProperty("order_price", o.price);
        d.add("payment_details", pay);
        return d;
    }
}
