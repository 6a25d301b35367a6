package com.galroza.savemoney.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Service pages: appeals, the material library, questions and videos, feedback, the super-rebate rule pages, and the fuel and take-out links.
 * Appeals and feedback are kept per user (by phone). An appeal's other party is not known here (its order
 * number is taken as given), so the appeals a user receives are those the other users filed.
 */
final class ServiceRoutes {
    private static final int MATERIALS_PER_PAGE = 10;
    private static final int STATUS_PENDING = 1;
    private static final int STATUS_SOLVED = 2;
    private static final int STATUS_REJECTED = 3;
    private final BackendServer server;
    /** The appeals each user filed, oldest first. */
    final Map<String, JSONArray> appeals = new ConcurrentHashMap<>();
    /** The feedback each user sent. */
    final Map<String, JSONArray> feedback = new ConcurrentHashMap<>();
    private final AtomicInteger lastAppealId = new AtomicInteger();

    ServiceRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("typeList", request -> BackendServer.ok(server.seedList("appeal_types")));
        server.route("appealSubmit", server.signedIn(this::appealSubmit));
        server.route("shensuList", server.signedIn(this::shensuList));
        server.route("appealDetail", server.signedIn(this::appealDetail));
        server.route("appealSolve", server.signedIn(this::appealSolve));
        server.route("materialClassify", request -> BackendServer.ok(server.seedList("material_classifies")));
        server.route("classifyCons", this::classifyCons);
        server.route("videoList", this::videoList);
        server.route("normalQuestion", this::normalQuestion);
        server.route("questionDetail", this::questionDetail);
        server.route("agreement", this::agreement);
        server.pages.put("orderRead", "order_read");
        server.pages.put("spreadRule", "spread_rule");
        server.route("feedbackClassify", request -> BackendServer.ok(server.seedList("feedback_classifies")));
        server.route("feedbackSubmit", server.signedIn(this::feedbackSubmit));
        server.route("otherList", request -> BackendServer.ok(server.seedList("take_outs")));
        server.route("inviteLink", this::oilingLink);
        server.route("oilingLink", this::oilingLink);
    }

    /** Whether the user has filed an appeal about the order. */
    boolean appealed(String phone, String orderNo) {
        for (Object appeal : appeals.getOrDefault(phone, new JSONArray())) {
            if (((JSONObject) appeal).getString("order_no").equals(orderNo)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject appealSubmit(BackendServer.Request request, BackendServer.Account account) {
        String type = request.get("appeal");
        String description = request.get("description");
        String orderNo = request.get("order_no");
        if (type == null || !server.seedList("appeal_types").contains(type)) {
            return BackendServer.error(2000, "请选择申诉类型");
        }
        if (description == null || description.trim().isEmpty()) {
            return BackendServer.error(2000, "请填写申诉说明");
        }
        if (orderNo == null || orderNo.isEmpty()) {
            return BackendServer.error(2000, "订单号不能为空");
        }
        if (appealed(account.phone, orderNo)) {
            return BackendServer.error(2000, "您已申诉过");
        }
        JSONObject appeal = new JSONObject(true);
        appeal.put("appeal_id", lastAppealId.incrementAndGet());
        appeal.put("order_no", orderNo);
        appeal.put("appeal_classify", type);
        appeal.put("description", description);
        appeal.put("appeal_img", request.get("appeal_img") == null ? "" : server.image("appeal" + appeal.get("appeal_id")));
        appeal.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        appeal.put("status", STATUS_PENDING);
        appeal.put("solution", "");
        appeal.put("phone", account.phone);
        appeals.computeIfAbsent(account.phone, phone -> new JSONArray()).add(appeal);
        JSONObject answer = BackendServer.ok(null);
        answer.put("msg", "申诉已提交");
        return answer;
    }

    /** Type 1: the appeals the user filed; type 2: those about the user's orders. Newest first. */
    private JSONArray appealsOf(String phone, int type) {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, JSONArray> entry : appeals.entrySet()) {
            if (type == 1 ? entry.getKey().equals(phone) : type == 2 && !entry.getKey().equals(phone)) {
                list.addAll(entry.getValue());
            }
        }
        list.sort((a, b) -> ((JSONObject) b).getIntValue("appeal_id") - ((JSONObject) a).getIntValue("appeal_id"));
        return list;
    }

    private JSONObject shensuList(BackendServer.Request request, BackendServer.Account account) {
        int size = Math.max(1, request.getInt("page_size", 10));
        JSONArray all = appealsOf(account.phone, request.getInt("type", 0));
        JSONArray page = new JSONArray();
        for (Object item : BackendServer.page(all, request.getInt("page", 1), size)) {
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"appeal_id", "created_at", "order_no", "status"}) {
                row.put(key, ((JSONObject) item).get(key));
            }
            page.add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("total_page", (all.size() + size - 1) / size);
        data.put("appeal", page);
        return BackendServer.ok(data);
    }

    private JSONObject findAppeal(BackendServer.Request request, BackendServer.Account account) {
        int id = request.getInt("appeal_id", 0);
        for (Object appeal : appealsOf(account.phone, request.getInt("type", 0))) {
            if (((JSONObject) appeal).getIntValue("appeal_id") == id) {
                return (JSONObject) appeal;
            }
        }
        return null;
    }

    private JSONObject appealDetail(BackendServer.Request request, BackendServer.Account account) {
        JSONObject appeal = findAppeal(request, account);
        if (appeal == null) {
            return BackendServer.error(2000, "申诉不存在");
        }
        JSONObject data = (JSONObject) appeal.clone();
        data.remove("phone");
        data.put("is_edit", request.getInt("type", 0) == 2 && appeal.getIntValue("status") == STATUS_PENDING);
        return BackendServer.ok(data);
    }

    /** Only the other party solves or rejects an appeal, once. */
    private JSONObject appealSolve(BackendServer.Request request, BackendServer.Account account) {
        JSONObject appeal = findAppeal(request, account);
        if (appeal == null) {
            return BackendServer.error(2000, "申诉不存在");
        }
        if (request.getInt("type", 0) != 2) {
            return BackendServer.error(2000, "不能处理自己发起的申诉");
        }
        if (appeal.getIntValue("status") != STATUS_PENDING) {
            return BackendServer.error(2000, "申诉已处理");
        }
        int status = request.getInt("status", 0);
        String solution = request.get("solution");
        if (status != STATUS_SOLVED && status != STATUS_REJECTED) {
            return BackendServer.error(2000, "请选择申诉状态");
        }
        if (solution == null || solution.trim().isEmpty()) {
            return BackendServer.error(2000, "请填写解决/驳回方案");
        }
        appeal.put("status", status);
        appeal.put("solution", solution);
        return BackendServer.ok(null);
    }

    private JSONObject classifyCons(BackendServer.Request request) {
        int classifyId = request.getInt("classify_id", 0);
        boolean known = false;
        for (Object classify : server.seedList("material_classifies")) {
            known |= ((JSONObject) classify).getIntValue("id") == classifyId;
        }
        if (!known) {
            return BackendServer.error(2000, "分类不存在");
        }
        JSONArray cons = new JSONArray();
        for (Object item : server.seedList("materials")) {
            JSONObject material = (JSONObject) item;
            if (material.getIntValue("classify_id") == classifyId) {
                JSONArray images = new JSONArray();
                for (Object image : material.getJSONArray("imgs")) {
                    images.add(server.image(((String) image).substring(4)));
                }
                material.put("imgs", images);
                cons.add(material);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("total_page", (cons.size() + MATERIALS_PER_PAGE - 1) / MATERIALS_PER_PAGE);
        data.put("cons", BackendServer.page(cons, request.getInt("page", 1), MATERIALS_PER_PAGE));
        return BackendServer.ok(data);
    }

    private JSONObject videoList(BackendServer.Request request) {
        JSONArray videos = server.seedList("videos");
        for (Object video : videos) {
            ((JSONObject) video).put("video_url", server.baseUrl + ((JSONObject) video).getString("video_url"));
        }
        return BackendServer.ok(videos);
    }

    /** The sections and their question titles, without the answers. */
    private JSONObject normalQuestion(BackendServer.Request request) {
        JSONArray sections = server.seedList("questions");
        for (Object section : sections) {
            for (Object question : ((JSONObject) section).getJSONArray("s_qas")) {
                ((JSONObject) question).remove("detail");
            }
        }
        return BackendServer.ok(sections);
    }

    private JSONObject questionDetail(BackendServer.Request request) {
        for (Object section : server.seedList("questions")) {
            for (Object question : ((JSONObject) section).getJSONArray("s_qas")) {
                if (((JSONObject) question).getString("id").equals(request.get("qid"))) {
                    JSONObject data = new JSONObject(true);
                    data.put("detail", ((JSONObject) question).getString("detail"));
                    return BackendServer.ok(data);
                }
            }
        }
        return BackendServer.error(2000, "问题不存在");
    }

    /** A text of the data file's "texts" by the name the "agreement" parameter gives. */
    private JSONObject agreement(BackendServer.Request request) {
        String name = request.get("agreement");
        String text = name == null ? null : server.seed.getJSONObject("texts").getString(name);
        if (text == null) {
            return BackendServer.error(2000, "协议不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("agreement", text);
        return BackendServer.ok(data);
    }

    private JSONObject feedbackSubmit(BackendServer.Request request, BackendServer.Account account) {
        String classify = request.get("classify");
        String description = request.get("description");
        if (classify == null || !server.seedList("feedback_classifies").contains(classify)) {
            return BackendServer.error(2000, "请选择反馈类型");
        }
        if (description != null && description.length() > 200) {
            return BackendServer.error(2000, "反馈内容不能超过200字");
        }
        JSONObject entry = new JSONObject(true);
        entry.put("classify", classify);
        entry.put("description", description);
        entry.put("contact", request.get("contact"));
        entry.put("opinion_img", request.get("opinion_img"));
        feedback.computeIfAbsent(account.phone, phone -> new JSONArray()).add(entry);
        return BackendServer.ok(null);
    }

    /** The fuel page for the user, which needs a bound phone. */
    private JSONObject oilingLink(BackendServer.Request request) {
        BackendServer.Account account = server.account(request);
        if (account == null) {
            return BackendServer.error(2001, "请先登录");
        }
        String phone = account.profile.getString("phone");
        if (phone == null || phone.isEmpty()) {
            return BackendServer.error(2006, "未绑定手机号");
        }
        JSONObject data = new JSONObject(true);
        data.put("link", server.seed.getString("oiling_link") + phone);
        return BackendServer.ok(data);
    }
}
