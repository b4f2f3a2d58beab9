/*
 * Holds all state in memory, read once from a seed JSON file and changed in place, so nothing
 * written here outlasts the process, unlike a backend with lasting storage.
 */
package com.obdanor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdanor.stubserver.StubServer.ApiError;
import com.obdanor.stubserver.StubServer.Session;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The server's state: the seed's lists (changed in place) plus sessions, SMS codes and records. */
final class Db {

    final JsonObject root;
    final LocalDate businessDate;
    final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String[]> sms = new HashMap<>(); // phone -> {code, issuedAt millis}
    private final Map<String, Integer> counters = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Db(String seedFile) throws IOException {
        String text = java.nio.file.Files.readString(Path.of(seedFile), StandardCharsets.UTF_8);
        root = JsonParser.parseString(text).getAsJsonObject();
        businessDate = LocalDate.parse(s(root, "businessDate"));
    }

    // ---------------------------------------------------------------- lists

    /** A named list of the state; created empty when the seed has none (e.g. "emails"). */
    JsonArray list(String kind) {
        if (!root.has(kind) || !root.get(kind).isJsonArray()) root.add(kind, new JsonArray());
        return root.getAsJsonArray(kind);
    }

    List<JsonObject> rows(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(kind)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String kind, Predicate<JsonObject> p) {
        return rows(kind).stream().filter(p).collect(Collectors.toList());
    }

    List<JsonObject> where(String kind, String key, String value) {
        return where(kind, o -> s(o, key).equals(value));
    }

    JsonObject find(String kind, String key, String value) {
        for (JsonObject o : rows(kind)) if (s(o, key).equals(value)) return o;
        return null;
    }

    /** The record, or 404 with a message when unknown. */
    JsonObject get(String kind, String key, String value, String what) {
        JsonObject o = find(kind, key, value);
        if (o == null) throw new ApiError(404, what + "不存在: " + value);
        return o;
    }

    /** Appends a record of something the app did, stamped with the time. */
    JsonObject record(String kind, JsonObject rec) {
        rec.addProperty("recordedAt", now());
        list(kind).add(rec);
        return rec;
    }

    String nextId(String prefix) {
        int n = counters.merge(prefix, 1, Integer::sum);
        return prefix + String.format("%04d", n);
    }

    // ---------------------------------------------------------------- accounts

    List<JsonObject> usersOf(String phone) { return where("users", "custPhone", phone); }

    Set<String> companiesOf(String phone) {
        return usersOf(phone).stream().map(u -> s(u, "compId")).filter(c -> !c.isEmpty()).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    Set<String> custCodesOf(String phone) {
        return usersOf(phone).stream().map(u -> s(u, "custCode")).collect(Collectors.toSet());
    }

    /** The account row of the phone's selected company (the first one when none is marked). */
    JsonObject currentUser(String phone) {
        List<JsonObject> us = usersOf(phone);
        if (us.isEmpty()) throw new ApiError(404, "用户不存在: " + phone);
        return us.stream().filter(u -> u.has("selected") && u.get("selected").getAsBoolean()).findFirst().orElse(us.get(0));
    }

    JsonObject company(String compId) { return find("companies", "compId", compId); }

    /**
     * The code is only stored here and returned to the caller; this method delivers no SMS to the
     * phone, as a real SMS-code service would.
     */
    String issueSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new String[] {code, String.valueOf(System.currentTimeMillis())});
        return code;
    }

    String smsCode(String phone) {
        String[] c = sms.get(phone);
        return c == null ? null : c[0];
    }

    /** Checks and uses up the code: valid 10 minutes, once. */
    boolean useSms(String phone, String code) {
        String[] c = sms.get(phone);
        if (c == null || !c[0].equals(code) || System.currentTimeMillis() - Long.parseLong(c[1]) > 600_000) return false;
        sms.remove(phone);
        return true;
    }

    String newToken() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---------------------------------------------------------------- contracts and periods

    /** A contract's repayment schedule, derived from its first due date, count and paid count. */
    List<JsonObject> periods(JsonObject c) {
        int n = i(c, "paymentNum"), paid = i(c, "paidNum");
        double each = round2(d(c, "contractAmount") / n);
        LocalDate first = LocalDate.parse(s(c, "firstDueDate"));
        List<JsonObject> out = new ArrayList<>();
        for (int k = 1; k <= n; k++) {
            LocalDate due = first.plusMonths(k - 1);
            String status = k <= paid ? "0" : due.isBefore(businessDate) ? "1" : "2";
            out.add(obj("periods", String.valueOf(k), "dueDate", due.toString(), "dueAmount", money(each),
                    "repaymentDate", k <= paid ? due.minusDays(1).toString() : "", "repaymentStatus", status));
        }
        return out;
    }

    List<JsonObject> unpaid(JsonObject c) {
        return periods(c).stream().filter(p -> !s(p, "repaymentStatus").equals("0")).collect(Collectors.toList());
    }

    List<JsonObject> overdue(JsonObject c) {
        return periods(c).stream().filter(p -> s(p, "repaymentStatus").equals("1")).collect(Collectors.toList());
    }

    int paidCount(JsonObject c) { return Math.min(i(c, "paidNum"), i(c, "paymentNum")); }

    String endDate(JsonObject c) {
        return LocalDate.parse(s(c, "firstDueDate")).plusMonths(i(c, "paymentNum") - 1L).toString();
    }

    long daysOverdue(JsonObject period) {
        return ChronoUnit.DAYS.between(LocalDate.parse(s(period, "dueDate")), businessDate);
    }

    /** Pending overdue interest of one late period: amount x daily rate x days late. */
    double interest(JsonObject period) {
        return round2(Double.parseDouble(s(period, "dueAmount")) * d(root, "overdueRatePerDay") * daysOverdue(period));
    }

    // ---------------------------------------------------------------- JSON helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        try { return v.isEmpty() ? 0 : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try { return v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    static boolean b(JsonObject o, String k) { return s(o, k).equals("true"); }

    /** A JSON object from key/value pairs; values may be String, Number, Boolean, JsonElement or List. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) put(o, (String) kv[k], kv[k + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) o.add(key, null);
        else if (v instanceof JsonElement e) o.add(key, e);
        else if (v instanceof Number n) o.addProperty(key, n);
        else if (v instanceof Boolean bo) o.addProperty(key, bo);
        else if (v instanceof List<?> l) o.add(key, arr(l));
        else o.addProperty(key, v.toString());
    }

    static JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            if (x instanceof JsonElement e) a.add(e);
            else if (x instanceof Number n) a.add(n);
            else a.add(String.valueOf(x));
        }
        return a;
    }

    /** A copy of the named fields (absent ones as ""), the shape a bean reads. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, o.has(k) ? o.get(k).deepCopy() : new com.google.gson.JsonPrimitive(""));
        return out;
    }

    /** {count, data} for one page of rows (currentPage from 1). */
    static JsonObject page(List<JsonObject> rows, int page, int size) {
        int from = Math.min(rows.size(), (page - 1) * size), to = Math.min(rows.size(), from + size);
        return obj("count", rows.size(), "data", new ArrayList<>(rows.subList(from, to)));
    }

    static Comparator<JsonObject> newestFirst(String key) {
        return Comparator.comparing((JsonObject o) -> s(o, key)).reversed();
    }

    static double round2(double v) { return Math.round(v * 100.0) / 100.0; }

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static String maskPhone(String p) { return p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : p; }
}
