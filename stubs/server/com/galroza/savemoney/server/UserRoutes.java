package com.galroza.savemoney.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sign-in and the user's own data: codes are kept per phone and logged (there is no SMS service),
 * a phone login with the right code makes the account on first use and hands out a token.
 */
final class UserRoutes {
    private final BackendServer server;
    /** The phone each bound WeChat uid belongs to. */
    private final Map<String, String> wechatUids = new ConcurrentHashMap<>();

    UserRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("sendCode", this::sendCode);
        server.route("phoneLogin", this::phoneLogin);
        server.route("userInfo", this::userInfo);
        server.route("wechatLogin", this::wechatLogin);
        server.route("bindInviteCode", server.signedIn(this::bindInviteCode));
        server.route("customerService", r -> BackendServer.ok(server.seed.getJSONObject("customer_service")));
        server.route("bindWechat", this::bindWechat);
        server.route("bindPhone", this::bindPhone);
        server.route("writeWechat", this::writeWechat);
    }

    JSONObject sendCode(BackendServer.Request request) {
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
        return loginAnswer(phone, "登录成功");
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

    private JSONObject wechatLogin(BackendServer.Request request) {
        String phone = request.get("uid") == null ? null : wechatUids.get(request.get("uid"));
        if (phone == null) {
            return BackendServer.error(2006, "请先绑定手机号");
        }
        return loginAnswer(phone, "登录成功");
    }

    private JSONObject loginAnswer(String phone, String msg) {
        JSONObject data = new JSONObject();
        data.put("access_token", signIn(phone));
        data.put("invite_code", server.accounts.get(phone).inviter != null);
        JSONObject answer = BackendServer.ok(data);
        answer.put("msg", msg);
        return answer;
    }

    private JSONObject bindInviteCode(BackendServer.Request request, BackendServer.Account account) {
        String code = request.get("invite_code") == null ? "" : request.get("invite_code").trim();
        for (BackendServer.Account inviter : server.accounts.values()) {
            if (inviter != account && code.equalsIgnoreCase(inviter.profile.getString("invite_code"))) {
                account.inviter = inviter.phone;
                return BackendServer.ok(null);
            }
        }
        return BackendServer.error(2000, "暂无用户");
    }

    private JSONObject bindWechat(BackendServer.Request request) {
        BackendServer.Account account = server.account(request);
        String uid = request.get("uid");
        if (account == null) {
            return BackendServer.error(2001, "请先登录");
        }
        if (uid == null || uid.isEmpty() || wechatUids.containsKey(uid)) {
            return BackendServer.error(2000, "该微信已绑定其他账号");
        }
        wechatUids.put(uid, account.phone);
        account.profile.put("is_bind_wechat", true);
        return BackendServer.ok(null);
    }

    /**
     * Binds a phone to the signed-in account, or changes it, with the code sent to the new phone;
     * without a sign-in it logs the phone in. Either way the answer is a new login.
     */
    private JSONObject bindPhone(BackendServer.Request request) {
        String phone = request.get("phone") == null ? "" : request.get("phone").trim();
        String code = request.get("code");
        if (code == null || !code.equals(server.codes.get(phone))) {
            return BackendServer.error(2000, "验证码错误");
        }
        BackendServer.Account account = server.account(request);
        if (account != null && !account.phone.equals(phone)) {
            if (server.accounts.containsKey(phone)) {
                return BackendServer.error(2000, "该手机号已绑定其他账号");
            }
            BackendServer.Account moved = new BackendServer.Account(phone, account.profile);
            moved.inviter = account.inviter;
            moved.contacts = account.contacts;
            moved.profile.put("phone", phone);
            server.accounts.remove(account.phone);
            server.accounts.put(phone, moved);
            server.tokens.values().removeIf(account.phone::equals);
            wechatUids.replaceAll((uid, owner) -> owner.equals(account.phone) ? phone : owner);
        }
        server.codes.remove(phone);
        return loginAnswer(phone, "绑定成功");
    }

    private JSONObject writeWechat(BackendServer.Request request) {
        BackendServer.Account account = server.account(request);
        String wechat = request.get("wechat") == null ? "" : request.get("wechat").trim();
        if (account == null) {
            return BackendServer.error(2001, "请先登录");
        }
        if (wechat.isEmpty()) {
            return BackendServer.error(2000, "请输入微信号");
        }
        account.profile.put("wechat", wechat);
        JSONObject answer = BackendServer.ok(null);
        answer.put("msg", "保存成功");
        return answer;
    }
}
