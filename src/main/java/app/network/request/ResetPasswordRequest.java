/*
 * Request for the user/password path carrying the code, phone and new password. Each setter
 * returns this, so all three can be filled in one chained expression.
 */
package app.network.request;

import lib.http.api.config.ApiRequest;

/**
 * 重置用户密码请求类
 */
public class ResetPasswordRequest implements ApiRequest {

    private String code; // 验证码

    private String phone; // 手机号

    private String password; // 要重置的密码

    @Override
    public String getPath() {
        return "user/password";
    }

    public ResetPasswordRequest setCode(String code) {
        this.code = code;
        return this;
    }

    public ResetPasswordRequest setPassword(String password) {
        this.password = password;
        return this;
    }

    public ResetPasswordRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

}
