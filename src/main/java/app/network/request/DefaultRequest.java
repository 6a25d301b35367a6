/*
 * ApiRequest with an empty path and no fields.
 */
package app.network.request;

import lib.http.api.config.ApiRequest;

/**
 * 路径为空的请求
 */
public class DefaultRequest implements ApiRequest {

    @Override
    public String getPath() {
        return "";
    }
}
