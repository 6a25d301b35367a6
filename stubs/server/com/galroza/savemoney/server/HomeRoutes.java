package com.galroza.savemoney.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;

/**
 * The home screen and its tabs: the index page, goods lists filtered, sorted and paged by the
 * request, the category tree, and the start-up splash ad and agreement texts.
 */
final class HomeRoutes {
    private static final int PAGE_SIZE = 10;
    private final BackendServer server;

    HomeRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("splashAd", r -> BackendServer.ok(server.seed.getJSONObject("splash")));
        server.route("agreementText", this::agreementText);
        server.route("homeIndex", this::homeIndex);
        server.route("banner", this::seckill);
        server.route("taobaoGoods", this::taobaoGoods);
        server.route("pddGoods", this::pddGoods);
        server.route("goodsList", this::goodsList);
        server.route("guessLike", r -> goodsPage(goods("tb"), r.getInt("page", 1)));
        server.route("saleGoods", this::saleGoods);
        server.route("channelGoods", this::channelGoods);
        server.route("seckillList", this::seckillList);
        server.route("superSearchCategory", r -> BackendServer.ok(categoryTree()));
    }

    /** Type 1 asks for the user agreement; anything else for the privacy policy. */
    private JSONObject agreementText(BackendServer.Request request) {
        JSONObject data = new JSONObject();
        data.put("conf", server.seed.getJSONObject("texts").getString("1".equals(request.get("type")) ? "agreement" : "privacy"));
        return BackendServer.ok(data);
    }

    private JSONObject homeIndex(BackendServer.Request request) {
        JSONObject data = new JSONObject(true);
        for (String name : new String[]{"hot_cats", "classifies", "top_banners", "middle_banners", "bottom_banners", "nice_items"}) {
            data.put(name, server.seedList(name));
        }
        data.put("guess_like", BackendServer.page(goods("tb"), 1, PAGE_SIZE));
        JSONObject tqg = new JSONObject();
        tqg.put("countdown", 3600);
        tqg.put("tqg_t", server.seedList("tqg_t"));
        tqg.put("good", server.seedList("seckill"));
        data.put("tqg", tqg);
        data.put("guess_item_id", "0");
        return BackendServer.ok(data);
    }

    /** The flash-sale time slots and the items of the selected slot (is_select 1). */
    private JSONObject seckill(BackendServer.Request request) {
        JSONArray slots = server.seedList("tqg_t");
        String now = null;
        for (Object slot : slots) {
            if (((JSONObject) slot).getIntValue("is_select") == 1) {
                now = ((JSONObject) slot).getString("t");
            }
        }
        JSONObject data = new JSONObject();
        data.put("tqg_t", slots);
        data.put("item", seckillOf(now));
        return BackendServer.ok(data);
    }

    private JSONArray seckillOf(String t) {
        JSONArray items = new JSONArray();
        for (Object item : server.seedList("seckill")) {
            if (((JSONObject) item).getString("t").equals(t)) {
                items.add(item);
            }
        }
        return items;
    }

    /** The items of flash-sale slot t, from the cursor min_id (1 = first); data.min_id is the next. */
    private JSONObject seckillList(BackendServer.Request request) {
        String t = request.get("t");
        if (t == null || t.isEmpty()) {
            return BackendServer.error(2000, "缺少时间段");
        }
        int cursor = request.getInt("min_id", 1);
        JSONObject data = new JSONObject();
        data.put("item", BackendServer.page(seckillOf(t), cursor, PAGE_SIZE));
        data.put("min_id", cursor + 1);
        return BackendServer.ok(data);
    }

    /**
     * Taobao goods, of category cid (or a sub-category) and at most price_max after the coupon
     * when given, only those with a coupon when is_coupon is 1 or true, sorted by number
     * (3/4 sales down/up, 5/6 price down/up), paged by page.
     */
    private JSONObject taobaoGoods(BackendServer.Request request) {
        JSONArray all = new JSONArray();
        String cid = request.get("cid");
        String priceMax = request.get("price_max");
        for (Object item : filtered(goods("tb"), request.get("is_coupon"))) {
            JSONObject goods = (JSONObject) item;
            if ((cid == null || cid.isEmpty() || inCategory(goods.getString("cid"), cid))
                    && (priceMax == null || goods.getDoubleValue("coupon_price") <= Double.parseDouble(priceMax))) {
                all.add(goods);
            }
        }
        sort(all, request.get("number"), "3", "4", "5", "6");
        return goodsPage(all, request.getInt("page", 1));
    }

    /** PDD goods, only those with a coupon when with_coupon is 1 or true, sorted by sort_type (5/6 sales down/up, 3/4 price down/up), paged by page. */
    private JSONObject pddGoods(BackendServer.Request request) {
        JSONArray all = filtered(goods("pdd"), request.get("with_coupon"));
        sort(all, request.get("sort_type"), "5", "6", "3", "4");
        return goodsPage(all, request.getInt("page", 1));
    }

    /** The goods with a coupon when the flag is "1" or "true"; else all of them. */
    static JSONArray filtered(JSONArray goods, String couponOnly) {
        if (!"1".equals(couponOnly) && !"true".equals(couponOnly)) {
            return goods;
        }
        JSONArray withCoupon = new JSONArray();
        for (Object item : goods) {
            if (((JSONObject) item).getDoubleValue("coupon_money") > 0) {
                withCoupon.add(item);
            }
        }
        return withCoupon;
    }

    /** Sorts by the code: the four given codes are sales down, sales up, price down, price up. */
    static void sort(JSONArray goods, String code, String salesDown, String salesUp, String priceDown, String priceUp) {
        String field = code == null ? "" : code.equals(salesDown) || code.equals(salesUp) ? "volume"
                : code.equals(priceDown) || code.equals(priceUp) ? "coupon_price" : "";
        if (field.isEmpty()) {
            return;
        }
        Comparator<Object> by = Comparator.comparingDouble(o -> ((JSONObject) o).getDoubleValue(field));
        goods.sort(code.equals(salesUp) || code.equals(priceUp) ? by : by.reversed());
    }

    /** A goods' category is the asked one or one of its sub-categories (a digit more). */
    private static boolean inCategory(String own, String cid) {
        return own.equals(cid) || cid.startsWith(own) && cid.length() == own.length() + 1;
    }

    JSONArray goods(String platform) {
        JSONArray all = new JSONArray();
        for (Object item : server.seedList("goods")) {
            if (platform.equals(((JSONObject) item).getString("platform"))) {
                all.add(item);
            }
        }
        return all;
    }

    static JSONObject goodsPage(JSONArray all, int page) {
        JSONObject data = new JSONObject();
        data.put("goods", BackendServer.page(all, page, PAGE_SIZE));
        data.put("total_page", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return BackendServer.ok(data);
    }

    /**
     * Goods of a category (cid, or any of its sub-categories) or matching a keyword, sorted by
     * the sort code and paged by min_id (1, 2, …).
     */
    private JSONObject goodsList(BackendServer.Request request) {
        String cid = request.get("cid");
        String keyword = request.get("keyword");
        JSONArray all = new JSONArray();
        for (Object item : goods("tb")) {
            JSONObject goods = (JSONObject) item;
            String own = goods.getString("cid");
            if (cid != null && inCategory(own, cid) || keyword != null && !keyword.isEmpty() && goods.getString("title").contains(keyword)) {
                all.add(goods);
            }
        }
        Comparator<Object> order = sortOrder(request.get("sort"));
        if (order != null) {
            all.sort(order);
        }
        return goodsPage(all, request.getInt("min_id", 1));
    }

    /** 7/4 sales up/down, 1/2 price up/down, 6/3 coupon up/down; anything else keeps the order. */
    static Comparator<Object> sortOrder(String sort) {
        String field;
        boolean up;
        switch (sort == null ? "" : sort) {
            case "7": field = "volume"; up = true; break;
            case "4": field = "volume"; up = false; break;
            case "1": field = "coupon_price"; up = true; break;
            case "2": field = "coupon_price"; up = false; break;
            case "6": field = "coupon_money"; up = true; break;
            case "3": field = "coupon_money"; up = false; break;
            default: return null;
        }
        Comparator<Object> by = Comparator.comparingDouble(o -> ((JSONObject) o).getDoubleValue(field));
        return up ? by : by.reversed();
    }

    /** Hot-sale goods of a sale type, from the cursor min_id (1 = first); data.min_id is the next. */
    private JSONObject saleGoods(BackendServer.Request request) {
        String type = request.get("sale_type");
        JSONArray all = new JSONArray();
        for (Object item : goods("tb")) {
            if (((JSONObject) item).getString("sale_type").equals(type)) {
                all.add(item);
            }
        }
        int cursor = request.getInt("min_id", 1);
        JSONObject data = new JSONObject();
        data.put("goods", BackendServer.page(all, cursor, PAGE_SIZE));
        data.put("min_id", cursor + 1);
        return BackendServer.ok(data);
    }

    /** Pinduoduo goods of a channel, by offset and limit; data.next says whether more follow. */
    private JSONObject channelGoods(BackendServer.Request request) {
        String type = request.get("channel_type");
        JSONArray all = new JSONArray();
        for (Object item : goods("pdd")) {
            if (((JSONObject) item).getString("channel_type").equals(type)) {
                all.add(item);
            }
        }
        int offset = request.getInt("offset", 0);
        int limit = request.getInt("limit", 20);
        JSONArray part = new JSONArray();
        for (int i = offset; i < all.size() && i < offset + limit; i++) {
            part.add(all.get(i));
        }
        JSONObject data = new JSONObject();
        data.put("goods", part);
        data.put("next", offset + limit < all.size());
        return BackendServer.ok(data);
    }

    /**
     * The categories as the discover tab reads them: id, title and children with images; the
     * home tabs without sub-categories (featured, guess-you-like) are left out.
     */
    private JSONArray categoryTree() {
        JSONArray tree = new JSONArray();
        for (Object item : server.seedList("classifies")) {
            JSONObject classify = (JSONObject) item;
            if (classify.getJSONArray("list").isEmpty()) {
                continue;
            }
            JSONObject node = new JSONObject(true);
            node.put("id", classify.getIntValue("cid"));
            node.put("title", classify.getString("name"));
            JSONArray children = new JSONArray();
            for (Object sub : classify.getJSONArray("list")) {
                JSONObject child = new JSONObject(true);
                child.put("id", ((JSONObject) sub).getIntValue("cid"));
                child.put("title", ((JSONObject) sub).getString("name"));
                child.put("image", ((JSONObject) sub).getString("img_url"));
                children.add(child);
            }
            node.put("children", children);
            tree.add(node);
        }
        return tree;
    }
}
