package com.galroza.savemoney.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Super-rebate tasks: who may take part (signed in, phone bound, contacts counted), the task list,
 * the gift boxes and how many tasks are left today; grabbing a task, its order through its
 * statuses; the task money (capital and commission), withdrawals to a bound bank card; the fans.
 */
final class SuperRoutes {
    private static final int TASKS_PER_DAY = 3;
    private static final int PAGE_SIZE = 10;
    /** A grabbed task must get its order number within this time, or it lapses. */
    private static final long ORDER_MILLIS = 30 * 60 * 1000L;
    /** The merchant reviews a submitted order within this time; then its refund is paid. */
    private static final long REVIEW_MILLIS = 48 * 60 * 60 * 1000L;
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private final BackendServer server;
    /** The tasks with their counts left and when each ends ("end_at"). */
    private JSONArray tasks;
    private final Map<String, Member> members = new ConcurrentHashMap<>();
    private final AtomicInteger lastNumber = new AtomicInteger(1000);

    SuperRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("superInfo", server.signedIn(this::superInfo));
        server.route("contractNum", server.signedIn(this::contractNum));
        server.route("superGift", this::superGift);
        server.route("superByType", this::superByType);
        server.route("superSurplusMake", this::surplus);
        server.route("goodsDetail", this::goodsDetail);
        server.route("createOrder", server.signedIn(this::createOrder));
        server.route("orderDetail", this::orderDetail);
        server.route("verifyItem", this::verifyItem);
        server.route("submitOrder", server.signedIn(this::submitOrder));
        server.route("giveUpReasons", request -> BackendServer.ok(server.seedList("give_up_reasons")));
        server.route("giveUpOrder", server.signedIn(this::giveUpOrder));
        server.route("superMoney", server.signedIn(this::superMoney));
        server.route("superWithdraw", server.signedIn(this::superWithdraw));
        server.route("superCashList", server.signedIn(this::superCashList));
        server.route("bankList", request -> BackendServer.ok(server.seedList("banks")));
        server.route("bindCard", server.signedIn(this::bindCard));
        server.route("moneyDetails", server.signedIn(this::moneyDetails));
        server.route("superTeamFans", server.signedIn(this::superTeamFans));
        tasks = server.seedList("tasks");
        for (Object task : tasks) {
            ((JSONObject) task).put("end_at", System.currentTimeMillis() + ((JSONObject) task).getLongValue("surplus_t") * 1000);
        }
    }

    /** A user's task orders, money records, withdrawals and bank card. */
    private static final class Member {
        final JSONArray orders = new JSONArray();
        final JSONArray assets = new JSONArray();
        final JSONArray cashs = new JSONArray();
        JSONObject card;
    }

    /** The account's member state, its money records seeded from the data file on first use. */
    private Member member(BackendServer.Account account) {
        return members.computeIfAbsent(account.phone, phone -> {
            Member member = new Member();
            for (Object seed : server.seedList("super_assets")) {
                JSONObject asset = (JSONObject) seed;
                asset.put("created_at", time(System.currentTimeMillis() - asset.getIntValue("days_ago") * DAY_MILLIS));
                member.assets.add(asset);
            }
            return member;
        });
    }

    /** Lapses orders not submitted in time (their task count comes back) and pays reviewed ones. */
    private Member refresh(Member member) {
        long now = System.currentTimeMillis();
        for (Object item : member.orders) {
            JSONObject order = (JSONObject) item;
            if (order.getIntValue("status") == 1 && now > order.getLongValue("deadline")) {
                order.put("status", 4);
                JSONObject task = task(order.getString("task_id"));
                task.put("surplus_count", task.getIntValue("surplus_count") + 1);
            } else if (order.getIntValue("status") == 2 && now > order.getLongValue("deadline")) {
                order.put("status", 7);
                JSONObject asset = new JSONObject(true);
                asset.put("amount_type", "capital");
                asset.put("title", "任务返款");
                asset.put("amount", money(task(order.getString("task_id")).getDoubleValue("back_amount")));
                asset.put("taobao_no", order.getString("order_sn"));
                asset.put("created_at", time(now));
                member.assets.add(asset);
            }
        }
        return member;
    }

    private JSONObject task(String id) {
        return id == null ? null : find(tasks, id);
    }

    /** A task as the lists and the detail show it: with the seconds left until it ends. */
    private static JSONObject taskView(JSONObject task) {
        JSONObject view = (JSONObject) task.clone();
        view.put("surplus_t", Math.max(0, (task.getLongValue("end_at") - System.currentTimeMillis()) / 1000));
        view.remove("end_at");
        return view;
    }

    private JSONObject goodsDetail(BackendServer.Request request) {
        JSONObject task = task(request.get("item_id"));
        if (task == null || !task.getString("batch_id").equals(request.get("batch_id"))) {
            return BackendServer.error(2000, "任务不存在");
        }
        JSONObject con = new JSONObject();
        con.put("note", server.seed.getJSONObject("task_con").getString("note"));
        JSONObject data = new JSONObject();
        data.put("item", taskView(task));
        data.put("con", con);
        return BackendServer.ok(data);
    }

    /** Grabs a task: one unfinished at a time (2007), so many a day, while the task has some left. */
    private JSONObject createOrder(BackendServer.Request request, BackendServer.Account account) {
        JSONObject task = task(request.get("item_id"));
        if (task == null || !task.getString("batch_id").equals(request.get("batch_id"))
                || !task.getString("now_batch").equals(request.get("now_batch"))) {
            return BackendServer.error(2000, "任务不存在");
        }
        Member member = refresh(member(account));
        if (find(member.orders, "status", "1") != null) {
            return BackendServer.error(2007, "您还有未完成的任务，请先完成");
        }
        if (grabbedToday(member) >= TASKS_PER_DAY) {
            return BackendServer.error(2000, "今日可领次数已用完");
        }
        if (task.getIntValue("surplus_count") <= 0 || task.getLongValue("end_at") < System.currentTimeMillis()) {
            return BackendServer.error(2000, "任务已被抢完");
        }
        task.put("surplus_count", task.getIntValue("surplus_count") - 1);
        task.put("volume", task.getIntValue("volume") + 1);
        JSONObject order = new JSONObject(true);
        order.put("no", "RW" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + lastNumber.incrementAndGet());
        order.put("task_id", task.getString("id"));
        order.put("status", 1);
        order.put("created", System.currentTimeMillis());
        order.put("deadline", System.currentTimeMillis() + ORDER_MILLIS);
        member.orders.add(order);
        return BackendServer.ok(orderData(account, order));
    }

    /** The task and its texts of an order, as the task and order detail read them. */
    private JSONObject orderData(BackendServer.Account account, JSONObject order) {
        JSONObject task = task(order.getString("task_id"));
        JSONObject view = new JSONObject(true);
        for (String key : new String[]{"id", "keyword", "pic", "shop_name", "surplus_count", "back_amount", "pay_amount"}) {
            view.put(key, task.get(key));
        }
        view.put("no", order.getString("no"));
        view.put("task_end_at", time(task.getLongValue("end_at")));
        view.put("order_status", order.getIntValue("status"));
        view.put("is_appeal", server.service.appealed(account.phone, order.getString("no")));
        JSONObject data = new JSONObject(true);
        data.put("task", view);
        data.put("con", server.seed.getJSONObject("task_con"));
        return data;
    }

    /** The signed-in user's order by its number, or null. */
    private JSONObject order(BackendServer.Account account, String no) {
        if (account == null || no == null) {
            return null;
        }
        return find(refresh(member(account)).orders, "no", no);
    }

    private JSONObject orderDetail(BackendServer.Request request) {
        JSONObject order = order(server.account(request), request.get("no"));
        return order == null ? BackendServer.error(2000, "订单不存在") : BackendServer.ok(orderData(server.account(request), order));
    }

    /** The link pasted must be the task's item: its id= parameter is the item's number. */
    private JSONObject verifyItem(BackendServer.Request request) {
        JSONObject task = task(request.get("item_id"));
        String url = request.get("item_url");
        if (task == null || url == null || !url.matches(".*[?&]id=" + task.getString("num_iid") + "(&.*)?")) {
            return BackendServer.error(2000, "宝贝链接不正确，请重新查找");
        }
        JSONObject answer = BackendServer.ok(null);
        answer.put("msg", "宝贝链接正确，请下单");
        return answer;
    }

    /** The Taobao order number and amount of a waiting order: it then waits for review. */
    private JSONObject submitOrder(BackendServer.Request request, BackendServer.Account account) {
        JSONObject order = order(account, request.get("no"));
        if (order == null) {
            return BackendServer.error(2000, "订单不存在");
        }
        if (order.getIntValue("status") != 1) {
            return BackendServer.error(2000, "该订单不能再提交");
        }
        String orderSn = request.get("order_sn") == null ? "" : request.get("order_sn").trim();
        if (!orderSn.matches("\\d{10,20}")) {
            return BackendServer.error(2000, "订单号不正确");
        }
        for (Member member : members.values()) {
            if (find(member.orders, "order_sn", orderSn) != null) {
                return BackendServer.error(2000, "该订单号已提交过");
            }
        }
        double amount;
        try {
            amount = Double.parseDouble(request.get("amount").trim());
        } catch (RuntimeException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return BackendServer.error(2000, "支付金额不正确");
        }
        order.put("order_sn", orderSn);
        order.put("amount", money(amount));
        order.put("status", 2);
        order.put("deadline", System.currentTimeMillis() + REVIEW_MILLIS);
        JSONObject answer = BackendServer.ok(null);
        answer.put("msg", "提交成功，等待审核");
        return answer;
    }

    private JSONObject giveUpOrder(BackendServer.Request request, BackendServer.Account account) {
        JSONObject order = order(account, request.get("order_no"));
        if (order == null || order.getIntValue("status") != 1) {
            return BackendServer.error(2000, "该订单不能放弃");
        }
        if (!server.seedList("give_up_reasons").contains(request.get("give_up_info"))) {
            return BackendServer.error(2000, "请选择放弃原因");
        }
        order.put("status", 4);
        order.put("give_up_info", request.get("give_up_info"));
        JSONObject task = task(order.getString("task_id"));
        task.put("surplus_count", task.getIntValue("surplus_count") + 1);
        return BackendServer.ok(null);
    }

    /** 2001 not signed in, 2006 phone not bound, 2000 contacts not yet counted. */
    private JSONObject superInfo(BackendServer.Request request, BackendServer.Account account) {
        if (account.phone == null || account.phone.isEmpty()) {
            return BackendServer.error(2006, "未绑定手机号");
        }
        if (account.contacts < 0) {
            return BackendServer.error(2000, "请先授权读取通讯录");
        }
        return BackendServer.ok(null);
    }

    private JSONObject contractNum(BackendServer.Request request, BackendServer.Account account) {
        int count = request.getInt("count", -1);
        if (count < 0) {
            return BackendServer.error(2000, "通讯录数量不正确");
        }
        account.contacts = count;
        return BackendServer.ok(null);
    }

    /** The task list; with gift_id, the tasks that come with that gift. */
    private JSONObject superGift(BackendServer.Request request) {
        if (server.account(request) == null) {
            return BackendServer.error(2001, "请先登录");
        }
        JSONArray tasks = new JSONArray();
        for (Object task : this.tasks) {
            tasks.add(taskView((JSONObject) task));
        }
        String giftId = request.get("gift_id");
        if (giftId != null) {
            JSONObject gift = find(server.seedList("gifts"), giftId);
            if (gift == null) {
                return BackendServer.error(2000, "礼品不存在");
            }
            JSONArray withGift = new JSONArray();
            for (Object task : tasks) {
                JSONObject copy = (JSONObject) ((JSONObject) task).clone();
                copy.put("title", copy.getString("title") + "（赠" + gift.getString("title") + "）");
                withGift.add(copy);
            }
            tasks = withGift;
        }
        JSONObject data = new JSONObject();
        data.put("items", tasks);
        data.put("total_page", 1);
        return BackendServer.ok(data);
    }

    private JSONObject superByType(BackendServer.Request request) {
        JSONArray gifts = new JSONArray();
        for (Object gift : server.seedList("gifts")) {
            if (((JSONObject) gift).getString("type").equals(request.get("type"))) {
                gifts.add(gift);
            }
        }
        return BackendServer.ok(gifts);
    }

    private JSONObject surplus(BackendServer.Request request) {
        BackendServer.Account account = server.account(request);
        return account == null ? BackendServer.error(2001, "请先登录")
                : BackendServer.ok(Math.max(0, TASKS_PER_DAY - grabbedToday(member(account))));
    }

    private static int grabbedToday(Member member) {
        String today = time(System.currentTimeMillis()).substring(0, 10);
        int count = 0;
        for (Object order : member.orders) {
            count += time(((JSONObject) order).getLongValue("created")).startsWith(today) ? 1 : 0;
        }
        return count;
    }

    /** The user's task orders by status (0: all), newest first: ORDER_LIST asked without type and platform. */
    JSONObject taskOrders(BackendServer.Request request) {
        BackendServer.Account account = server.account(request);
        if (account == null) {
            return BackendServer.error(2001, "请先登录");
        }
        int status = request.getInt("status", 0);
        JSONArray orders = new JSONArray();
        JSONArray all = refresh(member(account)).orders;
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject order = all.getJSONObject(i);
            if (status != 0 && order.getIntValue("status") != status) {
                continue;
            }
            JSONObject task = task(order.getString("task_id"));
            JSONObject row = new JSONObject(true);
            row.put("no", order.getString("no"));
            row.put("title", task.getString("title"));
            row.put("img_url", task.getString("pic"));
            row.put("deposit", task.getString("deposit"));
            row.put("created_at", time(order.getLongValue("created")));
            row.put("status", order.getIntValue("status"));
            row.put("task_status", task.getIntValue("surplus_count") > 0 ? 1 : 0);
            boolean reviewing = order.getIntValue("status") == 2;
            row.put("notice_msg", reviewing ? "审核剩余：" : "");
            row.put("notice_at", reviewing ? (order.getLongValue("deadline") - System.currentTimeMillis()) / 1000 : 0);
            orders.add(row);
        }
        return BackendServer.ok(pageOf("orders", orders, request.getInt("page", 1)));
    }

    /** The balance of "capital" or "comm": what came in less what was withdrawn and not refused. */
    private static double balance(Member member, String type) {
        double balance = 0;
        for (Object asset : member.assets) {
            if (type.equals(((JSONObject) asset).getString("amount_type"))) {
                balance += ((JSONObject) asset).getDoubleValue("amount");
            }
        }
        for (Object cash : member.cashs) {
            if (type.equals(((JSONObject) cash).getString("amount_type")) && ((JSONObject) cash).getIntValue("status") != 2) {
                balance -= ((JSONObject) cash).getDoubleValue("amount");
            }
        }
        return balance;
    }

    /** Commission that came in since the given time. */
    private static double commissionSince(Member member, String since) {
        double sum = 0;
        for (Object asset : member.assets) {
            JSONObject row = (JSONObject) asset;
            if ("comm".equals(row.getString("amount_type")) && row.getString("created_at").compareTo(since) >= 0) {
                sum += row.getDoubleValue("amount");
            }
        }
        return sum;
    }

    private JSONObject superMoney(BackendServer.Request request, BackendServer.Account account) {
        Member member = refresh(member(account));
        JSONObject data = new JSONObject(true);
        String today = time(System.currentTimeMillis()).substring(0, 10);
        data.put("today_pub_comm", money(commissionSince(member, today)));
        data.put("month_pub_comm", money(commissionSince(member, today.substring(0, 8) + "01")));
        data.put("total_comm", money(commissionSince(member, "")));
        double waiting = 0;
        for (Object order : member.orders) {
            if (((JSONObject) order).getIntValue("status") == 2) {
                waiting += task(((JSONObject) order).getString("task_id")).getDoubleValue("back_amount");
            }
        }
        data.put("wait_refund", money(waiting));
        data.put("balance_capital", money(balance(member, "capital")));
        data.put("balance_comm", money(balance(member, "comm")));
        data.put("is_bind_bank", member.card != null);
        if (member.card != null) {
            data.putAll(member.card);
        }
        return BackendServer.ok(data);
    }

    /** Withdraws the whole balance of a kind to the bound card; the record waits for review. */
    private JSONObject superWithdraw(BackendServer.Request request, BackendServer.Account account) {
        String type = request.get("amount_type");
        if (!"capital".equals(type) && !"comm".equals(type)) {
            return BackendServer.error(2000, "提现类型不正确");
        }
        Member member = refresh(member(account));
        if (member.card == null) {
            return BackendServer.error(2000, "请先绑定银行卡");
        }
        double amount = balance(member, type);
        if (amount < 0.01) {
            return BackendServer.error(2000, "可提现余额不足");
        }
        JSONObject cash = new JSONObject(true);
        cash.put("cash_no", "TX" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + lastNumber.incrementAndGet());
        cash.put("amount", money(amount));
        cash.put("amount_type", type);
        cash.put("status", 1);
        cash.put("created_at", time(System.currentTimeMillis()));
        member.cashs.add(cash);
        JSONObject answer = BackendServer.ok(null);
        answer.put("msg", "提现申请已提交");
        return answer;
    }

    private JSONObject superCashList(BackendServer.Request request, BackendServer.Account account) {
        JSONArray cashs = new JSONArray();
        for (Object cash : member(account).cashs) {
            cashs.add(0, cash);
        }
        return BackendServer.ok(pageOf("cashs", cashs, request.getInt("page", 1)));
    }

    private JSONObject bindCard(BackendServer.Request request, BackendServer.Account account) {
        String[] keys = {"account_name", "bank_name", "bank_code", "bank_phone", "addr", "branch_city", "branch_name"};
        JSONObject card = new JSONObject(true);
        for (String key : keys) {
            String value = request.get(key);
            if (value == null || value.trim().isEmpty()) {
                return BackendServer.error(2000, "请完善相关信息");
            }
            card.put(key.equals("addr") ? "detail" : key, value.trim());
        }
        if (!server.seedList("banks").contains(card.getString("bank_name"))) {
            return BackendServer.error(2000, "暂不支持该银行");
        }
        if (!card.getString("bank_code").matches("\\d{16,19}")) {
            return BackendServer.error(2000, "银行卡号不正确");
        }
        if (!card.getString("bank_phone").matches("1\\d{10}")) {
            return BackendServer.error(2000, "预留手机号不正确");
        }
        member(account).card = card;
        JSONObject answer = BackendServer.ok(null);
        answer.put("msg", "绑定成功");
        return answer;
    }

    /** The capital or commission records, newest first. */
    private JSONObject moneyDetails(BackendServer.Request request, BackendServer.Account account) {
        String type = request.get("amount_type");
        JSONArray assets = new JSONArray();
        for (Object asset : refresh(member(account)).assets) {
            if (((JSONObject) asset).getString("amount_type").equals(type)) {
                assets.add(asset);
            }
        }
        assets.sort((a, b) -> ((JSONObject) b).getString("created_at").compareTo(((JSONObject) a).getString("created_at")));
        return BackendServer.ok(pageOf("assets", assets, request.getInt("page", 1)));
    }

    /**
     * The user's fans of a level (1 direct, 2 theirs, 3 and 4 partner levels, which the data file
     * gives its fans) who joined in a month of the past year, with the user's inviter and the fan
     * counts; three direct fans make a partner.
     */
    private JSONObject superTeamFans(BackendServer.Request request, BackendServer.Account account) {
        int level = request.getInt("level", 1);
        int month = request.getInt("month", 0);
        JSONObject parent = server.parent(account, "super_parent");
        int total = 0;
        int today = 0;
        int yesterday = 0;
        int orders = 0;
        int direct = 0;
        JSONArray fans = new JSONArray();
        Calendar joined = Calendar.getInstance();
        List<JSONArray> team = server.team(account.phone, server.seedList("super_fans"), this::asFan);
        team.get(0).forEach(fan -> ((JSONObject) fan).putIfAbsent("level", 1));
        team.get(1).forEach(fan -> ((JSONObject) fan).putIfAbsent("level", 2));
        team.get(0).addAll(team.get(1));
        for (Object item : team.get(0)) {
            JSONObject fan = (JSONObject) item;
            int daysAgo = fan.getIntValue("days_ago");
            total++;
            today += daysAgo == 0 ? 1 : 0;
            yesterday += daysAgo == 1 ? 1 : 0;
            orders += fan.getIntValue("order_count");
            direct += fan.getIntValue("level") == 1 ? 1 : 0;
            joined.setTimeInMillis(System.currentTimeMillis() - daysAgo * DAY_MILLIS);
            if (fan.getIntValue("level") == level && joined.get(Calendar.MONTH) + 1 == month && daysAgo < 365) {
                fan.put("created_at", time(joined.getTimeInMillis()).substring(0, 10));
                fan.put("type", level == 1 ? "2" : "3");
                fans.add(fan);
            }
        }
        parent.put("total_fans", total);
        parent.put("today_fan", today);
        parent.put("yesterday_fan", yesterday);
        parent.put("total_orders", orders);
        JSONObject data = new JSONObject(true);
        data.put("super_partner", direct >= 3 ? 1 : 0);
        data.put("parent", parent);
        data.put("fans_data", fans);
        return BackendServer.ok(data);
    }

    /** An account as a fan, joined today (the stand-in starts empty), with its task orders and its direct fans. */
    private JSONObject asFan(BackendServer.Account other) {
        JSONObject fan = new JSONObject(true);
        for (String key : new String[]{"name", "phone", "avatar", "invite_code"}) {
            fan.put(key, other.profile.getString(key));
        }
        fan.put("days_ago", 0);
        fan.put("order_count", member(other).orders.size());
        fan.put("fan_count", server.accounts.values().stream().filter(fanOf -> other.phone.equals(fanOf.inviter)).count());
        return fan;
    }

    /** One page of a list under the given name, with the number of pages. */
    private static JSONObject pageOf(String name, JSONArray all, int page) {
        JSONObject data = new JSONObject(true);
        data.put("total_page", Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        data.put(name, BackendServer.page(all, page, PAGE_SIZE));
        return data;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static JSONObject find(JSONArray list, String id) {
        return find(list, "id", id);
    }

    private static JSONObject find(JSONArray list, String key, String value) {
        for (Object item : list) {
            if (value.equals(((JSONObject) item).getString(key))) {
                return (JSONObject) item;
            }
        }
        return null;
    }
}
