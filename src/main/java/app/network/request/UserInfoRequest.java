/*
 * ApiRequest for the user/info path, with no fields.
 */
package app.network.request;

import lib.http.api.config.ApiRequest;

/**
 * 用户信息的请求类
 */
public class UserInfoRequest implements ApiRequest {
    @Override
    public String getPath() {
        return "user/info";
    }
}
