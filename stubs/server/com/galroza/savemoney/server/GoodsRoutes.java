package com.galroza.savemoney.server;

/**
 * One goods item: its detail, coupon, share texts and recommendations, the user's favorites, and Taobao authorization.
 */
final class GoodsRoutes {
    private final BackendServer server;

    GoodsRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
