/*
 * Request for the code/checkout path with a phone number and a code, both set through setters that
 * return this for chaining.
 */
package app.network.request;

import lib.http.api.config.ApiRequest;

/**
 * @ClassName CheckCodeRequest
 * @Description 验证码验证的请求类
 **/
public class CheckCodeRequest implements ApiRequest {
    @Override
    public String getPath() {
        return "code/checkout";
    }

    private String phone;

    private String code;

    public CheckCodeRequest setCode(String code) {
        this.code = code;
        return this;
    }

    public CheckCodeRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
