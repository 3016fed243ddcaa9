/*
 * Stand-in for the backend's HTTP routes (part of the local replacement server, see Main).
 * Envelope: {"data": ...} on success; {"message": ..., "errors": {field: [message]}} with 400/422
 * on failure; 403 only for a missing or bad session (the auth_data from login, sent in the
 * Authorization header). Bodies are read as JSON whatever the Content-Type says.
 * Routes under /test/ are for tests only; the app never calls them.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.Model.Fail;
import stubs.server.Model.User;

final class Api implements HttpHandler {

    private final Model m;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    Api(Model model) {
        this.m = model;
    }

    /** One request's parts. */
    private static final class Call {
        String method;
        String path;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        String auth;

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        Integer num(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return null;
            try {
                return (int) Math.round(Double.parseDouble(e.getAsString()));
            } catch (NumberFormatException ex) {
                return null;
            }
        }

        Integer queryNum(String key) {
            try {
                return query.containsKey(key) ? Integer.valueOf(query.get(key)) : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            Call c = new Call();
            c.method = ex.getRequestMethod();
            // the raw target: the app may send a path starting with "//" (base URL + "/client/...")
            String raw = ex.getRequestURI().toString();
            int q = raw.indexOf('?');
            c.path = (q < 0 ? raw : raw.substring(0, q)).replaceAll("/{2,}", "/");
            if (c.path.length() > 1 && c.path.endsWith("/")) c.path = c.path.substring(0, c.path.length() - 1);
            if (q >= 0) {
                for (String pair : raw.substring(q + 1).split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    c.query.put(k, v);
                }
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) c.body = JsonParser.parseString(text).getAsJsonObject();
            c.auth = ex.getRequestHeaders().getFirst("Authorization");
            int status = 200;
            String type = "application/json; charset=utf-8";
            String out;
            try {
                Object result;
                synchronized (m) {
                    result = route(c, ex);
                }
                if (result instanceof Text) {
                    out = ((Text) result).text;
                    type = ((Text) result).type;
                } else if (result instanceof Raw) {
                    out = gson.toJson(((Raw) result).json);
                } else {
                    out = gson.toJson(result instanceof Envelope ? ((Envelope) result).map : Map.of("data", result));
                }
            } catch (Fail f) {
                status = f.status;
                Map<String, Object> err = new LinkedHashMap<>();
                err.put("message", f.getMessage());
                if (f.field != null) err.put("errors", Map.of(f.field, List.of(f.getMessage())));
                out = gson.toJson(err);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                out = gson.toJson(Map.of("message", "Server error: " + e));
            }
            byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    /** A non-JSON answer. */
    private static final class Text {
        final String text;
        final String type;

        Text(String text, String type) {
            this.text = text;
            this.type = type;
        }
    }

    /** A bare JSON answer, without the envelope. */
    private static final class Raw {
        final Object json;

        Raw(Object json) {
            this.json = json;
        }
    }

    /** A whole envelope (data plus other top-level fields). */
    private static final class Envelope {
        final Map<String, Object> map = new LinkedHashMap<>();
    }

    private User user(Call c) {
        User u = m.session(c.auth);
        if (u == null) throw new Fail(403, null, "Not logged in or the login has expired");
        return u;
    }

    private Object route(Call c, HttpExchange ex) {
        String key = c.method + " " + c.path;
        switch (key) {
            // ---------------------------------------------------------------- control host
            case "GET /app/api":
                return new Raw(Map.of("api", List.of(m.baseUrl), "path", ""));

            // ---------------------------------------------------------------- guest
            case "GET /guest/comm/config": {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("tos_url", m.baseUrl + "page/tos");
                d.put("is_email_verify", m.isEmailVerify);
                d.put("is_invite_force", m.isInviteForce);
                d.put("email_whitelist_suffix", m.emailWhitelist == null ? 0 : m.emailWhitelist);
                d.put("is_recaptcha", 0);
                d.put("recaptcha_site_key", null);
                d.put("app_description", "Pelmelio: fast and private connections.");
                d.put("app_url", m.baseUrl);
                d.put("logo", null);
                return d;
            }
            case "GET /guest/app/control":
                return control();
            case "GET /client/app/getVersion":
                return Map.of("android_version", m.androidVersion, "android_download_url", m.androidDownloadUrl);
            case "GET /client/subscribe": {
                User u = m.userByToken(c.query.getOrDefault("token", ""));
                if (u == null) throw new Fail(404, null, "Subscription token is invalid");
                ex.getResponseHeaders().set("subscription-userinfo", "upload=" + u.u + "; download=" + u.d
                        + "; total=" + u.transferEnable + "; expire=" + (u.expiredAt == null ? 0 : u.expiredAt));
                return new Text(m.profile(u), "text/yaml; charset=utf-8");
            }

            // ---------------------------------------------------------------- passport
            case "POST /passport/auth/login": {
                String email = Model.requireEmail(c.str("email"));
                String password = c.str("password");
                if (password == null || password.isEmpty()) throw Model.invalid("password", "The password field is required.");
                User u = m.userByEmail(email);
                if (u == null || !m.checkPassword(u, password)) throw Model.refused("Incorrect email or password");
                if (u.banned) throw Model.refused("Your account has been suspended");
                return login(u);
            }
            case "POST /passport/auth/register":
                return login(m.register(c.str("email"), c.str("password"), c.str("email_code"), c.str("invite_code")));
            case "POST /passport/comm/sendEmailVerify":
                m.sendEmailCode(c.str("email"));
                return true;
            case "POST /passport/auth/forget": {
                String email = Model.requireEmail(c.str("email"));
                String password = Model.requirePassword(c.str("password"));
                m.useEmailCode(email, c.str("email_code"));
                User u = m.userByEmail(email);
                if (u == null) throw Model.invalid("email", "This email is not registered in the system");
                m.setPassword(u, password);
                m.dropSessions(u, null);
                return true;
            }

            // ---------------------------------------------------------------- user
            case "GET /user/info": {
                User u = user(c);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("email", u.email);
                d.put("plan_id", u.planId);
                d.put("balance", u.balance);
                d.put("commission_balance", u.commissionBalance);
                d.put("commission_rate", u.commissionRate);
                d.put("expired_at", u.expiredAt);
                d.put("transfer_enable", u.transferEnable);
                d.put("uuid", u.uuid);
                d.put("remind_expire", u.remindExpire);
                d.put("remind_traffic", u.remindTraffic);
                d.put("created_at", u.createdAt);
                return d;
            }
            case "GET /user/comm/config": {
                user(c);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("currency", m.currency);
                d.put("currency_symbol", m.currencySymbol);
                d.put("withdraw_methods", m.withdrawMethods);
                d.put("withdraw_close", m.withdrawClose);
                d.put("commission_withdraw_limit", m.withdrawMin);
                return d;
            }
            case "GET /user/getSubscribe": {
                User u = user(c);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("plan_id", u.planId);
                d.put("token", u.token);
                d.put("expired_at", u.expiredAt);
                d.put("u", u.u);
                d.put("d", u.d);
                d.put("transfer_enable", u.transferEnable);
                d.put("email", u.email);
                d.put("uuid", u.uuid);
                d.put("subscribe_url", m.baseUrl + "client/subscribe?token=" + u.token);
                d.put("reset_day", null);
                d.put("plan", u.planId == null ? null : plan(m.plan(u.planId)));
                return d;
            }
            case "GET /user/getStat": {
                User u = user(c);
                int unpaid = 0, open = 0, invited = 0;
                for (Model.Order o : m.orders) if (o.userId == u.id && o.status == 0) unpaid++;
                for (Model.Ticket t : m.tickets) if (t.userId == u.id && t.status == 0) open++;
                for (User x : m.users) if (x.inviterId != null && x.inviterId == u.id) invited++;
                return List.of(unpaid, open, invited);
            }
            case "POST /user/changePassword": {
                User u = user(c);
                if (!m.checkPassword(u, c.str("old_password"))) throw Model.invalid("password", "The old password is wrong");
                m.setPassword(u, Model.requirePassword(c.str("new_password")));
                m.dropSessions(u, c.auth);
                return true;
            }
            case "POST /user/update": {
                User u = user(c);
                if (c.num("remind_expire") != null) u.remindExpire = c.num("remind_expire") == 0 ? 0 : 1;
                if (c.num("remind_traffic") != null) u.remindTraffic = c.num("remind_traffic") == 0 ? 0 : 1;
                return true;
            }
            case "POST /user/getQuickLoginUrl": {
                User u = user(c);
                return m.baseUrl + "#/login?verify=" + m.newSession(u);
            }

            // ---------------------------------------------------------------- plans and orders
            case "GET /user/plan/fetch": {
                user(c);
                Integer id = c.queryNum("id");
                if (id != null) return plan(m.plan(id));
                List<Object> list = new ArrayList<>();
                for (Model.Plan p : m.plans) if (p.show) list.add(plan(p));
                return list;
            }
            case "POST /user/coupon/check": {
                user(c);
                Model.Coupon cp = m.checkCoupon(c.str("code"), c.num("plan_id"));
                return Map.of("code", cp.code, "name", cp.name, "type", cp.type, "value", cp.value);
            }
            case "POST /user/order/save":
                return m.saveOrder(user(c), c.num("plan_id"), c.str("period"), c.str("coupon_code")).tradeNo;
            case "GET /user/order/detail":
                return order(m.order(user(c), c.query.getOrDefault("trade_no", "")));
            case "GET /user/order/check":
                return m.order(user(c), c.query.getOrDefault("trade_no", "")).status;
            case "GET /user/order/getPaymentMethod": {
                user(c);
                List<Object> list = new ArrayList<>();
                for (Model.Payment p : m.payments) {
                    if (p.enabled) list.add(Map.of("id", p.id, "name", p.name, "payment", p.payment, "icon", p.icon));
                }
                return list;
            }
            case "POST /user/order/checkout": {
                Model.Order o = m.order(user(c), c.str("trade_no") == null ? "" : c.str("trade_no"));
                if (o.status != 0) throw Model.refused("Order does not exist or has been paid");
                Model.Payment p = m.payment(c.num("method"));
                o.paymentId = p.id;
                // billing stand-in: no payment is taken; the page says so and the order stays unpaid
                Envelope e = new Envelope();
                e.map.put("type", 1);
                e.map.put("data", m.baseUrl + "pay/" + o.tradeNo);
                return e;
            }
            case "POST /user/order/cancel":
                m.cancelOrder(user(c), c.str("trade_no") == null ? "" : c.str("trade_no"));
                return true;
            case "GET /user/order/fetch": {
                User u = user(c);
                List<Object> list = new ArrayList<>();
                for (Model.Order o : m.orders) if (o.userId == u.id) list.add(order(o));
                return list;
            }

            // ---------------------------------------------------------------- notices
            case "GET /user/notice/fetch": {
                user(c);
                List<Object> list = new ArrayList<>();
                for (int i = m.notices.size() - 1; i >= 0; i--) {
                    Model.Notice n = m.notices.get(i);
                    list.add(Map.of("title", n.title, "content", n.content, "created_at", n.createdAt));
                }
                return list;
            }

            // ---------------------------------------------------------------- invites and commission
            case "GET /user/invite/fetch": {
                User u = user(c);
                List<Object> codes = new ArrayList<>();
                for (Model.InviteCode ic : m.codesOf(u)) codes.add(Map.of("code", ic.code, "created_at", ic.createdAt));
                int invited = 0, total = 0;
                for (User x : m.users) if (x.inviterId != null && x.inviterId == u.id) invited++;
                for (Model.Commission cm : m.commissions) if (cm.inviterId == u.id) total += cm.getAmount;
                return Map.of("codes", codes, "stat", List.of(invited, total, 0, u.commissionRate, u.commissionBalance));
            }
            case "GET /user/invite/save":
                m.addInviteCode(user(c));
                return true;
            case "GET /user/invite/details": {
                User u = user(c);
                List<Object> list = new ArrayList<>();
                for (int i = m.commissions.size() - 1; i >= 0; i--) {
                    Model.Commission cm = m.commissions.get(i);
                    if (cm.inviterId != u.id) continue;
                    list.add(Map.of("id", cm.id, "order_amount", cm.orderAmount, "get_amount", cm.getAmount,
                            "trade_no", cm.tradeNo, "created_at", cm.createdAt));
                }
                return list;
            }
            case "POST /user/transfer":
                m.transfer(user(c), c.num("transfer_amount"));
                return true;
            case "POST /user/ticket/withdraw":
                m.withdraw(user(c), c.str("withdraw_method"), c.str("withdraw_account"));
                return true;

            // ---------------------------------------------------------------- tickets
            case "GET /user/ticket/fetch": {
                User u = user(c);
                Integer id = c.queryNum("id");
                if (id != null) {
                    Model.Ticket t = m.ticket(u, id);
                    Map<String, Object> d = ticket(t);
                    List<Object> msgs = new ArrayList<>();
                    for (Model.TicketMessage tm : t.messages) {
                        msgs.add(Map.of("id", tm.id, "is_me", tm.userId == u.id, "message", tm.message, "created_at", tm.createdAt));
                    }
                    d.put("message", msgs);
                    return d;
                }
                List<Object> list = new ArrayList<>();
                for (Model.Ticket t : m.tickets) if (t.userId == u.id) list.add(ticket(t));
                return list;
            }
            case "POST /user/ticket/save":
                m.openTicket(user(c), c.str("subject"), c.str("message"));
                return true;
            case "POST /user/ticket/reply":
                m.reply(user(c), c.num("id"), c.str("message"));
                return true;
            case "POST /user/ticket/close":
                m.ticket(user(c), c.num("id")).status = 1;
                return true;

            // ---------------------------------------------------------------- traffic
            case "GET /user/stat/getTrafficLog": {
                User u = user(c);
                List<Object> list = new ArrayList<>();
                for (Model.Traffic t : m.traffic) {
                    if (t.userId == u.id) list.add(Map.of("record_at", t.recordAt, "u", t.u, "d", t.d, "server_rate", 1));
                }
                return list;
            }

            // ---------------------------------------------------------------- pages
            case "GET /page/tos":
                return page("Terms of Service", "Use the service lawfully. This is the local stand-in server's page.");
            case "GET /page/privacy":
                return page("Privacy Policy", "The local stand-in server keeps its data in memory only.");
            default:
                break;
        }
        if (c.method.equals("GET") && c.path.startsWith("/pay/")) {
            return page("Payment", "Billing stand-in: no payment is taken here and order "
                    + c.path.substring(5) + " stays unpaid.");
        }
        if (c.path.startsWith("/test/")) return test(c);
        throw new Fail(404, null, "Not found: " + c.method + " " + c.path);
    }

    /** Test-only routes (the app never calls them). */
    private Object test(Call c) {
        String[] p = c.path.split("/");
        // POST /test/orders/{trade_no}/paid
        if (c.method.equals("POST") && p.length == 5 && p[2].equals("orders") && p[4].equals("paid")) {
            m.markPaid(p[3]);
            return true;
        }
        // GET /test/email-code?email=
        if (c.method.equals("GET") && c.path.equals("/test/email-code")) {
            Model.EmailCode code = m.emailCodes.get(c.query.getOrDefault("email", "").toLowerCase());
            if (code == null) throw new Fail(404, null, "No code was sent to this email");
            return code.code;
        }
        // POST /test/settings {is_email_verify, is_invite_force, withdraw_close, android_version}
        if (c.method.equals("POST") && c.path.equals("/test/settings")) {
            if (c.num("is_email_verify") != null) m.isEmailVerify = c.num("is_email_verify");
            if (c.num("is_invite_force") != null) m.isInviteForce = c.num("is_invite_force");
            if (c.num("withdraw_close") != null) m.withdrawClose = c.num("withdraw_close");
            if (c.str("android_version") != null) m.androidVersion = c.str("android_version");
            return true;
        }
        throw new Fail(404, null, "Not found: " + c.method + " " + c.path);
    }

    private Map<String, Object> login(User u) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("token", u.token);
        d.put("auth_data", m.newSession(u));
        d.put("is_admin", u.admin ? 1 : 0);
        return d;
    }

    private Map<String, Object> plan(Model.Plan p) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", p.id);
        d.put("name", p.name);
        d.put("content", p.content);
        d.put("transfer_enable", p.transferEnableGb);
        for (String period : Model.PERIOD_MONTHS.keySet()) d.put(period, p.prices.get(period));
        return d;
    }

    private Map<String, Object> order(Model.Order o) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("trade_no", o.tradeNo);
        d.put("status", o.status);
        d.put("period", o.period);
        d.put("plan_id", o.planId);
        d.put("plan", plan(m.plan(o.planId)));
        d.put("total_amount", o.totalAmount);
        d.put("discount_amount", o.discountAmount);
        d.put("surplus_amount", o.surplusAmount);
        d.put("balance_amount", o.balanceAmount);
        d.put("refund_amount", o.refundAmount);
        d.put("payment_id", o.paymentId);
        d.put("created_at", o.createdAt);
        d.put("updated_at", o.updatedAt);
        return d;
    }

    private Map<String, Object> ticket(Model.Ticket t) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", t.id);
        d.put("user_id", t.userId);
        d.put("subject", t.subject);
        d.put("level", t.level);
        d.put("status", t.status);
        d.put("reply_status", t.replyStatus);
        d.put("created_at", t.createdAt);
        d.put("updated_at", t.updatedAt);
        return d;
    }

    /** The app-control document (ControlBean). */
    private Map<String, Object> control() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("crispId", "");
        d.put("homeNav", Map.of("show", true, "title", "Quick links", "list", List.of(
                Map.of("text", "Website", "icon", m.baseUrl + "assets/web.png", "link", m.baseUrl, "needConnected", false),
                Map.of("text", "Status", "icon", m.baseUrl + "assets/status.png", "link", m.baseUrl + "page/tos", "needConnected", true))));
        d.put("noticeList", List.of(Map.of("show", true, "title", "Welcome", "content", "Pick a plan in the Shop tab to start.",
                "negative", "Close", "position", "Open shop", "positionLink", m.baseUrl)));
        d.put("agreements", Map.of("show", true, "title", "Terms and privacy",
                "content", "Please read the <a href=\"" + m.baseUrl + "page/tos\">Terms of Service</a> and the <a href=\""
                        + m.baseUrl + "page/privacy\">Privacy Policy</a>.",
                "serviceLink", m.baseUrl + "page/tos", "privacyLink", m.baseUrl + "page/privacy"));
        d.put("shop", Map.of("shopExcludeIds", List.of(), "description", List.of(
                Map.of("id", 3, "content", "[{\"feature\":\"Unlimited traffic\",\"support\":true},{\"feature\":\"All regions\",\"support\":true}]"))));
        d.put("buyTip", Map.of("show", true, "title", "Before you buy", "content", "A new plan replaces the current one."));
        d.put("payTip", Map.of("show", true, "title", "Payment", "content", "The order is confirmed when the payment arrives."));
        d.put("inviteUrl", m.baseUrl + "#/register?code=");
        d.put("nodeDelayShow", Map.of("type", 0, "colorBest", 1000, "colorGood", 2000, "discount", 100));
        d.put("trafficUnlimited", Map.of("value", 1024000, "text", "Unlimited"));
        d.put("versionUpdateJump", false);
        d.put("versionUpdateForce", false);
        return d;
    }

    private static Text page(String title, String body) {
        return new Text("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + body + "</p></body></html>", "text/html; charset=utf-8");
    }
}
