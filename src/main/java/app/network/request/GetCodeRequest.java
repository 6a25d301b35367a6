/*
 * Request for the code/get path carrying only a phone number; setPhone returns this for chaining.
 */
package app.network.request;

import lib.http.api.config.ApiRequest;

/**
 * @ClassName GetCodeRequest.java
 * @Description 验证码获取的请求
 */
public class GetCodeRequest implements ApiRequest {
    @Override
    public String getPath() {
        //验证码获取的请求地址
        return "code/get";
    }

    private String phone;

    public GetCodeRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
