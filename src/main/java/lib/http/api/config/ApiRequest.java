package lib.http.api.config;

/**
 * A request of the template HTTP layer (com.hjq.http.EasyHttp): its fields are sent as
 * the form params.
 */
public interface ApiRequest {

    /** The path on the server, or a full URL. */
    String getPath();
}
