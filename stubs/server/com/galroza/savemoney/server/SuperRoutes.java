package com.galroza.savemoney.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Super-rebate tasks: who may take part (signed in, phone bound, contacts counted), the task list,
 * the gift boxes and how many tasks are left today.
 */
final class SuperRoutes {
    private static final int TASKS_PER_DAY = 3;
    private final BackendServer server;

    SuperRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("superInfo", this::superInfo);
        server.route("contractNum", this::contractNum);
        server.route("superGift", this::superGift);
        server.route("superByType", this::superByType);
        server.route("superSurplusMake", this::surplus);
    }

    /** 2001 not signed in, 2006 phone not bound, 2000 contacts not yet counted. */
    private JSONObject superInfo(BackendServer.Request request) {
        BackendServer.Account account = server.account(request);
        if (account == null) {
            return BackendServer.error(2001, "请先登录");
        }
        if (account.phone == null || account.phone.isEmpty()) {
            return BackendServer.error(2006, "未绑定手机号");
        }
        if (account.contacts < 0) {
            return BackendServer.error(2000, "请先授权读取通讯录");
        }
        return BackendServer.ok(null);
    }

    private JSONObject contractNum(BackendServer.Request request) {
        BackendServer.Account account = server.account(request);
        if (account == null) {
            return BackendServer.error(2001, "请先登录");
        }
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
        JSONArray tasks = server.seedList("tasks");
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
                : BackendServer.ok(Math.max(0, TASKS_PER_DAY - account.tasksToday));
    }

    /** The user's task orders by status: ORDER_LIST asked without type and platform. */
    JSONObject taskOrders(BackendServer.Request request) {
        return BackendServer.error(2000, "暂无订单");
    }

    private static JSONObject find(JSONArray list, String id) {
        for (Object item : list) {
            if (id.equals(((JSONObject) item).getString("id"))) {
                return (JSONObject) item;
            }
        }
        return null;
    }
}
