package com.galroza.savemoney.server;

/**
 * Service pages: appeals, the material library, questions and videos, feedback, and the fuel and take-out links.
 */
final class ServiceRoutes {
    private final BackendServer server;

    ServiceRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
