package com.galroza.savemoney.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * The money side of the Mine tab: rebate orders, income and withdrawals, Alipay, the team, invitations and the member center.
 * The data file's orders are dated relative to today (months and days ago); an order without a fan is the user's own once claimed, an order
 * naming a fan's invite code is that fan's. A user's team orders are those of the user's fans. The user's own settled commissions less
 * withdrawals are the balance of the profile.
 */
final class MoneyRoutes {
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final BackendServer server;
    private JSONArray orders;
    /** The data file's fans, each naming its inviter's phone. */
    private JSONArray seededFans;
    /** Order number to the phone that claimed it. */
    private final Map<String, String> claims = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> alipays = new ConcurrentHashMap<>();
    private final Map<String, JSONArray> withdrawals = new ConcurrentHashMap<>();

    MoneyRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        orders = server.seedList("orders");
        for (Object order : orders) {
            JSONObject item = (JSONObject) order;
            item.put("order_t", LocalDateTime.now().minusMonths(item.getIntValue("months_ago"))
                    .minusDays(item.getIntValue("days_ago")).format(TIME));
            item.put("status", server.seed.getJSONObject("order_status").getString(item.getString("status_code")));
        }
        seededFans = server.seedList("team_fans");
        for (Object fan : seededFans) {
            JSONObject item = (JSONObject) fan;
            item.put("created_at", LocalDate.now().minusDays(item.getIntValue("days_ago")).toString());
        }
        server.route("orderList", this::orderList);
        server.route("findOrder", this::findOrder);
        server.route("incomeHome", server.signedIn(this::incomeHome));
        server.route("incomeReport", server.signedIn(this::incomeReport));
        server.route("incomeList", server.signedIn(this::incomeList));
        server.route("cashList", server.signedIn(this::cashList));
        server.route("bindAlipay", server.signedIn(this::bindAlipay));
        server.route("withdrawInfo", server.signedIn(this::withdrawInfo));
        server.route("withdraw", server.signedIn(this::withdraw));
        server.route("teamList", server.signedIn(this::teamList));
        server.route("fansDetail", server.signedIn(this::fansDetail));
        server.route("memberCenter", server.signedIn(this::memberCenter));
        server.route("invitePosters", server.signedIn(this::invitePosters));
    }

    private JSONArray select(Predicate<JSONObject> condition) {
        JSONArray chosen = new JSONArray();
        for (Object order : orders) {
            if (condition.test((JSONObject) order)) {
                chosen.add(order);
            }
        }
        return chosen;
    }

    private JSONArray own(BackendServer.Account account) {
        return select(o -> account.phone.equals(claims.get(o.getString("no"))));
    }

    /** A fan's orders: the data file's orders naming the fan's invite code, and those the fan claimed. */
    private JSONArray ordersOf(JSONObject fan) {
        return select(o -> fan.getString("invite_code").equals(o.getString("fan")) || fan.getString("phone").equals(claims.get(o.getString("no"))));
    }

    /** The orders of a user's fans: the team orders. */
    private JSONArray team(JSONArray fans) {
        JSONArray orders = new JSONArray();
        for (Object fan : fans) {
            orders.addAll(ordersOf((JSONObject) fan));
        }
        return orders;
    }

    /** The user's fans: those who bound the user's invite code are direct (type 2), those who bound theirs indirect (type 3). */
    private JSONArray fans(BackendServer.Account account) {
        List<JSONArray> levels = server.team(account.phone, seededFans, this::asFan);
        JSONArray all = new JSONArray();
        for (int level = 0; level < levels.size(); level++) {
            for (Object fan : levels.get(level)) {
                JSONObject item = (JSONObject) ((JSONObject) fan).clone();
                item.put("type", level == 0 ? "2" : "3");
                item.put("order_count", ordersOf(item).size());
                item.put("f_fans_count", server.team(item.getString("phone"), seededFans, this::asFan).get(0).size());
                all.add(item);
            }
        }
        return all;
    }

    /** An account as a fan, joined today: the stand-in starts empty, so it bound the code today. */
    private JSONObject asFan(BackendServer.Account other) {
        JSONObject fan = new JSONObject(true);
        for (String key : new String[]{"invite_code", "name", "avatar", "phone", "wechat", "is_header"}) {
            fan.put(key, other.profile.get(key));
        }
        fan.put("days_ago", 0);
        fan.put("created_at", LocalDate.now().toString());
        return fan;
    }

    /** Without type and platform the request is the super-rebate task list. */
    private JSONObject orderList(BackendServer.Request request) {
        if (request.get("type") == null && request.get("platform") == null) {
            return server.supers.taskOrders(request);
        }
        BackendServer.Account account = server.account(request);
        if (account == null) {
            return BackendServer.error(2001, "请先登录");
        }
        String status = request.get("status") == null ? "0" : request.get("status");
        String start = request.get("start_time");
        String end = request.get("end_time");
        JSONArray list = new JSONArray();
        for (Object order : "team".equals(request.get("type")) ? team(fans(account)) : own(account)) {
            JSONObject item = (JSONObject) order;
            String day = item.getString("order_t").substring(0, 10);
            if (("0".equals(status) || status.equals(item.getString("status_code")))
                    && (request.get("platform") == null || request.get("platform").equals(item.getString("platform")))
                    && (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0)) {
                list.add(item);
            }
        }
        list.sort(Comparator.comparing(o -> ((JSONObject) o).getString("order_t")).reversed());
        JSONObject data = new JSONObject();
        data.put("order", list);
        JSONObject answer = BackendServer.ok(data);
        answer.put("status", "success");
        return answer;
    }

    /** Answers every failure, not being signed in too, with 2000: the only code the app's callback takes for one. */
    private JSONObject findOrder(BackendServer.Request request) {
        BackendServer.Account account = server.account(request);
        if (account == null) {
            return BackendServer.error(2000, "请先登录");
        }
        String number = request.get("order_sn") == null ? "" : request.get("order_sn").trim();
        if (number.isEmpty()) {
            return BackendServer.error(2000, "请输入订单号");
        }
        JSONArray found = select(o -> number.equals(o.getString("no")) && !o.containsKey("fan"));
        if (found.isEmpty() || claims.putIfAbsent(number, account.phone) != null) {
            return BackendServer.error(2000, "订单不存在或已被找回");
        }
        updateProfile(account);
        return BackendServer.ok(found.get(0));
    }

    private static BigDecimal sum(JSONArray list, String field, Predicate<JSONObject> condition) {
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (Object item : list) {
            if (condition.test((JSONObject) item)) {
                total = total.add(new BigDecimal(((JSONObject) item).getString(field)));
            }
        }
        return total;
    }

    private static Predicate<JSONObject> status(String code) {
        return o -> code.equals(o.getString("status_code"));
    }

    /** Orders placed (not invalid) in the period an INCOME_REPORT type names: 1 today, 3 this month, 4 last month. */
    private static Predicate<JSONObject> placed(String type) {
        return o -> {
            LocalDate day = LocalDate.parse(o.getString("order_t").substring(0, 10));
            YearMonth month = YearMonth.from(day);
            boolean inPeriod = "1".equals(type) ? day.equals(LocalDate.now())
                    : "3".equals(type) ? month.equals(YearMonth.now()) : month.equals(YearMonth.now().minusMonths(1));
            return inPeriod && !"14".equals(o.getString("status_code"));
        };
    }

    /** The profile's money figures follow the user's own orders and withdrawals. */
    private void updateProfile(BackendServer.Account account) {
        JSONArray own = own(account);
        BigDecimal settled = sum(own, "pub_share_fee", status("3"));
        BigDecimal cashed = sum(withdrawals.getOrDefault(account.phone, new JSONArray()), "amount", o -> true);
        account.profile.put("profit", settled.toString());
        account.profile.put("already_cash", cashed.toString());
        account.profile.put("balance", settled.subtract(cashed).toString());
        account.profile.put("not_settle", sum(own, "pub_share_fee", status("12")).toString());
        account.profile.put("toady_pub", sum(own, "pub_share_fee", placed("1")).toString());
        account.profile.put("this_month_pub", sum(own, "pub_share_fee", placed("3")).toString());
        account.profile.put("last_month_pub", sum(own, "pub_share_fee", placed("4")).toString());
    }

    private JSONObject incomeHome(BackendServer.Request request, BackendServer.Account account) {
        updateProfile(account);
        return BackendServer.ok(account.profile);
    }

    /** Type 5 is last month's settled orders; the others are the periods of placed(). */
    private JSONObject incomeReport(BackendServer.Request request, BackendServer.Account account) {
        String type = request.get("type") == null ? "1" : request.get("type");
        Predicate<JSONObject> period = "5".equals(type) ? placed("4").and(status("3")) : placed(type);
        JSONObject data = new JSONObject();
        BigDecimal total = BigDecimal.ZERO;
        for (String side : new String[]{"mine", "team"}) {
            JSONArray list = "mine".equals(side) ? own(account) : team(fans(account));
            BigDecimal fee = sum(list, "pub_share_fee", period);
            JSONObject figures = new JSONObject();
            figures.put("count", list.stream().filter(o -> period.test((JSONObject) o)).count());
            figures.put("pub_share_fee", fee.toString());
            data.put(side, figures);
            total = total.add(fee);
        }
        data.put("total_profit", total.toString());
        return BackendServer.ok(data);
    }

    /** The commissions of the user's own settled orders, newest first. */
    private JSONObject incomeList(BackendServer.Request request, BackendServer.Account account) {
        JSONArray income = new JSONArray();
        for (Object order : own(account)) {
            JSONObject item = (JSONObject) order;
            if (status("3").test(item)) {
                JSONObject entry = new JSONObject(true);
                entry.put("title", "订单佣金 " + item.getString("no"));
                entry.put("amount", "+" + item.getString("pub_share_fee"));
                entry.put("created_at", item.getString("order_t"));
                income.add(entry);
            }
        }
        income.sort(Comparator.comparing(o -> ((JSONObject) o).getString("created_at")).reversed());
        JSONObject data = new JSONObject();
        data.put("income", BackendServer.page(income, request.getInt("page", 1), PAGE_SIZE));
        return BackendServer.ok(data);
    }

    private JSONObject cashList(BackendServer.Request request, BackendServer.Account account) {
        JSONArray cash = new JSONArray(withdrawals.getOrDefault(account.phone, new JSONArray()));
        Collections.reverse(cash);
        JSONObject data = new JSONObject();
        data.put("cash_lists", BackendServer.page(cash, request.getInt("page", 1), PAGE_SIZE));
        return BackendServer.ok(data);
    }

    private JSONObject bindAlipay(BackendServer.Request request, BackendServer.Account account) {
        String name = request.get("real_name") == null ? "" : request.get("real_name").trim();
        String number = request.get("account") == null ? "" : request.get("account").trim();
        if (name.isEmpty() || number.isEmpty()) {
            return BackendServer.error(2000, "请填写真实姓名和支付宝账号");
        }
        JSONObject alipay = new JSONObject();
        alipay.put("real_name", name);
        alipay.put("account", number);
        alipays.put(account.phone, alipay);
        account.profile.put("is_bind_alipay", true);
        return BackendServer.ok(null);
    }

    private JSONObject withdrawInfo(BackendServer.Request request, BackendServer.Account account) {
        JSONObject alipay = alipays.get(account.phone);
        if (alipay == null) {
            return BackendServer.error(2000, "请先绑定支付宝");
        }
        updateProfile(account);
        JSONObject limits = server.seed.getJSONObject("withdraw");
        JSONObject data = new JSONObject(true);
        data.put("balance", account.profile.getString("balance"));
        data.put("type", "alipay");
        data.put("account_name", alipay.getString("real_name") + " " + alipay.getString("account"));
        data.put("cash_fee", limits.getString("cash_fee"));
        data.put("capital_cash_lowest_amount", limits.getString("lowest_amount"));
        data.put("comm_cash_lowest_amount", limits.getString("lowest_amount"));
        return BackendServer.ok(data);
    }

    /** Checks the amount against the lowest amount and the balance, then records the withdrawal as pending. */
    private JSONObject withdraw(BackendServer.Request request, BackendServer.Account account) {
        if (!alipays.containsKey(account.phone)) {
            return BackendServer.error(2000, "请先绑定支付宝");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.get("amount")).setScale(2, RoundingMode.DOWN);
        } catch (RuntimeException e) {
            return BackendServer.error(2000, "请输入正确的提现金额");
        }
        String lowest = server.seed.getJSONObject("withdraw").getString("lowest_amount");
        if (amount.compareTo(new BigDecimal(lowest)) < 0) {
            return BackendServer.error(2000, "最低提现金额为" + lowest + "元");
        }
        updateProfile(account);
        if (amount.compareTo(new BigDecimal(account.profile.getString("balance"))) > 0) {
            return BackendServer.error(2000, "余额不足");
        }
        JSONObject record = new JSONObject(true);
        record.put("created_at", LocalDateTime.now().format(TIME));
        record.put("amount", amount.toString());
        record.put("status", "审核中");
        withdrawals.computeIfAbsent(account.phone, phone -> new JSONArray()).add(record);
        updateProfile(account);
        JSONObject answer = BackendServer.ok(null);
        answer.put("msg", "提现申请已提交");
        return answer;
    }

    /** Type 1 all fans, 2 direct, 3 indirect, 4 team leaders; the parent is the user's inviter with the team's counts. */
    private JSONObject teamList(BackendServer.Request request, BackendServer.Account account) {
        String type = request.get("type") == null ? "1" : request.get("type");
        JSONArray all = fans(account);
        JSONArray chosen = new JSONArray();
        int today = 0;
        int yesterday = 0;
        for (Object fan : all) {
            JSONObject item = (JSONObject) fan;
            if ("1".equals(type) || ("4".equals(type) ? item.getIntValue("is_header") == 1 : type.equals(item.getString("type")))) {
                chosen.add(item);
            }
            today += item.getIntValue("days_ago") == 0 ? 1 : 0;
            yesterday += item.getIntValue("days_ago") == 1 ? 1 : 0;
        }
        JSONObject parent = server.parent(account, "team_inviter");
        parent.put("total_fans", all.size());
        parent.put("today_fan", today);
        parent.put("yesterday_fan", yesterday);
        parent.put("total_orders", team(all).size());
        JSONObject data = new JSONObject();
        data.put("parent", parent);
        data.put("fans_data", chosen);
        return BackendServer.ok(data);
    }

    /** A fan of the user's team by invite code: phone, WeChat and the commission of the fan's orders. */
    private JSONObject fansDetail(BackendServer.Request request, BackendServer.Account account) {
        for (Object fan : fans(account)) {
            JSONObject item = (JSONObject) fan;
            if (item.getString("invite_code").equals(request.get("invite_code"))) {
                JSONArray placed = ordersOf(item);
                JSONObject data = new JSONObject(true);
                data.put("phone", item.getString("phone"));
                data.put("wechat", item.getString("wechat"));
                data.put("toady_pub", sum(placed, "pub_share_fee", placed("1")).toString());
                data.put("this_month_pub", sum(placed, "pub_share_fee", placed("3")).toString());
                data.put("last_month_pub", sum(placed, "pub_share_fee", placed("4")).toString());
                return BackendServer.ok(data);
            }
        }
        return BackendServer.error(2000, "粉丝不存在");
    }

    /** Direct and indirect fans and the settled commission of the last days, against the team-leader targets. */
    private JSONObject memberCenter(BackendServer.Request request, BackendServer.Account account) {
        JSONObject targets = server.seed.getJSONObject("member_center");
        LocalDate since = LocalDate.now().minusDays(targets.getIntValue("bc_header_settle_day"));
        JSONArray fans = fans(account);
        JSONArray all = own(account);
        all.addAll(team(fans));
        BigDecimal settled = sum(all, "pub_share_fee",
                status("3").and(o -> !LocalDate.parse(o.getString("order_t").substring(0, 10)).isBefore(since)));
        JSONObject promotion = new JSONObject(true);
        promotion.put("first_count", fans.stream().filter(f -> "2".equals(((JSONObject) f).getString("type"))).count());
        promotion.put("second_count", fans.stream().filter(f -> "3".equals(((JSONObject) f).getString("type"))).count());
        promotion.put("settle_comm", settled.intValue());
        for (String target : new String[]{"bc_header_first_count", "bc_header_second_count", "bc_header_settle_day", "bc_header_settle_comm"}) {
            promotion.put(target, targets.getIntValue(target));
        }
        JSONObject user = new JSONObject();
        user.put("name", account.profile.getString("name"));
        user.put("avatar", account.profile.getString("avatar"));
        JSONObject data = new JSONObject(true);
        data.put("user", user);
        data.put("promotion", promotion);
        data.put("rights", targets.getJSONObject("rights").clone());
        return BackendServer.ok(data);
    }

    /** The posters of the requested type, their share text carrying the user's invite code. */
    private JSONObject invitePosters(BackendServer.Request request, BackendServer.Account account) {
        String code = account.profile.getString("invite_code");
        String type = request.get("type") == null ? "1" : request.get("type");
        JSONArray posters = new JSONArray();
        for (Object poster : server.seedList("posters")) {
            JSONObject item = (JSONObject) poster;
            if (type.equals(item.getString("type"))) {
                item.put("commend", String.format(item.getString("commend"), code));
                posters.add(item);
            }
        }
        if (posters.isEmpty()) {
            return BackendServer.error(2000, "暂无海报");
        }
        JSONObject data = new JSONObject(true);
        data.put("invite_code", code);
        data.put("posters", posters);
        return BackendServer.ok(data);
    }
}
