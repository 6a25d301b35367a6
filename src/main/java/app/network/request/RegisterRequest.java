/*
 * Request for the user/register path carrying phone, password and code. Each setter returns this,
 * so the request can be filled in one chained expression before it is sent.
 */
package app.network.request;

import lib.http.api.config.ApiRequest;

/**
 * @ClassName RegisterRequest
 * @Description 用户注册的请求类
 **/
public class RegisterRequest implements ApiRequest {
    @Override
    public String getPath() {
        return "user/register";
    }

    private String phone;

    private String password;

    private String code;

    public RegisterRequest setCode(String code) {
        this.code = code;
        return this;
    }

    public RegisterRequest setPassword(String password) {
        this.password = password;
        return this;
    }

    public RegisterRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
