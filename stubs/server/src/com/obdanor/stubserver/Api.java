/*
 * Stands in for the CustomerServiceApi server. The constructor registers every endpoint with
 * StubServer.route, giving the HTTP method, a path pattern whose {names} become request
 * parameters, an access level (OPEN, PUBLIC or USER) and a handler. Handlers read parameters
 * through Req and read or change the in-memory rows kept by Db, which all requests share along
 * with its sessions. A handler returns JSON built with Db's helpers, null, or a Raw body for files
 * and pages, and it rejects a request by throwing ApiError with a status and a message for the
 * user. Handlers that take a company record check that the caller owns it through mine, own or
 * companiesOf. Remittance uploads and built APK bytes are kept in this object's two maps, which
 * last only as long as the process.
 */
package com.obdanor.stubserver;

import static com.obdanor.stubserver.Db.arr;
import static com.obdanor.stubserver.Db.b;
import static com.obdanor.stubserver.Db.d;
import static com.obdanor.stubserver.Db.i;
import static com.obdanor.stubserver.Db.maskPhone;
import static com.obdanor.stubserver.Db.money;
import static com.obdanor.stubserver.Db.newestFirst;
import static com.obdanor.stubserver.Db.now;
import static com.obdanor.stubserver.Db.obj;
import static com.obdanor.stubserver.Db.page;
import static com.obdanor.stubserver.Db.pick;
import static com.obdanor.stubserver.Db.s;
import static com.obdanor.stubserver.StubServer.Access.OPEN;
import static com.obdanor.stubserver.StubServer.Access.PUBLIC;
import static com.obdanor.stubserver.StubServer.Access.USER;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdanor.stubserver.StubServer.ApiError;
import com.obdanor.stubserver.StubServer.Raw;
import com.obdanor.stubserver.StubServer.Req;
import com.obdanor.stubserver.StubServer.Session;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The endpoints of CustomerServiceApi: the route table, then one handler per endpoint. */
final class Api {

    private static final String A = "/css-account/public", M = "/css-mobile";

    private final Db db;
    private final Map<String, List<Files.Part>> uploads = new HashMap<>(); // remit id -> files
    private final Map<String, byte[]> apkCache = new HashMap<>();

    Api(StubServer s, Db db) {
        this.db = db;
        // login and session
        s.route("POST", A + "/sms/code", OPEN, this::smsCode);
        s.route("POST", A + "/mobile/login", OPEN, this::login);
        s.route("POST", A + "/wechat/login", OPEN, this::wechatLogin);
        s.route("DELETE", A + "/out", USER, this::logout);
        s.route("DELETE", A + "/cancel", USER, this::cancel);
        // account, companies, sub-accounts
        s.route("GET", M + "/api/my/userInfomation/{custPhone}", USER, this::userInfo);
        s.route("PUT", M + "/api/my/compUserInfomation", USER, this::updateUserInfo);
        s.route("GET", M + "/api/user/userCompany/{custTel}", USER, this::userCompanies);
        s.route("PUT", M + "/api/user/userCompany", USER, this::switchCompany);
        s.route("PUT", M + "/api/user/updateUserRegistrationId", USER, this::registrationId);
        s.route("GET", M + "/api/user/manager/{custCode}", USER, this::manager);
        s.route("GET", M + "/company/customer/newlist/{custCode}", USER, this::customers);
        s.route("POST", M + "/company/customer/add", USER, this::addCustomer);
        s.route("POST", M + "/company/customer/modify", USER, this::modifyCustomer);
        s.route("DELETE", M + "/company/customer/deleteNew", USER, this::deleteCustomer);
        // bills and overdue interest
        s.route("GET", M + "/api/bill/newBills", USER, this::newBills);
        s.route("GET", M + "/api/bill/main/{compId}", USER, this::billMain);
        s.route("GET", M + "/api/bill/details", USER, this::billDetails);
        s.route("GET", M + "/business/paymentType", USER, this::paymentType);
        s.route("GET", M + "/business/overdueAmt/{compId}", USER, this::overdueTotal);
        s.route("GET", M + "/business/overdueDetails/{compId}/{currentPage}/{pageSize}", USER, this::overdueList);
        s.route("GET", M + "/business/overduePaid/{contractNo}", USER, this::overduePaid);
        s.route("GET", M + "/api/cooperation/", USER, this::cooperationHistory);
        s.route("GET", M + "/api/cooperation/{compId}", USER, this::cooperation);
        // contracts, invoices, parcels
        s.route("GET", M + "/api/contract/contractList", USER, this::contracts);
        s.route("GET", M + "/api/contract/process/{contractNo}", USER, this::contractProcess);
        s.route("POST", M + "/api/contract/addQuestion", USER, this::contractQuestion);
        s.route("POST", M + "/api/contract/email", USER, this::contractEmail);
        s.route("GET", M + "/api/invoice/list/{compId}/{currentPage}/{pageSize}/{startDate}/{endDate}", USER, this::invoices);
        s.route("GET", M + "/api/invoice/detail/{contractNo}/{currentPage}/{pageSize}", USER, this::invoiceDetail);
        s.route("GET", M + "/api/invoice/yearList/{compId}/{currentPage}/{pageSize}/{startYear}/{endYear}", USER, this::yearInvoices);
        s.route("GET", M + "/api/invoice/eInvoice/{contractNo}/{currentPage}/{pageSize}", USER, this::eInvoices);
        s.route("POST", M + "/api/invoice/email", USER, this::invoiceEmail);
        s.route("GET", M + "/api/sf/route/{trackingNumber}", USER, this::parcelRoute);
        // insurance
        s.route("GET", M + "/api/insure/insuList/{compId}/{insuranceStatus}/{currentPage}/{pageSize}", USER, this::policies);
        s.route("GET", M + "/api/insure/insuDetail/{id}", USER, this::policy);
        s.route("POST", M + "/api/insure/insuDetail/email/", USER, this::insuranceEmail);
        s.route("GET", M + "/api/insure/insuFaultProcessList/{compId}/{currentPage}/{pageSize}", USER, this::claims);
        s.route("GET", M + "/api/insure/insuFaultProcessDetail/{majSeqId}", USER, this::claim);
        s.route("POST", M + "/api/insure/insuFaultProcessApplication", USER, this::applyClaim);
        s.route("POST", M + "/api/insure/isKnow", USER, this::insuranceNoticeAnswer);
        // settlements, offsets, confirmation letters, payment advices
        s.route("GET", M + "/api/settle/settletList", USER, this::settlements);
        s.route("GET", M + "/api/settle/settleList/isApply/{seqId}", USER, this::settleCanApply);
        s.route("POST", M + "/api/settle/settleList/applySettle", USER, this::applySettle);
        s.route("GET", M + "/api/settle/settleList/findSettle", USER, this::settleRecords);
        s.route("POST", M + "/api/settle/email", USER, this::settleEmail);
        s.route("GET", M + "/api/offset/offsetList", USER, this::offsets);
        s.route("GET", M + "/api/offset/details", USER, this::offsetProgress);
        s.route("GET", M + "/api/confirmation/confirmationList", USER, this::confirmations);
        s.route("GET", M + "/api/confirmation/details", USER, this::confirmationProgress);
        s.route("GET", M + "/api/paymentAdvice/paymentAdviceList", USER, this::paymentAdvices);
        s.route("GET", M + "/api/paymentAdvice/detailList", USER, this::paymentAdviceDetails);
        s.route("POST", M + "/api/paymentAdvice/email", USER, this::paymentAdviceEmail);
        // credit, funding, approvals, remittances
        s.route("GET", M + "/availableCredit/queryList", USER, this::credit);
        s.route("GET", M + "/availableCredit/findOne", USER, this::creditDetail);
        s.route("POST", M + "/availableCredit/sendMessage", USER, this::useCredit);
        s.route("GET", M + "/home/queryFundingInfo", PUBLIC, this::fundingInfo);
        s.route("POST", M + "/home/addPro", USER, this::applyFunding);
        s.route("GET", M + "/api/my/proReqList/{compId}/{custCode}/{currentPage}/{pageSize}", USER, this::fundingApplications);
        s.route("GET", M + "/api/my/proReq/{id}", USER, this::fundingApplication);
        s.route("GET", M + "/api/approvalProgress/approvalProgressList", USER, this::approvals);
        s.route("GET", M + "/api/approvalProgress/progress", USER, this::approval);
        s.route("GET", M + "/api/approvalProgress/details", USER, this::approvalLackFiles);
        s.route("POST", M + "/api/remit/upload", USER, this::uploadRemit);
        s.route("GET", M + "/api/remit/history", USER, this::remitHistory);
        // messages, news, search, startup dialogs
        s.route("GET", M + "/api/message/newList/{compId}/{custPhone}/{showType}/{currentPage}/{pageSize}", USER, this::messages);
        s.route("GET", M + "/api/message/newDetail/{id}/{custPhone}", USER, this::message);
        s.route("GET", M + "/api/message/unNewReadedCount/{compId}/{custPhone}", USER, this::unreadCount);
        s.route("POST", M + "/api/message/readed", USER, this::markAllRead);
        s.route("GET", M + "/api/sys/allMsg", USER, this::search);
        s.route("GET", M + "/api/post/list", PUBLIC, this::newsList);
        s.route("GET", M + "/api/post/{postId}", PUBLIC, this::newsDetail);
        s.route("GET", M + "/api/message/reletMessage/{enterpriseTel}", USER, this::reletInvitation);
        s.route("POST", M + "/api/relet", USER, this::reletAnswer);
        s.route("GET", M + "/api/message/InsuranceNoticeSuccess/{enterpriseTel}", USER, this::insuranceNotice);
        s.route("GET", M + "/api/message/newYear/{enterpriseTel}", USER, this::newYear);
        s.route("POST", M + "/api/newYear/isApply", USER, this::newYearAnswer);
        s.route("POST", M + "/api/newYear/download", USER, this::newYearDownload);
        // points and gifts
        s.route("GET", M + "/gift/pointshistory", USER, this::pointsHistory);
        s.route("GET", M + "/gift/list/{currentPage}/{pageSize}", PUBLIC, this::gifts);
        s.route("GET", M + "/gift/giftmap/{currentPage}/{pageSize}", PUBLIC, this::giftMarquee);
        s.route("GET", M + "/gift/detail/{giftId}", PUBLIC, this::gift);
        s.route("POST", M + "/gift/submitOrders", USER, this::orderGift);
        s.route("GET", M + "/gift/history", USER, this::giftOrders);
        s.route("POST", M + "/api/my/advice", USER, this::feedback);
        s.route("POST", M + "/api/my/leftMessage", USER, this::giftFeedback);
        // enterprise calendar: schedules kept per company
        s.route("GET", M + "/api/calendar/home", USER, this::calendarHome);
        s.route("GET", M + "/api/calendar/schedules", USER, this::schedules);
        s.route("GET", M + "/api/calendar/types", USER, r -> all("schemeTypes", "code", "name"));
        s.route("POST", M + "/api/calendar/schedule", USER, this::saveSchedule);
        s.route("DELETE", M + "/api/calendar/schedule/{id}", USER, this::deleteSchedule);
        // what a visitor sees, settings, analytics
        s.route("GET", M + "/api/sys/banner/{bannerType}", PUBLIC, this::banner);
        s.route("GET", M + "/api/sys/queryBannerSetting", PUBLIC, this::homeBanner);
        s.route("GET", M + "/api/sys/helpList", PUBLIC, this::helpModules);
        s.route("GET", M + "/api/sys/help/{type}", PUBLIC, this::helpItems);
        s.route("POST", M + "/api/systemVersion/queryVersions", PUBLIC, this::versions);
        s.route("GET", M + "/api/systemVersion/queryLatestVersion/{deviceType}", PUBLIC, this::latestVersion);
        s.route("GET", M + "/api/weather/nowWeather", PUBLIC, this::nowWeather);
        s.route("GET", M + "/api/weather/weatherDetails", PUBLIC, this::weatherDetails);
        s.route("GET", M + "/api/weather/city/{cityName}", PUBLIC, this::cities);
        s.route("GET", M + "/api/weather/pushSetting", USER, this::weatherPush);
        s.route("POST", M + "/api/weather/pushSetting", USER, this::saveWeatherPush);
        s.route("GET", M + "/backgroundSwitch", PUBLIC, r -> all("backgroundSwitches", "name", "description", "status"));
        s.route("GET", M + "/pageScript", PUBLIC, r -> all("pageScripts", "code", "content", "status"));
        s.route("POST", M + "/api/point/log", PUBLIC, this::analytics);
        // files the answers link to (no token: image loaders and PDF streams send none)
        s.route("GET", "/files/doc/{kind}/{name}", OPEN, this::document);
        s.route("GET", "/files/img/{name}", OPEN, r -> new Raw("image/png", Files.png(r.p("name"))));
        s.route("GET", "/files/remit/{id}/{n}", OPEN, this::remitFile);
        s.route("GET", "/files/app/{name}", OPEN, this::apkFile);
        // the e-signing portal's page (the app's setting sign_portal_url)
        s.route("GET", "/sign", OPEN, this::signPage);
    }

    // ================================================================ helpers

    private String phone(Req r) { return r.session.phone(); }

    /** A record of one of the caller's companies; 404 when unknown or someone else's. */
    private JsonObject mine(Req r, String kind, String key, String value, String what) {
        JsonObject o = db.get(kind, key, value, what);
        if (!db.companiesOf(phone(r)).contains(s(o, "compId"))) throw new ApiError(404, what + "不存在: " + value);
        return o;
    }

    private JsonObject contract(Req r, String no) { return mine(r, "contracts", "contractNo", no, "合同"); }

    private List<JsonObject> ofCompany(String kind, String compId) { return db.where(kind, "compId", compId); }

    private String img(Req r, String name) { return r.base() + "/files/img/" + name + ".png"; }

    private String doc(Req r, String kind, String id) { return id.isEmpty() ? "" : r.base() + "/files/doc/" + kind + "/" + id + ".pdf"; }

    /** The e-mail address under the first of the keys present (entity key names vary); 400 if invalid. */
    private static String email(Req r, String... keys) {
        String e = "";
        for (String k : keys) if (e.isEmpty()) e = r.p(k).trim();
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "请输入正确的邮箱地址");
        return e;
    }

    private static void nonBlank(String message, String... values) {
        for (String v : values) if (v == null || v.isBlank()) throw new ApiError(400, message);
    }

    /** A whole list as a bare JSON array of the named fields. */
    private JsonArray all(String kind, String... keys) {
        return arr(db.rows(kind).stream().map(o -> pick(o, keys)).toList());
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private JsonObject script(String code) {
        JsonObject o = db.find("pageScripts", "code", code);
        return o != null && i(o, "status") == 1 ? o : null;
    }

    // ================================================================ login and session

    private Object smsCode(Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号");
        String code = db.issueSms(mobile);
        // No text message is sent: a real SMS gateway would deliver this text to the phone, but
        // here it only goes to standard output, where the tester reads the code.
        System.out.println("[SMS to " + mobile + "] 【欧达诺】您的登录验证码为 " + code + "，10分钟内有效。");
        return null;
    }

    private Object login(Req r) {
        String mobile = r.need("mobile"), code = r.p("smsCode").trim();
        if (code.isEmpty() || !db.useSms(mobile, code)) throw new ApiError(405, "验证码错误或已失效，请重新获取");
        if (db.usersOf(mobile).isEmpty()) // a new phone registers as a visitor without a company
            db.list("users").add(obj("custCode", db.nextId("T"), "compId", "", "custPhone", mobile, "custUser", "",
                    "custIdentity", "", "role", "", "custIsAuth", "0", "custIsDelay", "0", "city", "", "trade", ""));
        String openId = r.p("openId");
        if (!openId.isEmpty()) {
            for (JsonObject u : db.rows("users")) if (s(u, "openid").equals(openId)) u.remove("openid");
            for (JsonObject u : db.usersOf(mobile)) u.addProperty("openid", openId);
        }
        return newSession(mobile, r.p("deviceId"));
    }

    private Object wechatLogin(Req r) {
        // The openid here is just "wx_" plus the code, so the same code always maps to the same
        // user. In WeChat's own login, the server trades a short-lived, single-use code with
        // WeChat for the openid.
        String openid = "wx_" + r.need("code"); // stands in for WeChat's code -> openid exchange
        JsonObject u = db.find("users", "openid", openid);
        if (u == null) throw new ApiError(400, "该微信尚未绑定手机号，请使用手机号验证码登录").with("openid", openid);
        return newSession(s(u, "custPhone"), r.p("deviceId"));
    }

    private JsonObject newSession(String phone, String deviceId) {
        String token = db.newToken();
        db.sessions.put(token, new Session(token, phone, deviceId));
        JsonObject u = db.currentUser(phone);
        return obj("userId", "U" + phone, "custPhone", phone, "token", token, "compId", s(u, "compId"), "custCode", s(u, "custCode"));
    }

    private Object logout(Req r) {
        db.sessions.remove(r.session.token());
        db.record("logouts", obj("phone", phone(r), "deviceId", r.p("deviceId")));
        return null;
    }

    private Object cancel(Req r) {
        String phone = phone(r);
        if (!r.p("mobile").isEmpty() && !r.p("mobile").equals(phone)) throw new ApiError(403, "只能注销本人账号");
        for (JsonObject u : db.usersOf(phone)) db.list("users").remove(u);
        db.sessions.values().removeIf(x -> x.phone().equals(phone));
        db.record("cancelledAccounts", obj("phone", phone, "deviceId", r.p("deviceId")));
        return null;
    }

    // ================================================================ account, companies, sub-accounts

    private Object userInfo(Req r) {
        JsonObject u = db.currentUser(phone(r));
        JsonObject c = db.company(s(u, "compId"));
        JsonObject out = pick(u, "custCode", "compId", "city", "custUser", "cusBirthday", "cusPost", "cusSex", "custHeadPic",
                "custIdentity", "custIsAuth", "custIsDelay", "custPhone", "trade");
        out.addProperty("compName", s(c, "compName"));
        out.addProperty("reportTel", s(c, "reportTel"));
        out.addProperty("areaTel", s(c, "areaTel"));
        out.addProperty("compIntegral", String.valueOf(i(c, "points")));
        return out;
    }

    private Object updateUserInfo(Req r) {
        JsonObject u = db.get("users", "custCode", r.need("custCode"), "用户");
        if (!s(u, "custPhone").equals(phone(r))) throw new ApiError(403, "只能修改本人信息");
        for (String k : new String[] {"city", "cusBirthday", "cusPost", "cusSex", "custHeadPic", "trade"})
            if (r.query.containsKey(k)) u.addProperty(k, r.query.get(k));
        return null;
    }

    private Object userCompanies(Req r) {
        JsonObject cur = db.currentUser(phone(r));
        return arr(db.usersOf(phone(r)).stream().filter(u -> !s(u, "compId").isEmpty())
                .map(u -> obj("custCode", s(u, "custCode"), "compId", s(u, "compId"), "compName", s(db.company(s(u, "compId")), "compName"),
                        "isSelected", u == cur ? "1" : "0")).toList());
    }

    private Object switchCompany(Req r) {
        String compId = r.need("compId");
        if (!db.companiesOf(phone(r)).contains(compId)) throw new ApiError(404, "企业不存在: " + compId);
        for (JsonObject u : db.usersOf(phone(r))) u.addProperty("selected", s(u, "compId").equals(compId));
        return null;
    }

    private Object registrationId(Req r) {
        String id = r.p("registrationId");
        for (JsonObject u : db.usersOf(phone(r))) u.addProperty("registrationId", id);
        db.record("registrations", obj("custTel", phone(r), "registrationId", id));
        return null;
    }

    private Object manager(Req r) {
        JsonObject c = db.company(s(db.get("users", "custCode", r.p("custCode"), "用户"), "compId"));
        if (c == null) throw new ApiError(404, "暂无客户经理");
        return obj("csmHeadPic", img(r, "csm-" + s(c, "csmDeptId")), "csmName", s(c, "csmName"), "csmPhone", s(c, "csmPhone"),
                "csmDeptId", s(c, "csmDeptId"), "csmDeptName", s(c, "csmDeptName"));
    }

    private Object customers(Req r) {
        String compId = s(db.get("users", "custCode", r.p("custCode"), "用户"), "compId");
        JsonObject out = new JsonObject();
        for (String role : new String[] {"admin", "business", "employee", "finance"})
            out.add(role + "CustomerList", arr(ofCompany("users", compId).stream().filter(u -> s(u, "role").equals(role))
                    .map(u -> pick(u, "cusPost", "custCode", "custIdentity", "custPhone", "custUser")).toList()));
        return out;
    }

    /** The caller's own account row named by custCode (403 otherwise). */
    private JsonObject own(Req r, String custCode) {
        JsonObject u = db.find("users", "custCode", custCode);
        if (u == null || !s(u, "custPhone").equals(phone(r))) throw new ApiError(403, "账号信息不符，请重新登录");
        return u;
    }

    private Object addCustomer(Req r) {
        JsonObject me = own(r, r.need("custCode"));
        String compId = s(me, "compId"), phone = r.p("custPhone").trim();
        nonBlank("录入信息不完整", r.p("cusPost"), r.p("custUser"), phone);
        if (!phone.matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号");
        if (ofCompany("users", compId).stream().anyMatch(u -> s(u, "custPhone").equals(phone)))
            throw new ApiError(409, "该手机号已是本企业账号");
        db.list("users").add(obj("custCode", db.nextId("K9"), "compId", compId, "custPhone", phone, "custUser", r.p("custUser"),
                "custIdentity", "employee", "role", "employee", "cusPost", r.p("cusPost"), "custIsAuth", "1",
                "custIsDelay", s(me, "custIsDelay"), "city", s(me, "city"), "trade", s(me, "trade"), "addedBy", s(me, "custCode")));
        return null;
    }

    private Object modifyCustomer(Req r) {
        JsonObject target = mine(r, "users", "custCode", r.need("custCode"), "账号");
        nonBlank("录入信息不完整", r.p("custPost"), r.p("userName"));
        target.addProperty("cusPost", r.p("custPost"));
        target.addProperty("custUser", r.p("userName"));
        return null;
    }

    private Object deleteCustomer(Req r) {
        JsonObject me = own(r, r.need("code"));
        JsonObject target = db.get("users", "custCode", r.need("custCode"), "账号");
        if (!s(target, "compId").equals(s(me, "compId"))) throw new ApiError(404, "账号不存在: " + r.p("custCode"));
        if (target == me) throw new ApiError(400, "不能删除当前登录的账号");
        db.list("users").remove(target);
        String gone = s(target, "custPhone");
        if (db.usersOf(gone).isEmpty()) db.sessions.values().removeIf(x -> x.phone().equals(gone));
        return null;
    }

    // ================================================================ bills and overdue interest

    private List<JsonObject> contractsOf(String compId) {
        return ofCompany("contracts", compId).stream().sorted(newestFirst("firstDueDate")).collect(Collectors.toList());
    }

    private boolean settled(JsonObject c) { return db.paidCount(c) >= i(c, "paymentNum"); }

    private Object newBills(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : contractsOf(r.p("compId"))) {
            if (settled(c)) continue;
            List<JsonObject> late = db.overdue(c);
            JsonObject due = late.isEmpty() ? db.unpaid(c).get(0) : late.get(0);
            long days = ChronoUnit.DAYS.between(db.businessDate, LocalDate.parse(s(due, "dueDate")));
            double amount = late.isEmpty() ? d(due, "dueAmount") : late.stream().mapToDouble(p -> d(p, "dueAmount")).sum();
            rows.add(obj("contractNo", s(c, "contractNo"), "month", String.valueOf(LocalDate.parse(s(due, "dueDate")).getMonthValue()),
                    "contractAmount", money(d(c, "contractAmount")), "remindType", late.isEmpty() ? (days <= 7 ? "2" : "4") : "3",
                    "remindValue", late.isEmpty() ? "距还款日还有" + days + "天" : "已逾期" + (-days) + "天",
                    "paymentType", s(c, "paymentType"), "caseType", s(c, "caseType"), "contractDeadDate", db.endDate(c),
                    "repaymentNum", i(c, "paymentNum"), "returnedNum", db.paidCount(c), "dueDate", s(due, "dueDate"),
                    "modifyDate", s(c, "modifyTime"), "arItemId", "AR" + s(c, "contractNo") + "-" + s(due, "periods"),
                    "repaidAmount", money(amount), "isOverdue", late.isEmpty() ? 0.0 : 1.0));
        }
        return page(rows, r.page(), r.pageSize());
    }

    private Object billMain(Req r) {
        LocalDate monthEnd = db.businessDate.withDayOfMonth(db.businessDate.lengthOfMonth());
        double pending = 0;
        int count = 0;
        boolean late = false;
        for (JsonObject c : contractsOf(r.p("compId"))) {
            for (JsonObject p : db.unpaid(c)) {
                if (LocalDate.parse(s(p, "dueDate")).isAfter(monthEnd)) continue;
                pending += d(p, "dueAmount");
                count++;
            }
            late |= !db.overdue(c).isEmpty();
        }
        return obj("currentMonth", String.valueOf(db.businessDate.getMonthValue()), "isOverdue", late ? "1" : "0",
                "modifyDate", db.businessDate.toString(), "pendingAmount", money(pending),
                "pendingDesc", count == 0 ? "本月暂无待还款项" : "本月待还" + count + "期");
    }

    private Object billDetails(Req r) {
        JsonObject c = contract(r, r.need("contractNo"));
        boolean unpaidTab = !r.p("status").equals("0");
        List<JsonObject> list = db.periods(c).stream().filter(p -> s(p, "repaymentStatus").equals("0") != unpaidTab).collect(Collectors.toList());
        if (!unpaidTab) list.sort(newestFirst("dueDate"));
        JsonObject co = db.company(s(c, "compId"));
        return obj("contractNo", s(c, "contractNo"), "contractDeadDate", db.endDate(c),
                "repaymentStatus", settled(c) ? "0" : db.overdue(c).isEmpty() ? "2" : "1", "monthBillListVOList", list,
                "remark", "账单数据更新至" + db.businessDate + "，如有疑问请联系客户经理" + s(co, "csmName") + " " + s(co, "csmPhone"));
    }

    private Object paymentType(Req r) {
        JsonObject c = contract(r, r.need("contractNo"));
        String type = r.p("paymentType").isEmpty() ? s(c, "paymentType") : r.p("paymentType").toUpperCase();
        JsonObject acc = db.get("repaymentAccounts", "paymentType", type, "还款方式");
        String item = r.p("itemId");
        JsonObject due = null;
        List<JsonObject> periods = db.periods(c);
        String k = item.contains("-") ? item.substring(item.lastIndexOf('-') + 1) : "";
        for (JsonObject p : periods) if (s(p, "periods").equals(k)) due = p;
        if (due == null) due = db.unpaid(c).isEmpty() ? periods.get(periods.size() - 1) : db.unpaid(c).get(0);
        JsonObject out = pick(acc, "bankName", "paymentAccount", "paymentAccountName", "bankNum", "openBankName",
                "checkingAccountNum", "checkingAccountOpenBank");
        out.addProperty("compId", s(c, "compId"));
        out.addProperty("id", item);
        out.addProperty("contractAmount", money(d(c, "contractAmount")));
        out.addProperty("dueAmount", s(due, "dueAmount"));
        out.addProperty("dueDate", s(due, "dueDate"));
        out.addProperty("warning", (type.equals("Y") ? "请在支票背面注明合同编号" : "汇款时请在备注中注明合同编号") + s(c, "contractNo")
                + "，并于" + s(due, "dueDate") + "前到账。");
        return out;
    }

    private Object overdueTotal(Req r) {
        double sum = 0;
        int n = 0;
        for (JsonObject c : contractsOf(r.p("compId"))) {
            List<JsonObject> late = db.overdue(c);
            if (late.isEmpty()) continue;
            n++;
            for (JsonObject p : late) sum += db.interest(p);
        }
        JsonObject w = script("5");
        return obj("countOverDueAmt", money(sum), "contractCount", String.valueOf(n), "warning", w == null ? "" : s(w, "content"));
    }

    private Object overdueList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : contractsOf(r.p("compId"))) {
            List<JsonObject> late = db.overdue(c);
            if (late.isEmpty()) continue;
            rows.add(obj("contractNo", s(c, "contractNo"), "amtList", late.stream().map(p -> obj("overdueMonth", s(p, "dueDate").substring(0, 7),
                    "overdueDays", String.valueOf(db.daysOverdue(p)), "overdueInterestPending", money(db.interest(p)))).toList()));
        }
        return page(rows, r.page(), r.pageSize());
    }

    private Object overduePaid(Req r) {
        String no = contract(r, r.p("contractNo")).get("contractNo").getAsString();
        List<JsonObject> rows = db.where("overduePaid", "contractNo", no).stream()
                .map(o -> pick(o, "contractNo", "overdueInterestPaidAmount", "paymentTime", "id")).sorted(newestFirst("paymentTime")).toList();
        return obj("count", rows.size(), "data", rows);
    }

    private Object cooperationHistory(Req r) {
        List<JsonObject> rows = ofCompany("cooperationHistory", r.p("compId")).stream()
                .map(o -> pick(o, "applicationAmount", "applicationStatus", "applicationTime")).sorted(newestFirst("applicationTime")).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object cooperation(Req r) {
        double total = 0, returned = 0;
        List<JsonObject> cs = contractsOf(r.p("compId"));
        for (JsonObject c : cs) {
            total += d(c, "contractAmount");
            for (JsonObject p : db.periods(c)) if (s(p, "repaymentStatus").equals("0")) returned += d(p, "dueAmount");
        }
        return obj("show", cs.isEmpty() ? "0" : "1", "contractTotalAmount", Db.round2(total), "returnedAmount", Db.round2(returned),
                "unpaidAmount", Db.round2(total - returned));
    }

    // ================================================================ contracts, invoices, parcels

    private Object contracts(Req r) {
        String no = r.p("contractNo");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : ofCompany("contracts", r.p("compId"))) {
            if (!no.isEmpty() && !s(c, "contractNo").equals(no)) continue;
            List<JsonObject> files = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("files")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject out = pick(f, "fileName", "modifyDate", "fileId", "fileType", "trackingNum");
                out.addProperty("fileContent", doc(r, "contract", s(f, "fileId")));
                out.addProperty("emailNum", lastEmail(s(f, "fileId"), s(db.company(s(c, "compId")), "email")));
                files.add(out);
            }
            JsonObject row = pick(c, "cntrtNo", "trackingNum", "isNewUpdate", "isProcess", "contractNo", "modifyTime");
            row.addProperty("contractAmount", i(c, "contractAmount"));
            row.addProperty("paymentNum", s(c, "paymentNum"));
            row.addProperty("returnedNum", String.valueOf(db.paidCount(c)));
            row.addProperty("endTime", db.endDate(c));
            row.add("contractDetailFileVOS", arr(files));
            rows.add(row);
        }
        rows.sort(newestFirst("modifyTime"));
        return page(rows, r.page(), r.pageSize());
    }

    private String lastEmail(String fileId, String fallback) {
        String last = fallback;
        for (JsonObject e : db.rows("emails")) if (s(e, "fileId").equals(fileId)) last = s(e, "to");
        return last;
    }

    private Object contractProcess(Req r) {
        return contract(r, r.p("contractNo")).getAsJsonArray("process").deepCopy();
    }

    private Object contractQuestion(Req r) {
        JsonObject c = contract(r, r.need("contractNo"));
        if (!List.of("1", "2", "3").contains(r.p("questionType"))) throw new ApiError(400, "请选择问题类型");
        nonBlank("请输入您遇到的问题", r.p("content"));
        JsonObject q = pick(r.json(), "compId", "content", "contractFileType", "contractNo", "fileId", "custCode", "questionType");
        q.addProperty("compId", s(c, "compId"));
        q.addProperty("phone", phone(r));
        db.record("contractQuestions", q);
        return null;
    }

    /** The contract owning a file of one of the caller's companies. */
    private JsonObject contractOfFile(Req r, String fileId) {
        for (JsonObject c : db.rows("contracts"))
            for (JsonElement f : c.getAsJsonArray("files"))
                if (s(f.getAsJsonObject(), "fileId").equals(fileId) && db.companiesOf(phone(r)).contains(s(c, "compId"))) return c;
        throw new ApiError(404, "合同文件不存在: " + fileId);
    }

    private Object contractEmail(Req r) {
        String to = email(r, "emailUrl");
        JsonObject c = contractOfFile(r, r.need("fileId"));
        db.record("emails", obj("kind", "contract", "to", to, "fileId", r.p("fileId"), "contractNo", s(c, "contractNo"), "phone", phone(r)));
        return null;
    }

    private Object invoices(Req r) {
        String from = r.p("startDate").replace('.', '-').replace('/', '-'), to = r.p("endDate").replace('.', '-').replace('/', '-');
        if (!from.isEmpty() && !to.isEmpty() && from.compareTo(to) > 0) throw new ApiError(400, "开始时间需小于结束时间");
        List<JsonObject> rows = ofCompany("invoices", r.p("compId")).stream()
                .filter(v -> (from.isEmpty() || s(v, "startDate").compareTo(from) >= 0) && (to.isEmpty() || s(v, "startDate").compareTo(to) <= 0))
                .map(v -> pick(v, "id", "contractNo", "billStatus", "tipContent", "startDate", "billNum"))
                .sorted(newestFirst("startDate")).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object invoiceDetail(Req r) {
        String no = s(contract(r, r.p("contractNo")), "contractNo");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : db.where("invoices", "contractNo", no))
            for (JsonElement e : v.getAsJsonArray("items")) {
                JsonObject it = pick(e.getAsJsonObject(), "billAmount", "issueDate", "trackingNum", "billNum");
                it.addProperty("contractNo", no);
                rows.add(it);
            }
        rows.sort(newestFirst("issueDate"));
        return page(rows, r.page(), r.pageSize());
    }

    /** The company's contracts with invoices issued from startYear to endYear: how many and their sum. */
    private Object yearInvoices(Req r) {
        String from = r.p("startYear"), to = r.p("endYear");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : ofCompany("invoices", r.p("compId"))) {
            int n = 0;
            double sum = 0;
            for (JsonElement e : v.getAsJsonArray("items")) {
                String year = s(e.getAsJsonObject(), "issueDate").substring(0, 4);
                if (year.compareTo(from) >= 0 && year.compareTo(to) <= 0) { n++; sum += d(e.getAsJsonObject(), "billAmount"); }
            }
            if (n > 0) rows.add(obj("contractNo", s(v, "contractNo"), "invoiceNum", String.valueOf(n), "invoiceAmount", money(sum)));
        }
        return page(rows, r.page(), r.pageSize());
    }

    /** A contract's e-invoices, each with the address of its PDF. */
    private Object eInvoices(Req r) {
        String no = s(contract(r, r.p("contractNo")), "contractNo");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : db.where("invoices", "contractNo", no))
            for (JsonElement e : v.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                rows.add(obj("serialNo", s(it, "billNum"), "billAmount", s(it, "billAmount"), "issueDate", s(it, "issueDate"),
                        "pdfUrl", doc(r, "invoice", s(it, "billNum"))));
            }
        rows.sort(newestFirst("issueDate"));
        return page(rows, r.page(), r.pageSize());
    }

    private Object invoiceEmail(Req r) {
        String to = email(r, "email");
        JsonObject c = contract(r, r.need("contractNo"));
        JsonArray serialNos = r.json().has("serialNos") ? r.json().getAsJsonArray("serialNos") : new JsonArray();
        if (serialNos.isEmpty()) throw new ApiError(400, "请选择要下载的发票");
        db.record("emails", obj("kind", "invoice", "to", to, "contractNo", s(c, "contractNo"), "serialNos", serialNos.deepCopy(), "phone", phone(r)));
        return null;
    }

    private Object parcelRoute(Req r) {
        JsonObject p = db.get("parcels", "trackingNum", r.p("trackingNumber"), "快递单号");
        JsonArray routes = p.getAsJsonArray("routes").deepCopy();
        return obj("msgData", obj("routeResps", List.of(obj("mailNo", s(p, "trackingNum"), "routes", routes))));
    }

    // ================================================================ insurance

    private String policyStatus(JsonObject p) {
        return LocalDate.parse(s(p, "insuranceEndTime")).isBefore(db.businessDate) ? "expire" : "valid";
    }

    private Object policies(Req r) {
        String status = r.p("insuranceStatus");
        List<JsonObject> rows = ofCompany("policies", r.p("compId")).stream().filter(p -> policyStatus(p).equals(status))
                .sorted(newestFirst("insuranceStartTime")).map(p -> {
                    JsonObject o = pick(p, "electronicPolicyId", "premiumInvoiceId", "id", "insuranceEndTime", "insuranceName", "insuranceNo",
                            "insuranceStartTime", "electronicPolicyType", "premiumInvoiceType");
                    o.addProperty("electronicPolicy", doc(r, "policy", s(p, "electronicPolicyId").isEmpty() ? "" : s(p, "id")));
                    o.addProperty("premiumInvoice", doc(r, "premium", s(p, "premiumInvoiceId").isEmpty() ? "" : s(p, "id")));
                    return o;
                }).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object policy(Req r) {
        JsonObject p = mine(r, "policies", "id", r.p("id"), "保单");
        JsonObject c = db.company(s(p, "compId"));
        JsonObject o = pick(p, "electronicPolicyId", "electronicPolicyType", "insuranceCompanyName", "insuranceEndTime", "insuranceName",
                "insuranceNo", "insuranceResponsibility", "insuranceStartTime", "isShowTbFile", "policyHolder", "premiumInvoiceId", "premiumInvoiceType");
        o.addProperty("insuranceStatus", policyStatus(p));
        o.addProperty("electronicPolicy", doc(r, "policy", s(p, "electronicPolicyId").isEmpty() ? "" : s(p, "id")));
        o.addProperty("premiumInvoice", doc(r, "premium", s(p, "premiumInvoiceId").isEmpty() ? "" : s(p, "id")));
        o.addProperty("insuranceBasic", doc(r, "insured", s(p, "isShowTbFile").equals("1") ? s(p, "id") : ""));
        o.addProperty("insuranceTerms", doc(r, "terms", s(p, "id")));
        o.addProperty("reportTel", s(c, "reportTel"));
        o.addProperty("areaTel", s(c, "areaTel"));
        return o;
    }

    private Object insuranceEmail(Req r) {
        String to = email(r, "email", "emailAddress"), id = r.need("id");
        boolean known = false;
        for (String comp : db.companiesOf(phone(r))) {
            for (JsonObject p : ofCompany("policies", comp))
                known |= id.equals(s(p, "electronicPolicyId")) || id.equals(s(p, "premiumInvoiceId")) || id.equals(s(p, "id"));
            for (JsonObject c : ofCompany("claims", comp))
                known |= id.equals(s(c, "liabilityStatementId")) || id.equals(s(c, "adjustmentConfirmationId"));
        }
        if (!known) throw new ApiError(404, "文件不存在: " + id);
        db.record("emails", obj("kind", "insurance", "to", to, "id", id, "type", r.p("type"), "phone", phone(r)));
        return null;
    }

    private Object claims(Req r) {
        List<JsonObject> rows = ofCompany("claims", r.p("compId")).stream().sorted(newestFirst("insuranceDate"))
                .map(c -> pick(c, "id", "tipContent", "majSeqId", "billNum", "billStatus", "contractNo", "insuranceDate", "insuranceNo",
                        "progressStatus", "startDate")).toList();
        rows.forEach(o -> o.addProperty("insuranceDate", stamp(s(o, "insuranceDate"))));
        return page(rows, r.page(), r.pageSize());
    }

    private Object claim(Req r) {
        JsonObject c = mine(r, "claims", "majSeqId", r.p("majSeqId"), "理赔记录");
        JsonObject o = pick(c, "insuranceNo", "insuranceDate", "adjustmentConfirmationId", "adjustmentConfirmationType",
                "liabilityStatementId", "liabilityStatementType", "progressList");
        o.addProperty("currProgressStatus", s(c, "progressStatus"));
        o.addProperty("insuranceDate", stamp(s(o, "insuranceDate")));
        for (JsonElement node : o.getAsJsonArray("progressList")) {
            node.getAsJsonObject().addProperty("progressTime", stamp(s(node.getAsJsonObject(), "progressTime")));
            for (JsonElement e : node.getAsJsonObject().getAsJsonArray("progressContent"))
                e.getAsJsonObject().addProperty("progressTime", stamp(s(e.getAsJsonObject(), "progressTime")));
        }
        o.addProperty("adjustmentConfirmation", doc(r, "adjustment", s(c, "adjustmentConfirmationId").isEmpty() ? "" : s(c, "majSeqId")));
        o.addProperty("liabilityStatement", doc(r, "liability", s(c, "liabilityStatementId").isEmpty() ? "" : s(c, "majSeqId")));
        return o;
    }

    /** A stored date ("yyyy-MM-dd", with or without a time) as the epoch milliseconds the claim screens format; "" stays "". */
    private static String stamp(String date) {
        if (date.isEmpty()) return "";
        String t = date.length() == 10 ? date + " 00:00:00" : date.length() == 16 ? date + ":00" : date;
        return String.valueOf(java.time.LocalDateTime.parse(t.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    private Object applyClaim(Req r) {
        String compId = r.need("compId");
        nonBlank("请填写联系人和手机号码", r.p("informantNme"), r.p("informantTel"));
        String id = db.nextId("CLA"), today = LocalDate.now().toString();
        db.list("claims").add(obj("id", id, "majSeqId", "MS" + id, "compId", compId, "contractNo", "", "insuranceNo", "", "insuranceDate", today,
                "startDate", today, "billNum", "", "billStatus", "1", "progressStatus", "已报案", "tipContent", "已报案，等待查勘",
                "informantNme", r.p("informantNme"), "informantTel", r.p("informantTel"), "advancedAmt", r.p("advancedAmt"), "rmk", r.p("rmk"),
                "progressList", List.of(obj("progressTime", today, "progressStatus", "报案", "status", "yes", "order", "1",
                        "progressContent", List.of(obj("content", "已受理报案，联系人 " + r.p("informantNme"),
                                "progressTime", now(), "phone", r.p("informantTel")))))));
        return null;
    }

    private Object insuranceNoticeAnswer(Req r) {
        JsonObject n = db.rows("insuranceNotices").stream().filter(x -> s(x, "custPhone").equals(phone(r)) && !s(x, "state").equals("0"))
                .findFirst().orElseThrow(() -> new ApiError(404, "没有待确认的保险通知"));
        n.addProperty("state", "0");
        n.addProperty("answer", r.p("status"));
        db.record("insuranceNoticeAnswers", obj("noticeId", s(n, "id"), "custCode", r.p("custCode"), "status", r.p("status")));
        return null;
    }

    // ================================================================ settlements, offsets, letters, advices

    private Object settlements(Req r) {
        List<JsonObject> rows = ofCompany("settlements", r.p("compId")).stream().map(st -> {
            JsonObject c = db.find("contracts", "contractNo", s(st, "contractNo"));
            JsonObject o = pick(st, "contractNo", "seqId", "compId", "custNo", "appCntrtnoMaj");
            o.addProperty("endTime", db.endDate(c));
            o.addProperty("contractAmount", money(d(c, "contractAmount")));
            o.addProperty("contractUrl", doc(r, "settle", s(st, "seqId")));
            o.addProperty("compName", s(db.company(s(st, "compId")), "compName"));
            return o;
        }).sorted(newestFirst("endTime")).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object settleCanApply(Req r) {
        return obj("apply", b(mine(r, "settlements", "seqId", r.p("seqId"), "结清证明"), "paperAllowed"));
    }

    private Object applySettle(Req r) {
        JsonObject st = mine(r, "settlements", "seqId", r.need("seqId"), "结清证明");
        if (!b(st, "paperAllowed")) return obj("apply", false);
        nonBlank("请完善个人地址信息", r.p("custName"), r.p("custPhone"), r.p("location"), r.p("detailedAddress"));
        if (!r.p("custPhone").matches("1\\d{10}")) throw new ApiError(400, "请输入正确的手机号码");
        JsonObject a = pick(r.json(), "seqId", "custName", "custPhone", "location", "detailedAddress");
        a.addProperty("createTime", now());
        a.addProperty("postNum", "");
        db.list("settleApplications").add(a);
        return obj("apply", true);
    }

    private Object settleRecords(Req r) {
        String seq = s(mine(r, "settlements", "seqId", r.p("seqId"), "结清证明"), "seqId");
        List<JsonObject> rows = db.where("settleApplications", "seqId", seq).stream().map(a -> pick(a, "createTime", "postNum"))
                .sorted(newestFirst("createTime")).toList();
        return page(rows, r.page(), r.pageSize()).get("data");
    }

    private Object settleEmail(Req r) {
        String to = email(r, "emailUrl");
        JsonObject st = mine(r, "settlements", "seqId", r.need("seqId"), "结清证明");
        db.record("emails", obj("kind", "settle", "to", to, "seqId", s(st, "seqId"), "contractNo", s(st, "contractNo"), "phone", phone(r)));
        return null;
    }

    private Object offsets(Req r) {
        List<JsonObject> rows = ofCompany("offsets", r.p("compId")).stream().map(o -> {
            JsonObject c = db.find("contracts", "contractNo", s(o, "contractNo"));
            JsonObject out = pick(o, "contractNo", "offsetTime", "isEnd", "seqId");
            out.addProperty("endTime", db.endDate(c));
            out.addProperty("contractAmount", money(d(c, "contractAmount")));
            return out;
        }).sorted(newestFirst("offsetTime")).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object offsetProgress(Req r) {
        JsonObject o = r.p("seqId").isEmpty() ? mine(r, "offsets", "contractNo", r.need("contractNo"), "解抵记录")
                : mine(r, "offsets", "seqId", r.p("seqId"), "解抵记录");
        return o.getAsJsonArray("progress").deepCopy();
    }

    private Object confirmations(Req r) {
        List<JsonObject> rows = ofCompany("confirmations", r.p("compId")).stream()
                .map(o -> pick(o, "baseDate", "receiveDate", "isReply", "seqId")).sorted(newestFirst("baseDate")).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object confirmationProgress(Req r) {
        return mine(r, "confirmations", "seqId", r.p("seqId"), "询证函").getAsJsonArray("progress").deepCopy();
    }

    private Object paymentAdvices(Req r) {
        List<JsonObject> rows = contractsOf(r.p("compId")).stream().filter(c -> !settled(c))
                .map(c -> obj("contractNo", s(c, "contractNo"), "endTime", db.endDate(c), "paymentNum", s(c, "paymentNum"),
                        "returnedNum", String.valueOf(db.paidCount(c)))).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object paymentAdviceDetails(Req r) {
        JsonObject c = contract(r, r.need("contractNo"));
        List<JsonObject> unpaid = db.unpaid(c);
        String now = unpaid.isEmpty() ? "" : s(unpaid.get(0), "periods");
        return arr(db.periods(c).stream().map(p -> obj("contractAmount", d(p, "dueAmount"), "contractNo", s(c, "contractNo"),
                "isNow", s(p, "periods").equals(now) ? "1" : "0", "periods", s(p, "periods"), "repaymentDate", s(p, "dueDate"),
                "paymentAdviceUrl", doc(r, "advice", s(c, "contractNo") + "_" + s(p, "periods")), "selected", false)).toList());
    }

    private Object paymentAdviceEmail(Req r) {
        String to = email(r, "email", "emailAddress");
        JsonObject c = contract(r, r.need("contractNo"));
        String periods = r.p("periods").isEmpty() ? r.p("selectedPeriods") : r.p("periods");
        nonBlank("请选择相应期数", periods);
        db.record("emails", obj("kind", "paymentAdvice", "to", to, "contractNo", s(c, "contractNo"), "periods", periods, "phone", phone(r)));
        return null;
    }

    // ================================================================ credit, funding, approvals, remittances

    private JsonObject creditDetail(JsonObject x) {
        double approved = d(x, "approvedAmt"), used = d(x, "usedAmt"), left = approved - used;
        JsonObject o = pick(x, "approvedDate", "approvedNo", "majSeqId", "maturityDate");
        o.addProperty("approvedAmt", approved);
        o.addProperty("usedAmt", used);
        o.addProperty("remainedAmt", left);
        o.addProperty("remainedText", left <= 0 ? "额度已用完" : LocalDate.parse(s(x, "maturityDate")).isBefore(db.businessDate) ? "额度已到期" : "可用");
        return o;
    }

    private Object credit(Req r) {
        JsonObject cr = db.find("credits", "compId", r.p("compId"));
        List<JsonObject> list = new ArrayList<>();
        if (cr != null) for (JsonElement e : cr.getAsJsonArray("details")) list.add(creditDetail(e.getAsJsonObject()));
        double approved = list.stream().mapToDouble(o -> d(o, "approvedAmt")).sum(), used = list.stream().mapToDouble(o -> d(o, "usedAmt")).sum();
        return obj("approvedNo", s(cr, "approvedNo"), "approvedAmt", approved, "usedAmt", used, "remainedAmt", approved - used,
                "remainedText", approved - used > 0 ? "剩余可用额度" : "暂无可用额度", "availableCreditDetailVOList", list);
    }

    private Object creditDetail(Req r) {
        String id = r.need("majSeqId");
        for (String comp : db.companiesOf(phone(r))) {
            JsonObject cr = db.find("credits", "compId", comp);
            if (cr != null) for (JsonElement e : cr.getAsJsonArray("details"))
                if (s(e.getAsJsonObject(), "majSeqId").equals(id)) return creditDetail(e.getAsJsonObject());
        }
        throw new ApiError(404, "额度明细不存在: " + id);
    }

    private Object useCredit(Req r) {
        String no = r.p("approveNo").isEmpty() ? r.need("approvedNo") : r.p("approveNo");
        boolean known = false;
        for (String comp : db.companiesOf(phone(r))) {
            JsonObject cr = db.find("credits", "compId", comp);
            if (cr == null) continue;
            known |= s(cr, "approvedNo").equals(no);
            for (JsonElement e : cr.getAsJsonArray("details")) known |= s(e.getAsJsonObject(), "approvedNo").equals(no);
        }
        if (!known) throw new ApiError(404, "额度不存在: " + no);
        db.record("creditRequests", obj("approveNo", no, "compId", r.p("compId"), "custPhone", phone(r)));
        return null;
    }

    private Object fundingInfo(Req r) {
        JsonObject p = db.rows("fundingProducts").stream().filter(x -> s(x, "status").equals("1")).findFirst()
                .orElseThrow(() -> new ApiError(404, "暂无可申请的产品"));
        JsonObject o = pick(p, "id", "name", "minAmount", "maxAmount", "amountUnit", "slogan");
        o.addProperty("imgUrl", img(r, "product-" + s(p, "id")));
        return o;
    }

    private Object applyFunding(Req r) {
        JsonObject p = r.p("productId").isEmpty() ? db.rows("fundingProducts").get(0) : db.get("fundingProducts", "id", r.p("productId"), "产品");
        nonBlank("必填项不能为空", r.p("companyName"), r.p("amount"), r.p("useofFunds"), r.p("contactName"), r.p("contactPhone"), r.p("city"));
        double amount;
        try { amount = Double.parseDouble(r.p("amount")); } catch (NumberFormatException e) { amount = -1; }
        if (amount < d(p, "minAmount") || amount > d(p, "maxAmount"))
            throw new ApiError(400, "单笔申请额度：" + s(p, "minAmount") + "-" + s(p, "maxAmount") + "(" + s(p, "amountUnit") + ")");
        JsonObject me = db.currentUser(phone(r));
        JsonObject a = pick(r.json(), "amount", "companyName", "useofFunds", "contactName", "contactPhone", "city", "remarks", "other");
        a.addProperty("id", db.nextId("PA"));
        a.addProperty("compId", r.p("compId").isEmpty() ? s(me, "compId") : r.p("compId"));
        a.addProperty("custCode", r.p("userId").isEmpty() ? s(me, "custCode") : r.p("userId"));
        a.addProperty("productId", s(p, "id"));
        a.addProperty("name", s(p, "name"));
        a.addProperty("createTime", now());
        db.list("productApplications").add(a);
        return null;
    }

    private Object fundingApplications(Req r) {
        List<JsonObject> rows = db.where("productApplications", o -> s(o, "compId").equals(r.p("compId")) && s(o, "custCode").equals(r.p("custCode")))
                .stream().map(o -> pick(o, "id", "name", "amount", "createTime", "contactPhone")).sorted(newestFirst("createTime")).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object fundingApplication(Req r) {
        return pick(mine(r, "productApplications", "id", r.p("id"), "申请记录"), "amount", "contactName", "contactPhone", "city",
                "companyName", "remarks", "useofFunds");
    }

    private Object approvals(Req r) {
        List<JsonObject> rows = ofCompany("approvals", r.p("compId")).stream().map(o -> pick(o, "applDate", "mdno", "product", "progress"))
                .sorted(newestFirst("applDate")).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object approval(Req r) {
        JsonObject a = mine(r, "approvals", "mdno", r.p("mdno"), "审批记录");
        JsonObject o = pick(a, "applDate", "product", "progress");
        o.add("approvalProgressNodeVOList", a.getAsJsonArray("nodes").deepCopy());
        return o;
    }

    private Object approvalLackFiles(Req r) {
        JsonArray lack = mine(r, "approvals", "mdno", r.p("mdno"), "审批记录").getAsJsonArray("lackFiles");
        return obj("name", lack.size() == 0 ? "暂无需要补充的材料" : String.join("、", strings(lack)));
    }

    private Object uploadRemit(Req r) {
        if (r.multipart == null) throw new ApiError(400, "请以 multipart/form-data 上传");
        String compId = r.need("compId");
        nonBlank("请选择汇款日期", r.p("remitDate"));
        nonBlank("请输入汇款账户名称", r.p("remitAccount"));
        if (r.files.isEmpty()) throw new ApiError(400, "请上传汇款凭证图片");
        if (r.files.size() > 3) throw new ApiError(400, "最多上传3张凭证");
        String id = db.nextId("RU");
        uploads.put(id, new ArrayList<>(r.files));
        db.list("remits").add(obj("id", id, "compId", compId, "custPhone", phone(r), "payDate", r.p("remitDate"), "uploadDate", now(),
                "payName", r.p("remitAccount"), "files", r.files.size(),
                "fileNames", r.files.stream().map(f -> f.name() + ":" + f.filename()).toList()));
        db.list("messages").add(obj("id", db.nextId("MU"), "compId", compId, "custPhone", phone(r), "msgType", "hkpzsccg",
                "msgTitle", "汇款凭证上传成功", "msgDate", now().substring(0, 16), "readed", "0",
                "msgContent", "您于" + r.p("remitDate") + "汇款的凭证已上传成功，我司将在工作日2小时内处理完成，可查看历史上传记录。"));
        return null;
    }

    private Object remitHistory(Req r) {
        List<JsonObject> rows = ofCompany("remits", r.p("compId")).stream().sorted(newestFirst("uploadDate")).map(m -> {
            List<String> urls = new ArrayList<>();
            for (int k = 0; k < i(m, "files"); k++) urls.add(r.base() + "/files/remit/" + s(m, "id") + "/" + k);
            return obj("payDate", s(m, "payDate"), "uploadDate", s(m, "uploadDate"), "payName", s(m, "payName"), "filePath", urls);
        }).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object remitFile(Req r) {
        String id = r.p("id");
        int n = Integer.parseInt(r.p("n").replaceAll("\\D", "0"));
        List<Files.Part> files = uploads.get(id);
        if (files != null && n < files.size()) return new Raw(files.get(n).contentType(), files.get(n).bytes());
        JsonObject m = db.get("remits", "id", id, "汇款凭证");
        if (n >= i(m, "files")) throw new ApiError(404, "文件不存在");
        return new Raw("image/png", Files.png("remit-" + id + "-" + n));
    }

    // ================================================================ messages, news, search, startup dialogs

    /** Messages of a phone at a company; "null" or blank compId = messages without a company. */
    private List<JsonObject> messagesOf(String compId, String phone) {
        String comp = compId.equals("null") ? "" : compId;
        return db.where("messages", m -> s(m, "custPhone").equals(phone) && s(m, "compId").equals(comp)).stream()
                .sorted(newestFirst("msgDate")).collect(Collectors.toList());
    }

    private Object messages(Req r) {
        List<JsonObject> rows = messagesOf(r.p("compId"), phone(r)).stream()
                .map(m -> pick(m, "id", "msgTitle", "msgDate", "msgContent", "msgType", "readed", "processContent", "majSeqId", "mdno", "url")).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object message(Req r) {
        JsonObject m = db.find("messages", "id", r.p("id"));
        if (m == null || !s(m, "custPhone").equals(phone(r))) throw new ApiError(404, "消息不存在: " + r.p("id"));
        m.addProperty("readed", "1");
        JsonObject data = obj("categoty", s(m, "msgType"), "content", s(m, "msgContent"), "publishTime", s(m, "msgDate"),
                "contractNo", s(m, "contractNo"), "exNumber", s(m, "exNumber"));
        JsonObject c = db.find("contracts", "contractNo", s(m, "contractNo"));
        if (c != null && !db.unpaid(c).isEmpty()) { // repayment reminder: days left and amount due
            JsonObject next = db.unpaid(c).stream().filter(p -> !s(p, "repaymentStatus").equals("1")).findFirst().orElse(db.unpaid(c).get(0));
            double due = db.unpaid(c).stream().filter(p -> s(p, "dueDate").compareTo(s(next, "dueDate")) <= 0).mapToDouble(p -> d(p, "dueAmount")).sum();
            data.addProperty("days", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(db.businessDate, LocalDate.parse(s(next, "dueDate"))))));
            data.addProperty("unAmt", money(due));
        }
        JsonObject comp = db.company(s(m, "compId"));
        data.addProperty("csmName", s(comp, "csmName"));
        data.addProperty("deptName", s(comp, "csmDeptName"));
        return obj("title", s(m, "msgTitle"), "contractNo", s(m, "contractNo"), "msgDate", s(m, "msgDate"), "msgData", data,
                "majSeqId", s(m, "majSeqId"), "mdno", s(m, "mdno"), "url", s(m, "url"), "skip", s(m, "skip"));
    }

    private Object unreadCount(Req r) {
        return obj("count", messagesOf(r.p("compId"), phone(r)).stream().filter(m -> !s(m, "readed").equals("1")).count());
    }

    private Object markAllRead(Req r) {
        if (!r.p("custPhone").isEmpty() && !r.p("custPhone").equals(phone(r))) throw new ApiError(403, "无权操作该账户的消息");
        int n = 0;
        for (JsonObject m : messagesOf(r.p("compId"), phone(r)))
            if (!s(m, "readed").equals("1")) { m.addProperty("readed", "1"); n++; }
        return obj("notice", n == 0 ? "暂无未读消息" : "已将" + n + "条消息标记为已读", "flag", "true");
    }

    private Object search(Req r) {
        String key = r.p("content").trim();
        if (key.isEmpty()) throw new ApiError(400, "请输入关键字");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : messagesOf(r.p("compId"), phone(r)))
            if (s(m, "msgTitle").contains(key) || s(m, "msgContent").contains(key))
                rows.add(obj("id", s(m, "id"), "type", "msg", "subType", s(m, "msgType"), "title", s(m, "msgTitle"), "content", s(m, "msgContent")));
        for (JsonObject n : db.rows("news"))
            if (s(n, "title").contains(key) || s(n, "content").contains(key))
                rows.add(obj("id", s(n, "id"), "type", "news", "subType", s(n, "category"), "title", s(n, "title"), "content", s(n, "content")));
        return page(rows, r.page(), r.pageSize());
    }

    private Object newsList(Req r) {
        String cat = r.p("category");
        List<JsonObject> rows = db.where("news", n -> cat.isEmpty() || s(n, "category").equals(cat) || s(n, "categoryName").equalsIgnoreCase(cat))
                .stream().sorted(newestFirst("publishTime"))
                .map(n -> obj("id", s(n, "id"), "title", s(n, "title"), "publishTime", s(n, "publishTime"), "preview", img(r, "news-" + s(n, "id")))).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object newsDetail(Req r) {
        JsonObject n = db.get("news", "id", r.p("postId"), "文章");
        return obj("title", s(n, "title"), "msgDate", s(n, "publishTime"),
                "msgData", obj("categoty", s(n, "category"), "content", s(n, "content"), "publishTime", s(n, "publishTime")));
    }

    private Object reletInvitation(Req r) {
        JsonObject inv = db.rows("reletInvitations").stream().filter(x -> s(x, "custPhone").equals(phone(r)) && s(x, "status").equals("0"))
                .findFirst().orElse(null);
        return inv == null ? obj("id", "", "msgContent", "", "msgId", "", "status", "1") : pick(inv, "id", "msgContent", "msgId", "status");
    }

    private Object reletAnswer(Req r) {
        JsonObject inv = db.get("reletInvitations", "id", r.need("reletId"), "续租邀请");
        if (!s(inv, "custPhone").equals(phone(r))) throw new ApiError(404, "续租邀请不存在: " + r.p("reletId"));
        String agree = r.p("isAgree");
        if (!agree.equals("1") && !agree.equals("2")) throw new ApiError(400, "isAgree 应为 1 或 2");
        inv.addProperty("status", agree);
        db.record("reletAnswers", obj("reletId", s(inv, "id"), "msgId", r.p("msgId"), "isAgree", agree, "phone", phone(r)));
        return null;
    }

    private Object insuranceNotice(Req r) {
        JsonObject n = db.rows("insuranceNotices").stream().filter(x -> s(x, "custPhone").equals(phone(r)) && !s(x, "state").equals("0"))
                .findFirst().orElse(null);
        return n == null ? obj("state", "0", "informantName", "", "notice", "", "startTime", "") : pick(n, "state", "informantName", "notice", "startTime");
    }

    private Object newYear(Req r) {
        JsonObject g = db.rows("newYearGreetings").stream().filter(x -> s(x, "custPhone").equals(phone(r)) && s(x, "status").equals("0"))
                .findFirst().orElse(null);
        return g == null ? obj("status", "1", "msgId", "") : pick(g, "status", "msgId");
    }

    private Object newYearAnswer(Req r) {
        JsonObject g = db.rows("newYearGreetings").stream().filter(x -> s(x, "custPhone").equals(phone(r)) && s(x, "msgId").equals(r.p("msgId")))
                .findFirst().orElseThrow(() -> new ApiError(404, "新春祝福不存在: " + r.p("msgId")));
        g.addProperty("status", "1");
        db.record("newYearAnswers", obj("msgId", r.p("msgId"), "phone", phone(r), "status", r.p("status")));
        return new JsonObject();
    }

    private Object newYearDownload(Req r) {
        db.record("newYearDownloads", obj("msgId", r.need("msgId"), "compId", r.p("compId"), "phone", phone(r), "status", r.p("status")));
        return null;
    }

    // ================================================================ points and gifts

    private Object pointsHistory(Req r) {
        List<JsonObject> rows = ofCompany("pointsHistory", r.p("compId")).stream().sorted(newestFirst("operateTime"))
                .map(h -> pick(h, "custIdentity", "custTel", "operateTime", "operateType", "giftName", "points", "total")).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object gifts(Req r) {
        List<JsonObject> rows = db.rows("gifts").stream().map(g -> obj("id", s(g, "id"), "name", s(g, "name"), "price", s(g, "price"),
                "sku", s(g, "sku"), "preview", img(r, "gift-" + s(g, "id") + "-0"), "exchangeNum", i(g, "exchangeNum"), "lefts", i(g, "lefts"))).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object giftMarquee(Req r) {
        List<JsonObject> rows = db.rows("giftOrders").stream().sorted(newestFirst("createTime"))
                .map(o -> obj("message", "用户" + maskPhone(s(o, "custTel")) + " 兑换了 " + s(db.find("gifts", "id", s(o, "giftId")), "name")
                        + " ×" + s(o, "exchangeNum"))).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object gift(Req r) {
        JsonObject g = db.get("gifts", "id", r.p("giftId"), "礼品");
        List<String> pics = new ArrayList<>();
        for (int k = 0; k < Math.max(1, i(g, "pictures")); k++) pics.add(img(r, "gift-" + s(g, "id") + "-" + k));
        JsonObject o = pick(g, "dimension", "id", "introduction", "material", "name", "sku");
        o.addProperty("lefts", i(g, "lefts"));
        o.addProperty("price", i(g, "price"));
        o.add("pictures", arr(pics));
        return o;
    }

    private Object orderGift(Req r) {
        JsonObject sw = db.find("backgroundSwitches", "name", "礼品商城");
        if (sw != null && i(sw, "status") != 1) throw new ApiError(403, "礼品商城已关闭,请联系客服");
        JsonObject me = own(r, r.need("custCode"));
        JsonObject comp = db.company(s(me, "compId"));
        if (comp == null) throw new ApiError(403, "请先完成企业认证");
        JsonObject g = db.get("gifts", "id", r.need("giftId"), "礼品");
        int qty;
        try { qty = Integer.parseInt(r.p("quantity").trim()); } catch (NumberFormatException e) { qty = 0; }
        if (qty < 1) throw new ApiError(400, "兑换数量不正确");
        JsonObject addr = r.json().has("addressInfo") && r.json().get("addressInfo").isJsonObject() ? r.json().getAsJsonObject("addressInfo") : new JsonObject();
        nonBlank("收货人信息不完整", s(addr, "recipientName"), s(addr, "phone"), s(addr, "area"), s(addr, "address"));
        if (i(g, "lefts") < qty) throw new ApiError(400, "库存不足");
        int cost = i(g, "price") * qty, points = i(comp, "points");
        if (points < cost) throw new ApiError(400, "积分不足，当前可用积分" + points);
        comp.addProperty("points", points - cost);
        g.addProperty("lefts", i(g, "lefts") - qty);
        g.addProperty("exchangeNum", i(g, "exchangeNum") + qty);
        String id = db.nextId("GO"), time = now();
        db.list("giftOrders").add(obj("id", id, "compId", s(comp, "compId"), "custCode", s(me, "custCode"), "custTel", phone(r), "giftId", s(g, "id"),
                "exchangeNum", String.valueOf(qty), "paid", String.valueOf(cost), "status", 1, "exNumber", "", "createTime", time, "addressInfo", addr.deepCopy()));
        db.list("pointsHistory").add(obj("id", db.nextId("PH"), "compId", s(comp, "compId"), "custCode", s(me, "custCode"), "custTel", phone(r),
                "custIdentity", s(me, "custUser"), "operateTime", time, "operateType", "积分兑换", "giftName", s(g, "name"),
                "points", "-" + cost, "total", points - cost));
        return obj("orderId", id, "paid", cost, "compIntegral", String.valueOf(points - cost));
    }

    private Object giftOrders(Req r) {
        List<JsonObject> rows = db.where("giftOrders", o -> s(o, "compId").equals(r.p("compId"))
                        && (r.p("custCode").isEmpty() || s(o, "custCode").equals(r.p("custCode"))))
                .stream().sorted(newestFirst("createTime")).map(o -> {
                    JsonObject g = db.find("gifts", "id", s(o, "giftId"));
                    return obj("exchangeNum", s(o, "exchangeNum"), "createTime", s(o, "createTime"), "giftName", s(g, "name"),
                            "preview", img(r, "gift-" + s(g, "id") + "-0"), "dimension", s(g, "dimension"), "paid", s(o, "paid"),
                            "status", i(o, "status"), "exNumber", s(o, "exNumber"));
                }).toList();
        return page(rows, r.page(), r.pageSize());
    }

    private Object feedback(Req r) {
        nonBlank("请描述您的建议与意见", r.p("content"));
        db.record("feedback", obj("content", r.p("content"), "custCode", r.p("custCode"), "compId", r.p("compId"), "phone", phone(r)));
        return null;
    }

    private Object giftFeedback(Req r) {
        nonBlank("请描述您的建议与意见", r.p("msgContent"));
        db.record("giftFeedback", obj("msgContent", r.p("msgContent"), "custCode", r.p("custCode"), "compId", r.p("compId"), "phone", phone(r)));
        return null;
    }

    // ================================================================ enterprise calendar

    /** The company's schedules from start to end (yyyy-MM-dd, both included), by date. */
    private List<JsonObject> schedulesOf(String compId, String start, String end) {
        return ofCompany("schemes", compId).stream()
                .filter(o -> s(o, "displayDate").compareTo(start) >= 0 && s(o, "displayDate").compareTo(end) <= 0)
                .sorted(Comparator.comparing(o -> s(o, "displayDate"))).collect(Collectors.toList());
    }

    /** The home card: the next 30 days from today (the app's calendar counts from the device's day). */
    private Object calendarHome(Req r) {
        String compId = s(own(r, r.need("custCode")), "compId");
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = schedulesOf(compId, today.toString(), today.plusDays(30).toString());
        List<JsonObject> events = rows.stream().collect(Collectors.groupingBy(o -> s(o, "displayDate"), java.util.TreeMap::new, Collectors.toList()))
                .entrySet().stream().map(e -> obj("date", e.getKey(), "title", String.valueOf(e.getValue().size()),
                        "subtitle", s(e.getValue().get(0), "scheduleName"))).toList();
        List<String> banners = rows.stream().limit(3).map(o -> s(o, "displayDate").substring(5) + " " + s(o, "scheduleName")).collect(Collectors.toList());
        if (banners.isEmpty()) banners.add("未来30日暂无行程");
        return obj("count", rows.size(), "events", arr(events), "banners", arr(banners));
    }

    private Object schedules(Req r) {
        String compId = s(own(r, r.need("custCode")), "compId");
        return arr(schedulesOf(compId, r.need("startDate"), r.need("endDate")));
    }

    /** Adds a schedule (empty id) or changes one the customer made; answers {success, message}. */
    private Object saveSchedule(Req r) {
        String compId = s(own(r, r.need("custCode")), "compId");
        JsonObject type = db.find("schemeTypes", "code", r.p("scheduleSubCode"));
        if (type == null) throw new ApiError(400, "请选择行程类型");
        nonBlank("请填写日程名称", r.p("scheduleName"));
        try { LocalDate.parse(r.p("displayDate")); } catch (RuntimeException e) { throw new ApiError(400, "请选择行程日期"); }
        JsonObject o;
        if (r.p("id").isEmpty()) {
            o = obj("id", db.nextId("S9"), "compId", compId, "scheduleCode", "personal", "scheduleType", "个人行程", "isModify", "1", "url", "");
            db.list("schemes").add(o);
        } else {
            o = mine(r, "schemes", "id", r.p("id"), "行程");
            if (!s(o, "compId").equals(compId) || !s(o, "isModify").equals("1")) throw new ApiError(403, "该行程不可修改");
        }
        o.addProperty("scheduleSubCode", s(type, "code"));
        o.addProperty("scheduleSubtype", s(type, "name"));
        o.addProperty("scheduleName", r.p("scheduleName").trim());
        o.addProperty("displayDate", r.p("displayDate"));
        o.addProperty("scheduleRemark", r.p("scheduleRemark"));
        o.addProperty("custPhone", phone(r));
        return obj("success", true, "message", r.p("id").isEmpty() ? "保存成功" : "修改成功");
    }

    private Object deleteSchedule(Req r) {
        JsonObject o = mine(r, "schemes", "id", r.p("id"), "行程");
        if (!s(o, "isModify").equals("1")) throw new ApiError(403, "该行程不可删除");
        db.list("schemes").remove(o);
        return null;
    }

    // ================================================================ visitor pages, settings, analytics

    private Object banner(Req r) {
        JsonObject b = db.where("banners", x -> s(x, "bannerType").equals(r.p("bannerType")) && s(x, "isEnable").equals("1")).stream()
                .findFirst().orElseThrow(() -> new ApiError(404, "暂无广告: " + r.p("bannerType")));
        return obj("bannerTitle", s(b, "bannerTitle"), "bannerImg", img(r, "banner-" + s(b, "id")), "isEnable", s(b, "isEnable"));
    }

    private Object homeBanner(Req r) {
        JsonObject b = db.where("banners", x -> s(x, "bannerType").equals("home") && s(x, "isEnable").equals("1")).stream()
                .findFirst().orElseThrow(() -> new ApiError(404, "暂无广告"));
        return obj("bannerImg", img(r, "banner-" + s(b, "id")), "bannerThumbImg", img(r, "banner-" + s(b, "id") + "-thumb"),
                "url", s(b, "url"), "bannerTitle", s(b, "bannerTitle"));
    }

    private Object helpModules(Req r) {
        return all("helpModules", "title", "modular");
    }

    private Object helpItems(Req r) {
        db.get("helpModules", "modular", r.p("type"), "帮助分类");
        return arr(db.where("helpItems", "modular", r.p("type")).stream()
                .map(h -> pick(h, "modular", "region", "code", "content", "updateTime", "createTime")).toList());
    }

    private List<JsonObject> versionsOf(String deviceType) {
        return db.where("versions", "deviceType", deviceType).stream()
                .sorted(Comparator.comparingInt((JsonObject v) -> i(v, "versionNumber")).reversed()).collect(Collectors.toList());
    }

    private Object versions(Req r) {
        String type = r.p("deviceType").isEmpty() ? "1" : r.p("deviceType");
        return page(versionsOf(type).stream().map(v -> pick(v, "version", "releaseTime", "content")).toList(), r.page(), r.pageSize());
    }

    private Object latestVersion(Req r) {
        List<JsonObject> vs = versionsOf(r.p("deviceType"));
        if (vs.isEmpty()) throw new ApiError(404, "暂无版本信息");
        JsonObject v = vs.get(0);
        JsonObject o = pick(v, "deviceType", "versionNumber", "version", "content", "isForceUpdated");
        o.addProperty("installPath", r.base() + "/files/app/" + s(v, "deviceType") + "-" + s(v, "versionNumber") + ".apk");
        return o;
    }

    private Object apkFile(Req r) {
        String name = r.p("name");
        byte[] bytes = apkCache.get(name);
        if (bytes == null) {
            JsonObject v = db.rows("versions").stream().filter(x -> name.equals(s(x, "deviceType") + "-" + s(x, "versionNumber") + ".apk"))
                    .findFirst().orElseThrow(() -> new ApiError(404, "安装包不存在: " + name));
            bytes = Files.apk(s(v, "version"), s(v, "content"));
            apkCache.put(name, bytes);
        }
        return new Raw("application/vnd.android.package-archive", bytes);
    }

    private Object analytics(Req r) {
        JsonElement body = r.jsonBody();
        if (body == null || !body.isJsonArray()) throw new ApiError(400, "埋点数据应为 JSON 数组");
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject ev = e.isJsonObject() ? e.getAsJsonObject().deepCopy() : obj("value", e);
            db.record("events", ev);
        }
        return null;
    }

    // ---------------------------------------------------------------- weather (made from the city's base values and the date)

    private static final String[][] SKY = {{"晴", "0"}, {"多云", "1"}, {"阴", "2"}, {"小雨", "7"}, {"中雨", "8"}};

    /** The city by id, else the one whose name the text holds ("吴中区，苏州市，江苏省") or one of whose districts it is ("吴中区"). */
    private JsonObject city(Req r) {
        String id = r.p("cityId"), name = r.p("city");
        if (!id.isEmpty()) { JsonObject c = db.find("cities", "id", id); if (c != null) return c; }
        if (name.isEmpty() && id.isEmpty()) return db.find("cities", "name", "北京市");
        for (JsonObject c : db.rows("cities")) if (!name.isEmpty() && name.contains(s(c, "name"))) return c;
        for (JsonObject c : db.rows("cities")) if (c.has("districts") && c.getAsJsonArray("districts").contains(new com.google.gson.JsonPrimitive(name))) return c;
        throw new ApiError(404, "暂无该城市的天气: " + (name.isEmpty() ? id : name));
    }

    /** Day offset k from today: temperatures and sky drift with a hash of city and date. */
    private JsonObject day(JsonObject c, int k) {
        LocalDate date = LocalDate.now().plusDays(k);
        int h = Math.abs((s(c, "id") + date).hashCode());
        String[] sky = k == 0 ? new String[] {s(c, "tianQi"), s(c, "icon")} : SKY[h % SKY.length];
        int hi = i(c, "temp") + 3 + h % 4 - 1, lo = hi - 6 - h % 3;
        return obj("date", String.format("%02d/%02d", date.getMonthValue(), date.getDayOfMonth()), "isToDay", dayLabel(k, date), "tempHigh", String.valueOf(hi), "tempLow", String.valueOf(lo),
                "tempRange", lo + "~" + hi, "tianQi", sky[0], "tianQiDay", sky[0], "tianQiNight", SKY[(h / 7) % 3][0],
                "iconDay", sky[1], "iconNight", SKY[(h / 7) % 3][1], "windDirDay", s(c, "wind").replaceAll("\\d级", ""), "windDirIdDay", String.valueOf(h % 8),
                "aqiGrade", aqiGrade(i(c, "aqi") + h % 20));
    }

    private List<JsonObject> hours(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        int start = LocalTime.now().getHour();
        for (int k = 0; k < 24; k++) {
            int hour = (start + k) % 24;
            int t = i(c, "temp") + (int) Math.round(4 * Math.sin((hour - 9) * Math.PI / 12));
            out.add(obj("time", String.format("%02d:00", hour), "temp", String.valueOf(t), "icon", s(c, "icon"),
                    "aqi", String.valueOf(i(c, "aqi") + k % 5), "tip", s(c, "tianQi"), "windLevel", s(c, "wind").replaceAll("\\D", "") + "级"));
        }
        return out;
    }

    private static String aqiGrade(int aqi) { return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度" : "中度"; }

    /** The day's label as the weather screens show it: 今天, 明天, then the weekday. */
    private static String dayLabel(int k, LocalDate date) {
        return k == 0 ? "今天" : k == 1 ? "明天" : "周" + "一二三四五六日".charAt(date.getDayOfWeek().getValue() - 1);
    }

    private Object nowWeather(Req r) {
        JsonObject c = city(r);
        return obj("cityId", s(c, "id"), "city", s(c, "name"), "temperature", String.valueOf(i(c, "temp")), "weatherText", s(c, "tianQi"),
                "humidity", i(c, "humidity") + "%", "rainfall", s(c, "tianQi").contains("雨") ? "2.4mm" : "0mm", "icon", s(c, "icon"), "hourlyWeather", hours(c));
    }

    private Object weatherDetails(Req r) {
        JsonObject c = city(r);
        int aqi = i(c, "aqi");
        List<JsonObject> days = new ArrayList<>();
        for (int k = 0; k < 15; k++) days.add(day(c, k));
        return obj("tianQi", s(c, "tianQi"), "temp", String.valueOf(i(c, "temp")), "wind", s(c, "wind"), "vis", "10000", "humidity", i(c, "humidity") + "%",
                "realFeel", String.valueOf(i(c, "temp") - 2), "co", "0.6", "no2", String.valueOf(aqi / 3), "so2", "5", "o3", String.valueOf(aqi / 2 + 20),
                "pm10", String.valueOf(aqi + 10), "pm25", String.valueOf(aqi - 8), "aqi", String.valueOf(aqi), "aqiGrade", aqiGrade(aqi),
                "tips", i(c, "temp") < 10 ? "天气较冷，注意添衣保暖" : "天气舒适，适宜出行",
                "aqiTips", aqi <= 50 ? "空气很好，可以外出活动" : "空气尚可，敏感人群减少外出",
                "mslp", "1016", "levelChange", "0", "dirChange", "0", "icon", s(c, "icon"), "uvi", "3",
                "weather4Today", days.subList(0, 2), "weather4DayVOList", days, "weather4HourVOList", hours(c), "sunRise", "06:52", "sunDown", "16:58");
    }

    private Object cities(Req r) {
        String key = r.p("cityName").trim();
        return arr(db.where("cities", c -> !key.isEmpty() && (s(c, "name").contains(key) || s(c, "province").contains(key))).stream()
                .map(c -> obj("id", s(c, "id"), "name", s(c, "name") + "，" + s(c, "province"), "cityName", s(c, "name") + "，" + s(c, "province"))).toList());
    }

    /** The caller's weather push setting; off at 08:00 until saved. */
    private JsonObject weatherPushOf(Req r) {
        JsonObject w = db.find("weatherPush", "phone", phone(r));
        return w != null ? w : obj("phone", phone(r), "city", "", "remindTime", "08:00", "isOpen", false);
    }

    private Object weatherPush(Req r) {
        return pick(weatherPushOf(r), "city", "remindTime", "isOpen");
    }

    /** Saves the fields sent; those left out keep their value. */
    private Object saveWeatherPush(Req r) {
        JsonObject w = weatherPushOf(r), body = r.json();
        if (db.find("weatherPush", "phone", phone(r)) == null) db.list("weatherPush").add(w);
        for (String k : List.of("cityCode", "city", "remindTime", "isOpen"))
            if (body.has(k) && !body.get(k).isJsonNull()) w.add(k, body.get(k));
        if (!s(w, "remindTime").matches("\\d{2}:\\d{2}")) throw new ApiError(400, "提醒时间格式应为 HH:mm");
        return pick(w, "city", "remindTime", "isOpen");
    }

    // ---------------------------------------------------------------- e-signing portal

    /** The portal's entry page for the phone the app encrypted (AES/CBC, IV first, Base64; see CryptoUtils). */
    private Object signPage(Req r) {
        String phone = "";
        if (!r.p("phone").isEmpty()) {
            try {
                byte[] all = java.util.Base64.getDecoder().decode(r.p("phone"));
                javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
                c.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(SIGN_KEY.getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"),
                        new javax.crypto.spec.IvParameterSpec(all, 0, 16));
                phone = new String(c.doFinal(all, 16, all.length - 16), java.nio.charset.StandardCharsets.UTF_8).split("&")[0];
            } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
                throw new ApiError(400, "签约链接无效");
            }
        }
        String body = phone.isEmpty() ? "<p>请先在App中登录</p>"
                : "<p>签约手机号：" + maskPhone(phone) + "</p><a href=\"ZLObdanorService://sign?status=true\">完成认证</a>";
        return new Raw("text/html;charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>电子签约</title></head><body><h3>电子签约</h3>"
                + body + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static final String SIGN_KEY = "ObdanorSign2024!";

    // ---------------------------------------------------------------- documents (PDF made from the record)

    private Object document(Req r) {
        String kind = r.p("kind"), id = r.p("name").replaceFirst("\\.pdf$", "");
        List<String> lines = new ArrayList<>();
        String title;
        switch (kind) {
            case "contract" -> {
                JsonObject c = null, file = null;
                for (JsonObject x : db.rows("contracts"))
                    for (JsonElement f : x.getAsJsonArray("files")) if (s(f.getAsJsonObject(), "fileId").equals(id)) { c = x; file = f.getAsJsonObject(); }
                if (c == null) throw new ApiError(404, "合同文件不存在: " + id);
                JsonObject comp = db.company(s(c, "compId"));
                title = s(file, "fileName") + "  " + s(c, "contractNo");
                lines.addAll(List.of("合同编号: " + s(c, "contractNo") + "   (" + s(c, "cntrtNo") + ")", "承租人: " + s(comp, "compName"),
                        "出租人: 欧达诺融资租赁有限公司", "业务类型: " + s(c, "product"), "租赁物: " + s(c, "equipment"),
                        "合同金额: " + money(d(c, "contractAmount")) + " 元", "租期: " + s(c, "paymentNum") + " 期, 首期还款日 " + s(c, "firstDueDate")
                                + ", 末期还款日 " + db.endDate(c), "文件类型: " + s(file, "fileType") + "   文件日期: " + s(file, "modifyDate"), "", "还款计划:"));
                for (JsonObject p : db.periods(c)) lines.add("  第" + s(p, "periods") + "期  " + s(p, "dueDate") + "  " + s(p, "dueAmount") + " 元");
            }
            case "policy", "premium", "insured", "terms" -> {
                JsonObject p = db.get("policies", "id", id, "保单");
                title = switch (kind) { case "policy" -> "电子保单"; case "premium" -> "保费发票"; case "insured" -> "投保清单"; default -> "保险条款"; };
                lines.addAll(List.of("保单号: " + s(p, "insuranceNo"), "险种: " + s(p, "insuranceName"), "保险公司: " + s(p, "insuranceCompanyName"),
                        "投保人: " + s(p, "policyHolder"), "保险期间: " + s(p, "insuranceStartTime") + " 至 " + s(p, "insuranceEndTime"),
                        "关联合同: " + s(p, "contractNo"), "保险责任: " + s(p, "insuranceResponsibility")));
            }
            case "liability", "adjustment" -> {
                JsonObject c = db.get("claims", "majSeqId", id, "理赔记录");
                title = kind.equals("liability") ? "初勘定责书" : "理算确认书";
                lines.addAll(List.of("理赔编号: " + s(c, "billNum"), "保单号: " + s(c, "insuranceNo"), "出险日期: " + s(c, "insuranceDate"),
                        "当前进度: " + s(c, "progressStatus")));
            }
            case "settle" -> {
                JsonObject st = db.get("settlements", "seqId", id, "结清证明");
                JsonObject c = db.find("contracts", "contractNo", s(st, "contractNo"));
                title = "结清证明";
                lines.addAll(List.of("兹证明 " + s(db.company(s(st, "compId")), "compName") + " 与我司签订的融资租赁合同",
                        s(st, "contractNo") + " (" + s(st, "appCntrtnoMaj") + ")，合同金额 " + money(d(c, "contractAmount")) + " 元，",
                        "已于 " + db.endDate(c) + " 前全部结清。", "", "欧达诺融资租赁有限公司"));
            }
            case "advice" -> {
                int cut = id.lastIndexOf('_');
                JsonObject c = db.get("contracts", "contractNo", cut < 0 ? id : id.substring(0, cut), "合同");
                JsonObject p = db.periods(c).stream().filter(x -> s(x, "periods").equals(id.substring(cut + 1))).findFirst()
                        .orElseThrow(() -> new ApiError(404, "期数不存在: " + id));
                JsonObject acc = db.find("repaymentAccounts", "paymentType", s(c, "paymentType"));
                title = "付款通知书";
                lines.addAll(List.of("致: " + s(db.company(s(c, "compId")), "compName"), "合同编号: " + s(c, "contractNo"),
                        "第 " + s(p, "periods") + " 期租金 " + s(p, "dueAmount") + " 元，应付日 " + s(p, "dueDate") + "。",
                        "收款账户: " + s(acc, "paymentAccountName") + "  " + s(acc, "bankName") + "  " + s(acc, "paymentAccount") + s(acc, "checkingAccountNum")));
            }
            case "invoice" -> {
                JsonObject v = null, item = null;
                for (JsonObject x : db.rows("invoices"))
                    for (JsonElement e : x.getAsJsonArray("items")) if (s(e.getAsJsonObject(), "billNum").equals(id)) { v = x; item = e.getAsJsonObject(); }
                if (v == null) throw new ApiError(404, "发票不存在: " + id);
                title = "电子发票  " + id;
                lines.addAll(List.of("发票号码: " + id, "开票日期: " + s(item, "issueDate"), "购买方: " + s(db.company(s(v, "compId")), "compName"),
                        "销售方: 欧达诺融资租赁有限公司", "项目: 融资租赁租金  合同编号 " + s(v, "contractNo"), "价税合计: " + s(item, "billAmount") + " 元"));
            }
            default -> throw new ApiError(404, "文件不存在: " + kind + "/" + id);
        }
        return new Raw("application/pdf", Files.pdf(title, lines));
    }
}
