// Stand-in for EasyHttp's EasyConfig (com.hjq.http), under the name the code uses.
package c.d.a;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The global settings of the template HTTP layer: params sent with every request.
 */
public final class b_2 {

    private static final b_2 INSTANCE = new b_2();

    private final Map<String, String> params = new LinkedHashMap<>();

    private b_2() {
    }

    /** The one config. */
    public static b_2 d() {
        return INSTANCE;
    }

    /** Adds a param sent with every request (e.g. the token after login). */
    public b_2 b(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
