/*
 * Request for the user/phone path carrying a new phone number, its verification code and an
 * earlier code. Each setter returns this, so a request can be built in one chained expression.
 */
package app.network.request;

import lib.http.api.config.ApiRequest;

/**
 * 用户重绑定手机号的请求类
 */
public class ChangePhoneRequest implements ApiRequest {

    private String phone; // 手机号

    private String code; // 验证码

    private String preCode; // 先前的验证码

    @Override
    public String getPath() {
        return "user/phone";
    }

    public ChangePhoneRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ChangePhoneRequest setCode(String code) {
        this.code = code;
        return this;
    }

    public ChangePhoneRequest setPreCode(String preCode) {
        this.preCode = preCode;
        return this;
    }

}
