/*
 * Stand-in for the backend's data and rules (part of the local replacement server, see Main):
 * users, sessions, email codes, plans, coupons, orders, payment methods, invites, commission,
 * notices, tickets, traffic log, nodes. All in memory; money in cents, times in Unix seconds,
 * traffic in bytes (plan traffic in GB, as the app shows it raw).
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

final class Model {

    static final long GB = 1L << 30;
    static final Map<String, Integer> PERIOD_MONTHS = new LinkedHashMap<>();

    static {
        PERIOD_MONTHS.put("month_price", 1);
        PERIOD_MONTHS.put("quarter_price", 3);
        PERIOD_MONTHS.put("half_year_price", 6);
        PERIOD_MONTHS.put("year_price", 12);
        PERIOD_MONTHS.put("two_year_price", 24);
        PERIOD_MONTHS.put("three_year_price", 36);
        PERIOD_MONTHS.put("onetime_price", 0);
        PERIOD_MONTHS.put("reset_price", 0);
    }

    /** A failed request: HTTP status, message and (optionally) the field it concerns. */
    static final class Fail extends RuntimeException {
        final int status;
        final String field;

        Fail(int status, String field, String message) {
            super(message);
            this.status = status;
            this.field = field;
        }
    }

    static Fail invalid(String field, String message) {
        return new Fail(422, field, message);
    }

    static Fail refused(String message) {
        return new Fail(400, null, message);
    }

    static final class User {
        int id;
        String email;
        byte[] salt;
        byte[] hash;
        String token;
        String uuid;
        Integer planId;
        Long expiredAt;
        long transferEnable;
        long u;
        long d;
        int balance;
        int commissionBalance;
        int commissionRate = 10;
        Integer inviterId;
        int remindExpire = 1;
        int remindTraffic = 1;
        boolean admin;
        boolean banned;
        long createdAt;
    }

    static final class Plan {
        int id;
        String name;
        String content;
        long transferEnableGb;
        int group;
        boolean show = true;
        final Map<String, Integer> prices = new LinkedHashMap<>();
    }

    static final class Coupon {
        String code;
        String name;
        int type;
        int value;
        Integer limitUse;
        int used;
        List<Integer> limitPlanIds;
        long startedAt;
        long endedAt;
    }

    static final class Order {
        String tradeNo;
        int userId;
        int planId;
        String period;
        int status;
        int totalAmount;
        Integer discountAmount;
        Integer surplusAmount;
        Integer balanceAmount;
        Integer refundAmount;
        String couponCode;
        Integer paymentId;
        long createdAt;
        long updatedAt;
    }

    static final class Payment {
        int id;
        String name;
        String payment;
        String icon;
        boolean enabled = true;
    }

    static final class InviteCode {
        int userId;
        String code;
        long createdAt;
    }

    static final class Commission {
        int id;
        int inviterId;
        int orderAmount;
        int getAmount;
        String tradeNo;
        long createdAt;
    }

    static final class Ticket {
        int id;
        int userId;
        String subject;
        int level;
        int status;
        int replyStatus;
        long createdAt;
        long updatedAt;
        final List<TicketMessage> messages = new ArrayList<>();
    }

    static final class TicketMessage {
        int id;
        int userId;
        String message;
        long createdAt;
    }

    static final class Notice {
        String title;
        String content;
        long createdAt;
    }

    static final class Traffic {
        int userId;
        long recordAt;
        long u;
        long d;
    }

    static final class Node {
        String name;
        int port;
        int group;

        Node(String name, int port, int group) {
            this.name = name;
            this.port = port;
            this.group = group;
        }
    }

    static final class EmailCode {
        String code;
        long sentAt;
    }

    final String baseUrl;
    final SecureRandom random = new SecureRandom();

    // site settings
    int isEmailVerify = 1;
    int isInviteForce = 0;
    List<String> emailWhitelist = null;
    String currency = "USD";
    String currencySymbol = "$";
    List<String> withdrawMethods = Arrays.asList("PayPal", "USDT");
    int withdrawClose = 0;
    int withdrawMin = 1000;
    int inviteCodeLimit = 5;
    String androidVersion = "1.3.7";
    String androidDownloadUrl;

    final List<User> users = new ArrayList<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, EmailCode> emailCodes = new HashMap<>();
    final List<Plan> plans = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Payment> payments = new ArrayList<>();
    final List<InviteCode> inviteCodes = new ArrayList<>();
    final List<Commission> commissions = new ArrayList<>();
    final List<Ticket> tickets = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Traffic> traffic = new ArrayList<>();
    final List<Node> nodes = new ArrayList<>();

    Model(String baseUrl) {
        this.baseUrl = baseUrl;
        this.androidDownloadUrl = baseUrl + "download/pelmelio.apk";
        seed();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The seed: one user with an active plan, plans, coupons, payment methods, notices, nodes. */
    private void seed() {
        long now = now();
        Plan basic = plan(1, "Basic", 100, 1, "month_price", 500, "quarter_price", 1350, "year_price", 4800, "reset_price", 300);
        basic.content = "[{\"feature\":\"100 GB per month\",\"support\":true},{\"feature\":\"2 regions\",\"support\":true},{\"feature\":\"Streaming\",\"support\":false}]";
        Plan pro = plan(2, "Pro", 500, 2, "month_price", 1200, "half_year_price", 6600, "year_price", 12000, "reset_price", 600);
        pro.content = "[{\"feature\":\"500 GB per month\",\"support\":true},{\"feature\":\"4 regions\",\"support\":true},{\"feature\":\"Streaming\",\"support\":true}]";
        Plan lifetime = plan(3, "Lifetime", 1024000, 2, "onetime_price", 29900);
        lifetime.content = "Unlimited traffic, all regions, one payment.";

        coupons.add(coupon("SAVE5", "5 off", 1, 500));
        coupons.add(coupon("OFF20", "20% off", 2, 20));
        Coupon proOnly = coupon("PRO50", "Half price Pro", 2, 50);
        proOnly.limitPlanIds = List.of(2);
        coupons.add(proOnly);

        payments.add(payment(1, "Card", "StripeCredit"));
        payments.add(payment(2, "Crypto", "CoinPayments"));

        User demo = newUser("demo@pelmelio.test", "demo12345");
        demo.planId = 1;
        demo.expiredAt = now + 30L * 86400;
        demo.transferEnable = basic.transferEnableGb * GB;
        demo.u = 3 * GB / 2;
        demo.d = 12 * GB;
        demo.balance = 0;
        demo.commissionBalance = 1500;
        InviteCode code = new InviteCode();
        code.userId = demo.id;
        code.code = "DEMO2024";
        code.createdAt = now - 86400;
        inviteCodes.add(code);
        for (int i = 1; i <= 5; i++) {
            Traffic t = new Traffic();
            t.userId = demo.id;
            t.recordAt = (now / 86400 - i) * 86400;
            t.u = i * 120L * 1024 * 1024;
            t.d = i * 1024L * 1024 * 1024;
            traffic.add(t);
        }

        newUser("reset@pelmelio.test", "reset12345");

        notice("Welcome", "Thanks for choosing Pelmelio. Read the guide under Mine > Tickets if you need help.", now - 3 * 86400);
        notice("Maintenance", "The JP 01 node is restarted every Monday at 03:00 UTC.", now - 86400);

        nodes.add(new Node("HK 01", 20001, 1));
        nodes.add(new Node("JP 01", 20002, 1));
        nodes.add(new Node("US 01", 20003, 2));
        nodes.add(new Node("SG 01", 20004, 2));
    }

    private Plan plan(int id, String name, long gb, int group, Object... prices) {
        Plan p = new Plan();
        p.id = id;
        p.name = name;
        p.transferEnableGb = gb;
        p.group = group;
        for (int i = 0; i < prices.length; i += 2) {
            p.prices.put((String) prices[i], (Integer) prices[i + 1]);
        }
        plans.add(p);
        return p;
    }

    private Coupon coupon(String code, String name, int type, int value) {
        Coupon c = new Coupon();
        c.code = code;
        c.name = name;
        c.type = type;
        c.value = value;
        c.startedAt = now() - 86400;
        c.endedAt = now() + 365L * 86400;
        return c;
    }

    private Payment payment(int id, String name, String payment) {
        Payment p = new Payment();
        p.id = id;
        p.name = name;
        p.payment = payment;
        p.icon = baseUrl + "assets/pay-" + id + ".png";
        return p;
    }

    private void notice(String title, String content, long createdAt) {
        Notice n = new Notice();
        n.title = title;
        n.content = content;
        n.createdAt = createdAt;
        notices.add(n);
    }

    // ---------------------------------------------------------------- users and sessions

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static byte[] hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void setPassword(User u, String password) {
        u.salt = new byte[16];
        random.nextBytes(u.salt);
        u.hash = hash(password, u.salt);
    }

    boolean checkPassword(User u, String password) {
        return password != null && java.security.MessageDigest.isEqual(u.hash, hash(password, u.salt));
    }

    User newUser(String email, String password) {
        User u = new User();
        u.id = users.size() + 1;
        u.email = email;
        setPassword(u, password);
        u.token = randomHex(16);
        u.uuid = java.util.UUID.nameUUIDFromBytes(u.token.getBytes(StandardCharsets.UTF_8)).toString();
        u.createdAt = now();
        users.add(u);
        return u;
    }

    User userByEmail(String email) {
        for (User u : users) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    User userById(Integer id) {
        for (User u : users) if (id != null && u.id == id) return u;
        return null;
    }

    User userByToken(String token) {
        for (User u : users) if (u.token.equals(token)) return u;
        return null;
    }

    String newSession(User u) {
        String auth = randomHex(24);
        sessions.put(auth, u.id);
        return auth;
    }

    /** The user of a session (the auth_data the login gave), or null. */
    User session(String authData) {
        if (authData == null) return null;
        if (authData.startsWith("Bearer ")) authData = authData.substring(7);
        return userById(sessions.get(authData.trim()));
    }

    void dropSessions(User u, String keep) {
        sessions.entrySet().removeIf(e -> e.getValue() == u.id && !e.getKey().equals(keep));
    }

    static String requireEmail(String email) {
        if (email == null || email.isBlank()) throw invalid("email", "The email field is required.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("email", "The email must be a valid email address.");
        return email.trim();
    }

    static String requirePassword(String password) {
        if (password == null || password.isEmpty()) throw invalid("password", "The password field is required.");
        if (password.length() < 8) throw invalid("password", "The password must be at least 8 characters.");
        return password;
    }

    // ---------------------------------------------------------------- email codes

    String sendEmailCode(String email) {
        email = requireEmail(email);
        EmailCode last = emailCodes.get(email.toLowerCase());
        if (last != null && now() - last.sentAt < 60) throw refused("Email verification code has been sent, please request again later");
        EmailCode c = new EmailCode();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.sentAt = now();
        emailCodes.put(email.toLowerCase(), c);
        // The code is only printed to the server's standard output and kept in emailCodes, never
        // sent by email as a real email verification would be; the route just answers true, and
        // tests read the code back through GET /test/email-code.
        System.out.println("stub server: email code for " + email + " is " + c.code + " (not mailed)");
        return c.code;
    }

    void useEmailCode(String email, String code) {
        EmailCode c = emailCodes.get(email.toLowerCase());
        if (code == null || code.isEmpty()) throw invalid("email_code", "The email code field is required.");
        if (c == null || !c.code.equals(code.trim()) || now() - c.sentAt > 600) throw refused("Incorrect email verification code");
        emailCodes.remove(email.toLowerCase());
    }

    User register(String email, String password, String emailCode, String inviteCode) {
        email = requireEmail(email);
        if (emailWhitelist != null && !emailWhitelist.contains(email.substring(email.indexOf('@') + 1).toLowerCase())) {
            throw invalid("email", "Email suffix is not in the Whitelist");
        }
        requirePassword(password);
        if (userByEmail(email) != null) throw invalid("email", "Email already exists");
        InviteCode invite = null;
        if (inviteCode != null && !inviteCode.isBlank()) {
            for (InviteCode c : inviteCodes) if (c.code.equals(inviteCode.trim())) invite = c;
            if (invite == null && isInviteForce == 1) throw refused("Invalid invitation code");
        } else if (isInviteForce == 1) {
            throw refused("You must use the invitation code to register");
        }
        if (isEmailVerify == 1) useEmailCode(email, emailCode);
        User u = newUser(email, password);
        if (invite != null) u.inviterId = invite.userId;
        return u;
    }

    // ---------------------------------------------------------------- plans, coupons, orders

    Plan plan(Integer id) {
        for (Plan p : plans) if (id != null && p.id == id) return p;
        throw refused("Subscription plan does not exist");
    }

    Coupon checkCoupon(String code, Integer planId) {
        if (code == null || code.isBlank()) throw invalid("code", "The code field is required.");
        Coupon found = null;
        for (Coupon c : coupons) if (c.code.equalsIgnoreCase(code.trim())) found = c;
        if (found == null) throw refused("Invalid coupon");
        long now = now();
        if (now < found.startedAt) throw refused("This coupon has not yet started");
        if (now > found.endedAt) throw refused("This coupon has expired");
        if (found.limitUse != null && found.used >= found.limitUse) throw refused("This coupon is no longer available");
        if (planId != null && found.limitPlanIds != null && !found.limitPlanIds.contains(planId)) {
            throw refused("The coupon code cannot be used for this subscription");
        }
        return found;
    }

    static int discount(Coupon c, int price) {
        int d = c.type == 1 ? c.value : price * c.value / 100;
        return Math.min(d, price);
    }

    Order order(User u, String tradeNo) {
        for (Order o : orders) if (o.userId == u.id && o.tradeNo.equals(tradeNo)) return o;
        throw refused("Order does not exist or has been paid");
    }

    Order saveOrder(User u, Integer planId, String period, String couponCode) {
        if (planId == null) throw invalid("plan_id", "The plan id field is required.");
        Plan p = plan(planId);
        if (period == null || !PERIOD_MONTHS.containsKey(period) || p.prices.get(period) == null) {
            throw refused("This payment period cannot be purchased, please choose another period");
        }
        if ("reset_price".equals(period) && (u.planId == null || u.planId != p.id)) {
            throw refused("Subscription has expired or no active subscription, unable to purchase Data Reset Package");
        }
        for (Order o : orders) {
            if (o.userId == u.id && (o.status == 0 || o.status == 1)) {
                throw refused("You have an unpaid or pending order, please try again later or cancel it");
            }
        }
        if (!p.show && (u.planId == null || u.planId != p.id)) throw refused("This subscription has been sold out, please choose another subscription");
        int price = p.prices.get(period);
        Order o = new Order();
        o.tradeNo = String.valueOf(System.currentTimeMillis()) + (100 + random.nextInt(900));
        o.userId = u.id;
        o.planId = p.id;
        o.period = period;
        o.totalAmount = price;
        if (couponCode != null && !couponCode.isBlank()) {
            Coupon c = checkCoupon(couponCode, p.id);
            o.discountAmount = discount(c, price);
            o.totalAmount -= o.discountAmount;
            o.couponCode = c.code;
            c.used++;
        }
        if (u.balance > 0 && o.totalAmount > 0) {
            int use = Math.min(u.balance, o.totalAmount);
            u.balance -= use;
            o.balanceAmount = use;
            o.totalAmount -= use;
        }
        o.createdAt = now();
        o.updatedAt = o.createdAt;
        orders.add(0, o);
        return o;
    }

    void cancelOrder(User u, String tradeNo) {
        Order o = order(u, tradeNo);
        if (o.status != 0) throw refused("You can only cancel pending orders");
        o.status = 2;
        o.updatedAt = now();
        if (o.balanceAmount != null) u.balance += o.balanceAmount;
        if (o.couponCode != null) {
            for (Coupon c : coupons) if (c.code.equals(o.couponCode)) c.used--;
        }
    }

    Payment payment(Integer id) {
        for (Payment p : payments) if (id != null && p.id == id && p.enabled) return p;
        throw refused("Payment method is not available");
    }

    /** The test-only payment: completes the order, applies the plan, credits the inviter. */
    void markPaid(String tradeNo) {
        Order o = null;
        for (Order x : orders) if (x.tradeNo.equals(tradeNo)) o = x;
        if (o == null) throw new Fail(404, null, "Order does not exist");
        if (o.status != 0) throw refused("Order is not pending");
        User u = userById(o.userId);
        Plan p = plan(o.planId);
        long now = now();
        if ("reset_price".equals(o.period)) {
            u.u = 0;
            u.d = 0;
        } else {
            int months = PERIOD_MONTHS.get(o.period);
            if (months == 0) {
                u.expiredAt = null;
            } else {
                long from = (u.planId != null && u.planId == p.id && u.expiredAt != null && u.expiredAt > now) ? u.expiredAt : now;
                u.expiredAt = from + months * 30L * 86400;
            }
            if (u.planId == null || u.planId != p.id) {
                u.u = 0;
                u.d = 0;
            }
            u.planId = p.id;
            u.transferEnable = p.transferEnableGb * GB;
        }
        o.status = 3;
        o.updatedAt = now;
        User inviter = userById(u.inviterId);
        if (inviter != null && o.totalAmount > 0) {
            Commission c = new Commission();
            c.id = commissions.size() + 1;
            c.inviterId = inviter.id;
            c.orderAmount = o.totalAmount;
            c.getAmount = o.totalAmount * inviter.commissionRate / 100;
            c.tradeNo = o.tradeNo;
            c.createdAt = now;
            commissions.add(c);
            inviter.commissionBalance += c.getAmount;
        }
    }

    // ---------------------------------------------------------------- invites and commission

    List<InviteCode> codesOf(User u) {
        List<InviteCode> list = new ArrayList<>();
        for (InviteCode c : inviteCodes) if (c.userId == u.id) list.add(c);
        return list;
    }

    void addInviteCode(User u) {
        if (codesOf(u).size() >= inviteCodeLimit) throw refused("The maximum number of creations has been reached");
        InviteCode c = new InviteCode();
        c.userId = u.id;
        c.code = randomHex(4).toUpperCase();
        c.createdAt = now();
        inviteCodes.add(c);
    }

    void transfer(User u, Integer amount) {
        if (amount == null || amount <= 0) throw invalid("transfer_amount", "The transfer amount must be greater than 0.");
        if (amount > u.commissionBalance) throw invalid("transfer_amount", "Insufficient commission balance");
        u.commissionBalance -= amount;
        u.balance += amount;
    }

    void withdraw(User u, String method, String account) {
        if (withdrawClose == 1) throw refused("Unsupported withdrawal");
        if (method == null || !withdrawMethods.contains(method)) throw invalid("withdraw_method", "Unsupported withdrawal method");
        if (account == null || account.isBlank()) throw invalid("withdraw_account", "The withdrawal account is required.");
        if (u.commissionBalance < withdrawMin) throw refused("The current required minimum withdrawal commission is " + withdrawMin / 100);
        Ticket t = openTicket(u, "[Commission Withdrawal Request] This ticket is opened by the system",
                "Withdrawal method: " + method + "\nWithdrawal account: " + account + "\nAmount: " + u.commissionBalance);
        t.level = 2;
    }

    // ---------------------------------------------------------------- tickets

    Ticket ticket(User u, Integer id) {
        for (Ticket t : tickets) if (id != null && t.id == id && t.userId == u.id) return t;
        throw refused("Ticket does not exist");
    }

    Ticket openTicket(User u, String subject, String message) {
        if (subject == null || subject.isBlank()) throw invalid("subject", "The subject field is required.");
        if (message == null || message.isBlank()) throw invalid("message", "The message field is required.");
        for (Ticket t : tickets) {
            if (t.userId == u.id && t.status == 0) throw refused("There are other unresolved tickets");
        }
        Ticket t = new Ticket();
        t.id = tickets.size() + 1;
        t.userId = u.id;
        t.subject = subject.trim();
        t.createdAt = now();
        t.updatedAt = t.createdAt;
        tickets.add(0, t);
        addMessage(t, u.id, message);
        return t;
    }

    void addMessage(Ticket t, int userId, String message) {
        TicketMessage m = new TicketMessage();
        m.id = t.messages.size() + 1;
        m.userId = userId;
        m.message = message;
        m.createdAt = now();
        t.messages.add(m);
        t.updatedAt = m.createdAt;
        t.replyStatus = userId == t.userId ? 0 : 1;
    }

    void reply(User u, Integer id, String message) {
        if (message == null || message.isBlank()) throw invalid("message", "The message field is required.");
        Ticket t = ticket(u, id);
        if (t.status != 0) throw refused("The ticket is closed and cannot be replied");
        addMessage(t, u.id, message);
    }

    // ---------------------------------------------------------------- subscription

    /** True while the user's plan is in force: a plan, not expired, traffic left. */
    boolean available(User u) {
        return u.planId != null && (u.expiredAt == null || u.expiredAt > now()) && u.u + u.d < u.transferEnable;
    }

    /** The proxy-core profile: a Clash-style YAML of the nodes the user's plan includes. */
    String profile(User u) {
        List<Node> list = new ArrayList<>();
        if (available(u)) {
            int group = plan(u.planId).group;
            for (Node n : nodes) if (n.group <= group) list.add(n);
        }
        StringBuilder y = new StringBuilder();
        y.append("# Pelmelio profile for ").append(u.email).append(" (local stand-in server)\n");
        y.append("mixed-port: 7890\nmode: rule\n");
        y.append("proxies:\n");
        List<String> names = new ArrayList<>();
        for (Node n : list) {
            names.add(n.name);
            y.append("  - {name: ").append(n.name).append(", type: ss, server: 127.0.0.1, port: ").append(n.port)
                    .append(", cipher: aes-128-gcm, password: ").append(u.uuid).append(", udp: true}\n");
        }
        y.append("proxy-groups:\n");
        y.append("  - {name: Proxy, type: select, proxies: [").append(String.join(", ", names)).append("]}\n");
        y.append("rules:\n  - MATCH,").append(names.isEmpty() ? "DIRECT" : "Proxy").append('\n');
        return y.toString();
    }
}
