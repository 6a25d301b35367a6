package com.galroza.savemoney.server;

/**
 * The account template screens' requests (user/login, user/register, code/get, …), through the template request client.
 */
final class TemplateRoutes {
    private final BackendServer server;

    TemplateRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
