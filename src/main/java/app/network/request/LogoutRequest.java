/*
 * ApiRequest for the user/logout path, with no fields.
 */
package app.network.request;

import lib.http.api.config.ApiRequest;

/**
 * 登录用户注销请求类
 */
public class LogoutRequest implements ApiRequest {
    @Override
    public String getPath() {
        return "user/logout";
    }
}
