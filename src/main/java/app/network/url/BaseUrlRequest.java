package app.network.url;

import lib.http.api.config.ApiRequest;

/**
 * A request whose getPath() is a full URL of another server rather than a path on the app's own.
 */
public abstract class BaseUrlRequest implements ApiRequest {
}
