package com.galroza.savemoney.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Goods search: hot keywords, and Taobao and PDD results matched against the seeded goods.
 */
final class SearchRoutes {
    private final BackendServer server;

    SearchRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("hotKeywords", r -> {
            JSONObject data = new JSONObject();
            data.put("keyword", server.seedList("hot_keywords"));
            return BackendServer.ok(data);
        });
        server.route("superSearch", r -> search(r, "tb", "shop_title", r.get("is_coupon"), r.get("number"), "3", "4", "5", "6"));
        server.route("pddSearch", r -> search(r, "pdd", "mall_name", r.get("with_coupon"), r.get("sort_type"), "5", "6", "3", "4"));
    }

    /**
     * The goods of a platform whose title or shop name contains the keyword, coupon-only if asked,
     * sorted by the code (the four codes given are sales down, sales up, price down, price up),
     * one page of them with the page count. No keyword at all is an error.
     */
    private JSONObject search(BackendServer.Request request, String platform, String shopField, String couponOnly,
                              String sort, String salesDown, String salesUp, String priceDown, String priceUp) {
        String keyword = request.get("keyword");
        if (keyword == null) {
            return BackendServer.error(2000, "请输入搜索关键词");
        }
        keyword = keyword.trim();
        JSONArray found = new JSONArray();
        for (Object item : HomeRoutes.filtered(server.home.goods(platform), couponOnly)) {
            JSONObject goods = (JSONObject) item;
            if (!keyword.isEmpty() && (goods.getString("title").contains(keyword) || goods.getString(shopField).contains(keyword))) {
                found.add(goods);
            }
        }
        HomeRoutes.sort(found, sort, salesDown, salesUp, priceDown, priceUp);
        return HomeRoutes.goodsPage(found, request.getInt("page", 1));
    }
}
