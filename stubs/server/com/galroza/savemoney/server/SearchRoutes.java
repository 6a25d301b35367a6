package com.galroza.savemoney.server;

/**
 * Goods search: hot keywords, and Taobao and PDD results matched against the seeded goods.
 */
final class SearchRoutes {
    private final BackendServer server;

    SearchRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
