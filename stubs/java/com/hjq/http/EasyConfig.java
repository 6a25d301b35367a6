// Stand-in for EasyHttp's EasyConfig (com.hjq.http.EasyConfig).
package com.hjq.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The global settings of the template HTTP layer: params sent with every request.
 */
public final class EasyConfig {

    private static final EasyConfig INSTANCE = new EasyConfig();

    private final Map<String, String> params = new LinkedHashMap<>();

    private EasyConfig() {
    }

    /** The one config. */
    public static EasyConfig getInstance() {
        return INSTANCE;
    }

    /** Adds a param sent with every request (e.g. the token after login). */
    public EasyConfig addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
