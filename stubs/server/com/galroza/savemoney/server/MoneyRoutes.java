package com.galroza.savemoney.server;

/**
 * The money side of the Mine tab: rebate orders, income and withdrawals, Alipay, the team, invitations and the member center.
 */
final class MoneyRoutes {
    private final BackendServer server;

    MoneyRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
