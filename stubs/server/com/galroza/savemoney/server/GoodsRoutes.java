package com.galroza.savemoney.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One goods item: its detail, coupon, share texts and recommendations, the user's favorites, and Taobao authorization.
 */
final class GoodsRoutes {
    private static final int PAGE_SIZE = 10;
    private final BackendServer server;
    /** Per phone: the favorite goods as "platform:item_id", the latest first. */
    private final Map<String, List<String>> favorites = new ConcurrentHashMap<>();
    /** The phones whose owners finished Taobao authorization. */
    private final Set<String> authorized = ConcurrentHashMap.newKeySet();
    /** The authorization pages handed out and not yet opened: state to phone. */
    private final Map<String, String> authStates = new ConcurrentHashMap<>();

    GoodsRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("shopDetail", this::shopDetail);
        server.route("couponInfo", this::couponInfo);
        server.route("goodsRecommend", this::goodsRecommend);
        server.route("goodsH5", this::goodsH5);
        server.route("similarGoods", this::similarGoods);
        server.route("addFavorite", r -> favorite(r, true));
        server.route("unfavorite", r -> favorite(r, false));
        server.route("collectList", server.signedIn(this::collectList));
        server.route("goodsShare", server.signedIn(this::goodsShare));
        server.route("taobaoAuth", server.signedIn(this::taobaoAuth));
        server.route("taobaoAuthorize", this::taobaoAuthorize);
    }

    /** The seeded item of a platform ("tb", "pdd", or null for either) with that id, or null. */
    private JSONObject find(String platform, String itemId) {
        for (Object item : server.seedList("goods")) {
            JSONObject goods = (JSONObject) item;
            if (goods.getString("item_id").equals(itemId) && (platform == null || platform.equals(goods.getString("platform")))) {
                return goods;
            }
        }
        return null;
    }

    private boolean isFavorite(BackendServer.Account account, String platform, String itemId) {
        return account != null && favorites.getOrDefault(account.phone, new CopyOnWriteArrayList<>()).contains(platform + ":" + itemId);
    }

    /** A Taobao item with the user's favorite and authorization flags, its shop and its commissions. */
    private JSONObject shopDetail(BackendServer.Request request) {
        JSONObject goods = find("tb", request.get("item_id"));
        if (goods == null) {
            return BackendServer.error(2000, "商品不存在");
        }
        BackendServer.Account account = server.account(request);
        JSONObject item = new JSONObject(true);
        for (String name : new String[]{"title", "pic", "price", "coupon_price", "coupon_money", "coupon_url",
                "coupon_start_time", "coupon_end_time", "tkl_pwd", "volume", "platform"}) {
            item.put(name, goods.get(name));
        }
        JSONArray images = new JSONArray();
        for (Object image : goods.getJSONArray("taobao_image")) {
            images.add(server.image(((String) image).substring(4)));
        }
        item.put("taobao_image", images);
        item.put("is_collect", isFavorite(account, "tb", goods.getString("item_id")));
        item.put("is_bind", account != null && authorized.contains(account.phone));
        item.put("is_header", account == null ? "0" : account.profile.getString("is_header"));
        JSONObject shop = new JSONObject(true);
        shop.put("shop_name", goods.getString("shop_title"));
        shop.put("seller_nick", goods.getString("shop_title"));
        JSONObject comm = new JSONObject(true);
        comm.put("self_buy", goods.getString("comm_amount"));
        comm.put("subsidy", goods.getString("comm_amount"));
        JSONObject data = new JSONObject(true);
        data.put("item", item);
        data.put("shop", shop);
        data.put("comm", comm);
        return BackendServer.ok(data);
    }

    /** The coupon of a Taobao item (the app sends its id as itemid). */
    private JSONObject couponInfo(BackendServer.Request request) {
        JSONObject goods = find("tb", request.get("itemid"));
        if (goods == null) {
            return BackendServer.error(2000, "商品不存在");
        }
        JSONObject data = new JSONObject(true);
        for (String name : new String[]{"coupon_url", "coupon_money", "coupon_start_time", "coupon_end_time"}) {
            data.put(name, goods.get(name));
        }
        return BackendServer.ok(data);
    }

    /** The address of an item's H5 detail, for either platform; its status is the lower-case one the app compares. */
    private JSONObject goodsRecommend(BackendServer.Request request) {
        JSONObject goods = find(null, request.get("item_id"));
        if (goods == null) {
            return BackendServer.error(2000, "商品不存在");
        }
        JSONObject data = new JSONObject();
        data.put("url", server.baseUrl + "goodsH5?item_id=" + goods.getString("item_id"));
        JSONObject answer = BackendServer.ok(data);
        answer.put("status", "success");
        return answer;
    }

    /**
     * The H5 detail of an item of either platform: its shop's id and icon, and its description page
     * and pictures as addresses without the scheme, which the app puts in front.
     */
    private JSONObject goodsH5(BackendServer.Request request) {
        JSONObject goods = find(null, request.get("item_id"));
        if (goods == null) {
            return BackendServer.error(2000, "商品不存在");
        }
        JSONObject seller = new JSONObject();
        seller.put("shopId", goods.getString("shop_id"));
        seller.put("shopIcon", server.image(goods.getString("shop_id")));
        JSONArray images = new JSONArray();
        for (Object image : goods.containsKey("taobao_image") ? goods.getJSONArray("taobao_image") : List.of(goods.getString("pic"))) {
            images.add(withoutScheme(server.image(((String) image).substring(4))));
        }
        JSONObject item = new JSONObject();
        item.put("taobaoDescUrl", withoutScheme(server.image(goods.getString("item_id") + "_desc")));
        item.put("images", images);
        JSONObject data = new JSONObject();
        data.put("seller", seller);
        data.put("item", item);
        return BackendServer.ok(data);
    }

    private static String withoutScheme(String url) {
        return url.substring(url.indexOf(':') + 1);
    }

    /** A Pinduoduo item with the user's favorite flag; its coupon_url is the path the Pinduoduo app opens. */
    private JSONObject similarGoods(BackendServer.Request request) {
        JSONObject goods = find("pdd", request.get("item_id"));
        if (goods == null) {
            return BackendServer.error(2000, "商品不存在");
        }
        JSONObject item = new JSONObject(true);
        for (String name : new String[]{"title", "pic", "price", "coupon_price", "coupon_money", "coupon_url", "volume"}) {
            item.put(name, goods.get(name));
        }
        item.put("is_collect", isFavorite(server.account(request), "pdd", goods.getString("item_id")));
        JSONObject data = new JSONObject();
        data.put("item", item);
        return BackendServer.ok(data);
    }

    /** Adds (or removes) an item of the platform to the user's favorites. */
    private JSONObject favorite(BackendServer.Request request, boolean add) {
        BackendServer.Account account = server.account(request);
        if (account == null) {
            return BackendServer.error(2001, "请先登录");
        }
        String platform = request.get("platform");
        JSONObject goods = find(platform == null ? "" : platform, request.get("item_id"));
        if (goods == null) {
            return BackendServer.error(2000, "商品不存在");
        }
        List<String> list = favorites.computeIfAbsent(account.phone, phone -> new CopyOnWriteArrayList<>());
        String key = platform + ":" + goods.getString("item_id");
        list.remove(key);
        if (add) {
            list.add(0, key);
        }
        return BackendServer.ok(null);
    }

    /** One page of the user's favorites of a platform, the latest first. */
    private JSONObject collectList(BackendServer.Request request, BackendServer.Account account) {
        String platform = request.get("platform");
        JSONArray all = new JSONArray();
        for (String key : favorites.getOrDefault(account.phone, new CopyOnWriteArrayList<>())) {
            if (key.startsWith(platform + ":")) {
                JSONObject goods = find(platform, key.substring(platform.length() + 1));
                JSONObject row = new JSONObject(true);
                for (String name : new String[]{"item_id", "pic", "title", "coupon_price", "price", "coupon_money", "comm_amount", "volume"}) {
                    row.put(name, goods.getString(name));
                }
                all.add(row);
            }
        }
        JSONObject data = new JSONObject();
        data.put("collect_lists", BackendServer.page(all, request.getInt("page", 1), PAGE_SIZE));
        return BackendServer.ok(data);
    }

    /**
     * The share image and texts of an item: the recommendation carries the Taobao password sent
     * (or the Pinduoduo coupon link) and the sharer's invite code.
     */
    private JSONObject goodsShare(BackendServer.Request request, BackendServer.Account account) {
        String platform = request.get("platform");
        JSONObject goods = find(platform == null ? "" : platform, request.get("item_id"));
        if (goods == null) {
            return BackendServer.error(2000, "商品不存在");
        }
        String password = request.get("tbk_pwd");
        if ("tb".equals(platform) && (password == null || password.isEmpty())) {
            return BackendServer.error(2000, "淘口令不能为空");
        }
        String recommend = goods.getString("title") + "\n原价：￥" + goods.getString("price")
                + "\n券后价：￥" + goods.getString("coupon_price") + "\n"
                + ("tb".equals(platform) ? "复制这条信息" + password + "，打开手机淘宝即可领券购买"
                : "领券链接：pinduoduo://com.xunmeng.pinduoduo/" + goods.getString("coupon_url"))
                + "\n邀请码：" + account.profile.getString("invite_code");
        String evaluate = "已有" + goods.getString("volume") + "人购买，领" + goods.getString("coupon_money")
                + "元券后只要" + goods.getString("coupon_price") + "元";
        JSONObject data = new JSONObject(true);
        data.put("share_img", server.image(goods.getString("item_id") + "_share"));
        data.put("recommend", recommend);
        data.put("evaluate", evaluate);
        return BackendServer.ok(data);
    }

    /** The page that authorizes Taobao for this user; opening it (taobaoAuthorize) finishes the authorization. */
    private JSONObject taobaoAuth(BackendServer.Request request, BackendServer.Account account) {
        String state = UUID.randomUUID().toString();
        authStates.put(state, account.phone);
        JSONObject data = new JSONObject();
        data.put("auth_url", server.baseUrl + "taobaoAuthorize?state=" + state);
        return BackendServer.ok(data);
    }

    /** Where the Taobao authorization page returns: the state names the user who asked, once. */
    private JSONObject taobaoAuthorize(BackendServer.Request request) {
        String phone = request.get("state") == null ? null : authStates.remove(request.get("state"));
        if (phone == null) {
            return BackendServer.error(2000, "授权已失效");
        }
        authorized.add(phone);
        return BackendServer.ok(null);
    }
}
