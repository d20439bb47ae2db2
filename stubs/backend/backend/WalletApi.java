/*
 * Part of the backend stand-in (see Backend): each driver's wallet (balance, transactions, money
 * added, cash-outs, transfers to users and drivers, charge cards), bank details and charging
 * places (earnings are in HistoryApi).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletApi {
    /** Rows per page of wallet/transaction; later pages are linked by next_page_url. */
    static final int PAGE = 10;

    /** One wallet entry; credit adds to the balance, debit takes from it. */
    public static class Transaction {
        public boolean credit;
        public BigDecimal amount;
        public String narration;
        public String description = "";
        /** Epoch seconds. */
        public long time = System.currentTimeMillis() / 1000;
    }

    public static class Wallet {
        public BigDecimal balance = BigDecimal.ZERO;
        public final List<Transaction> transactions = new ArrayList<>();
        /** Cash-out requests: {id, cashout_status, amount, created_at}. */
        public final JsonArray cashouts = new JsonArray();
    }

    /** A rider account that can receive a transfer. */
    public static class User {
        public int id;
        public String phone;
        public String firstName;
        public final Wallet wallet = new Wallet();
    }

    private final Backend b;
    public String currency = "SYP";
    public final Map<Integer, Wallet> wallets = new HashMap<>();
    public final List<User> users = new ArrayList<>();
    /** Charge cards not yet used: card number to amount. */
    public final Map<String, BigDecimal> cards = new HashMap<>();
    /** Charging places: {location, name, address, phone}. */
    public final JsonArray places = new JsonArray();

    public WalletApi(Backend b) {
        this.b = b;
        b.on("wallet/transaction", req -> b.withDriver(req, d -> transactions(d, req)));
        b.on("wallet/add-money", req -> b.withDriver(req, d -> addMoney(d, req)));
        b.on("cashout/request", req -> b.withDriver(req, d -> cashout(d, req)));
        b.on("cashout/history", req -> b.withDriver(req, d -> Backend.ok("Cash-outs", wallet(d.id).cashouts)));
        b.on("check-driver", req -> b.withDriver(req, d -> findReceiver(req)));
        b.on("transfer-money", req -> b.withDriver(req, d -> transfer(d, req)));
        b.on("bank-details/update", req -> b.withDriver(req, d -> bankDetails(d, req)));
        b.on("checkout/charge_card", req -> b.withDriver(req, d -> chargeCard(d, req)));
        b.on("api/charging_place", req -> Backend.ok("Charging places", places));
    }

    public Wallet wallet(int driverId) {
        return wallets.computeIfAbsent(driverId, k -> new Wallet());
    }

    /** Books an entry on the wallet and moves its balance. */
    public Transaction book(Wallet w, boolean credit, String amount, String narration) {
        Transaction t = new Transaction();
        t.credit = credit;
        t.amount = new BigDecimal(amount);
        t.narration = narration;
        w.balance = credit ? w.balance.add(t.amount) : w.balance.subtract(t.amount);
        w.transactions.add(0, t);
        return t;
    }

    public void addPlace(String name, String address, String phone, String location) {
        places.add(AuthApi.obj("location", location, "name", name, "address", address, "phone", phone));
    }

    public User addUser(String phone, String firstName) {
        User u = new User();
        u.id = 100 + users.size();
        u.phone = phone;
        u.firstName = firstName;
        users.add(u);
        return u;
    }

    /** A positive amount of money, or null. */
    private static BigDecimal amount(String s) {
        try {
            BigDecimal a = new BigDecimal(s.trim());
            return a.signum() > 0 ? a : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** filter 3 all, 2 paid (debit), 1 received (credit); duration today ... one_year or custom (from, to). */
    private JsonObject transactions(State.Driver d, Backend.Request req) {
        Wallet w = wallet(d.id);
        LocalDate today = LocalDate.now(), from, to = today;
        String duration = req.get("duration", "today");
        switch (duration) {
            case "today": from = today; break;
            case "yesterday": from = to = today.minusDays(1); break;
            case "one_week": from = today.minusWeeks(1); break;
            case "one_month": from = today.minusMonths(1); break;
            case "three_month": from = today.minusMonths(3); break;
            case "six_month": from = today.minusMonths(6); break;
            case "one_year": from = today.minusYears(1); break;
            case "custom":
                try {
                    from = LocalDate.parse(req.get("from"), DateTimeFormatter.ofPattern("y-M-d"));
                    to = LocalDate.parse(req.get("to"), DateTimeFormatter.ofPattern("y-M-d"));
                } catch (RuntimeException e) {
                    return Backend.zero("Invalid dates");
                }
                break;
            default: from = LocalDate.MIN;
        }
        String filter = req.get("filter", "3");
        List<Transaction> match = new ArrayList<>();
        for (Transaction t : w.transactions) {
            LocalDate on = java.time.Instant.ofEpochSecond(t.time).atZone(ZoneId.systemDefault()).toLocalDate();
            if (on.isBefore(from) || on.isAfter(to) || filter.equals("1") && !t.credit || filter.equals("2") && t.credit) continue;
            match.add(t);
        }
        int page = Integer.parseInt(req.get("page", "1"));
        JsonArray rows = new JsonArray();
        for (Transaction t : match.subList(Math.min((page - 1) * PAGE, match.size()), Math.min(page * PAGE, match.size()))) {
            rows.add(AuthApi.obj("narration", t.narration, "icon", "", "value_color", t.credit ? "2e7d32" : "c62828",
                    "date_timestamp", String.valueOf(t.time), "transaction_type", t.credit ? "Credit" : "Debit",
                    "amount", t.amount.toPlainString(), "description", t.description));
        }
        String next = match.size() > page * PAGE
                ? "http://" + req.headers.get("host") + "/api/driver/wallet/transaction?page=" + (page + 1) : "";
        JsonObject data = AuthApi.obj("wallet_money", currency + " " + w.balance.toPlainString(), "next_page_url", next);
        data.add("recent_transactions", rows);
        return Backend.ok("Transactions", data);
    }

    private JsonObject addMoney(State.Driver d, Backend.Request req) {
        BigDecimal a = amount(req.get("amount", ""));
        if (a == null) return Backend.zero("Enter a valid amount");
        book(wallet(d.id), true, a.toPlainString(), "Money added").description = req.get("description", "");
        return Backend.ok("Money added to wallet", null);
    }

    private JsonObject cashout(State.Driver d, Backend.Request req) {
        Wallet w = wallet(d.id);
        BigDecimal a = amount(req.get("amount", ""));
        if (a == null) return Backend.zero("Enter a valid amount");
        if (a.compareTo(w.balance) > 0) return Backend.zero("Insufficient wallet balance");
        book(w, false, a.toPlainString(), "Cash-out request");
        w.cashouts.add(AuthApi.obj("id", String.valueOf(w.cashouts.size() + 1), "cashout_status", "PENDING",
                "amount", currency + " " + a.toPlainString(), "created_at", String.valueOf(System.currentTimeMillis() / 1000)));
        return Backend.ok("Cash-out request created", null);
    }

    /** search_by: dial code and number; type USER or DRIVER (any other value finds no one). */
    private JsonObject findReceiver(Backend.Request req) {
        String phone = req.get("search_by", "");
        if ("DRIVER".equals(req.get("type"))) {
            for (State.Driver r : b.state.drivers) {
                if (phone.equals(r.get("phone_number"))) {
                    return receiver(r.id, r.get("first_name"), r.get("last_name"), phone, r.get("email"));
                }
            }
        } else if ("USER".equals(req.get("type"))) {
            for (User u : users) if (u.phone.equals(phone)) return receiver(u.id, u.firstName, "", phone, "");
        }
        return Backend.zero("No account found for " + phone);
    }

    private static JsonObject receiver(int id, String first, String last, String phone, String email) {
        return Backend.ok("Found", AuthApi.obj("id", id, "first_name", first, "last_name", last, "phoneNumber", phone,
                "email", email, "profile_image", ""));
    }

    private JsonObject transfer(State.Driver d, Backend.Request req) {
        Wallet from = wallet(d.id), to = null;
        String id = req.get("receiver_id", "");
        if ("DRIVER".equals(req.get("type"))) {
            for (State.Driver r : b.state.drivers) if (String.valueOf(r.id).equals(id) && r != d) to = wallet(r.id);
        } else if ("USER".equals(req.get("type"))) {
            for (User u : users) if (String.valueOf(u.id).equals(id)) to = u.wallet;
        }
        if (to == null) return Backend.zero("Select a valid receiver");
        BigDecimal a = amount(req.get("amount", ""));
        if (a == null) return Backend.zero("Enter a valid amount");
        if (a.compareTo(from.balance) > 0) return Backend.zero("Insufficient wallet balance");
        book(from, false, a.toPlainString(), "Transfer sent");
        book(to, true, a.toPlainString(), "Transfer received");
        return Backend.ok("Money transferred successfully", null);
    }

    /** Saves the driver's bank details; answered as ModelSaveBankDetails' data.driver. */
    private JsonObject bankDetails(State.Driver d, Backend.Request req) {
        if (req.get("bank_name", "").isEmpty() || req.get("account_number", "").isEmpty()) return Backend.zero("Enter the bank details");
        JsonObject bank = d.info.has("bank_details") ? d.info.getAsJsonObject("bank_details") : new JsonObject();
        for (String k : new String[]{"bank_name", "account_holder_name", "account_number", "online_code", "account_type"}) {
            bank.addProperty(k, req.get(k, ""));
        }
        d.info.add("bank_details", bank);
        JsonObject driver = new JsonObject();
        driver.add("bank_details", bank);
        JsonObject data = new JsonObject();
        data.add("driver", driver);
        return Backend.ok("Bank details updated", data);
    }

    /** An unused charge card tops up the wallet with its value. */
    private JsonObject chargeCard(State.Driver d, Backend.Request req) {
        BigDecimal value = cards.remove(req.get("card_number", ""));
        if (value == null) return Backend.zero("Invalid or used card");
        book(wallet(d.id), true, value.toPlainString(), "Charge card");
        return Backend.ok("Card charged: " + currency + " " + value.toPlainString(), new JsonArray());
    }
}
