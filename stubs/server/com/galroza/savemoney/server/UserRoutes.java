package com.galroza.savemoney.server;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/**
 * Sign-in and the user's own data: codes are kept per phone and logged (there is no SMS service),
 * a phone login with the right code makes the account on first use and hands out a token.
 */
final class UserRoutes {
    private final BackendServer server;

    UserRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("sendCode", this::sendCode);
        server.route("phoneLogin", this::phoneLogin);
        server.route("userInfo", this::userInfo);
    }

    private JSONObject sendCode(BackendServer.Request request) {
        String phone = request.get("phone");
        if (phone == null || !phone.trim().matches("1\\d{10}")) {
            return BackendServer.error(2000, "手机号不合法");
        }
        String code = String.format("%04d", (int) (Math.random() * 10000));
        server.codes.put(phone.trim(), code);
        System.out.println("[backend] code for " + phone.trim() + ": " + code);
        JSONObject data = new JSONObject();
        data.put("verification_key", "key-" + phone.trim());
        return BackendServer.ok(data);
    }

    private JSONObject phoneLogin(BackendServer.Request request) {
        String phone = request.get("phone") == null ? "" : request.get("phone").trim();
        String code = request.get("code");
        if (code == null || !code.equals(server.codes.get(phone))) {
            return BackendServer.error(2000, "验证码错误");
        }
        server.codes.remove(phone);
        JSONObject data = new JSONObject();
        data.put("access_token", signIn(phone));
        data.put("invite_code", server.accounts.get(phone).inviter != null);
        return BackendServer.ok(data);
    }

    /** Makes the phone's account on first use and hands out a new token for it. */
    String signIn(String phone) {
        server.accounts.computeIfAbsent(phone, this::newAccount);
        String token = UUID.randomUUID().toString();
        server.tokens.put(token, phone);
        return token;
    }

    private BackendServer.Account newAccount(String phone) {
        JSONObject profile = JSONObject.parseObject(server.seed.getJSONObject("new_user").toJSONString());
        profile.put("phone", phone);
        profile.put("name", profile.getString("name") + phone.substring(phone.length() - 4));
        profile.put("invite_code", Integer.toString(phone.hashCode() & 0xffffff, 36).toUpperCase());
        profile.put("avatar", server.image("avatar"));
        profile.put("title_img", server.image("level"));
        return new BackendServer.Account(phone, profile);
    }

    private JSONObject userInfo(BackendServer.Request request) {
        BackendServer.Account account = server.account(request);
        return account == null ? BackendServer.error(2001, "请先登录") : BackendServer.ok(account.profile);
    }
}
