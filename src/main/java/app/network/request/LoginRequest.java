package app.network.request;

import lib.http.api.config.ApiRequest;

/**
 * 登录的请求
 */
public class LoginRequest implements ApiRequest {

    private String phone; //传入的手机号

    private String password; //传入的密码


    /**
     * Phone and password are the only fields; both stay null until their setters are called.
     */
    @Override
    public String getPath() {
        // 登录的请求地址
        return "user/login";
    }

    /**
     * 设置登录的手机号
     * @param phone 手机号
     * @return 自己
     */
    public LoginRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * 设置登录的密码
     * @param password 传入的密码
     * @return 自己
     */
    public LoginRequest setPassword(String password) {
        this.password = password;
        return this;
    }

}
