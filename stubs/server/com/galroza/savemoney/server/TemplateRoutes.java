package com.galroza.savemoney.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The account template screens' requests (user/login, user/register, code/get, …), through the template request client.
 * Its accounts are a phone and a password; its token comes back as the form param "token". Codes
 * are issued and logged as for the phone login.
 */
final class TemplateRoutes {
    private final BackendServer server;
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger uploads = new AtomicInteger();

    TemplateRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
        // The template screens read no data from this answer, and the code stays in the log.
        server.route("code/get", r -> {
            JSONObject answer = server.users.sendCode(r);
            answer.remove("data");
            return answer;
        });
        server.route("code/checkout", r -> codeMatches(r) ? BackendServer.ok(null) : BackendServer.error(2000, "验证码错误"));
        server.route("user/register", this::register);
        server.route("user/login", this::login);
        server.route("user/password", this::resetPassword);
        server.route("user/phone", this::changePhone);
        server.route("user/logout", r -> tokens.remove(String.valueOf(r.get("token"))) == null
                ? BackendServer.error(2001, "请先登录") : BackendServer.ok(null));
        server.route("user/info", this::info);
        server.route("update/image", this::updateImage);
    }

    private boolean codeMatches(BackendServer.Request request) {
        String code = request.get("code");
        return code != null && code.equals(server.codes.get(String.valueOf(request.get("phone"))));
    }

    private JSONObject register(BackendServer.Request request) {
        String phone = request.get("phone");
        String password = request.get("password");
        if (!codeMatches(request)) {
            return BackendServer.error(2000, "验证码错误");
        }
        if (password == null || password.length() < 6) {
            return BackendServer.error(2000, "密码至少6位");
        }
        if (passwords.putIfAbsent(phone, password) != null) {
            return BackendServer.error(2000, "该手机号已注册");
        }
        server.codes.remove(phone);
        return BackendServer.ok(null);
    }

    private JSONObject login(BackendServer.Request request) {
        String password = request.get("password");
        if (password == null || !password.equals(passwords.get(String.valueOf(request.get("phone"))))) {
            return BackendServer.error(2000, "手机号或密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, request.get("phone"));
        JSONObject data = new JSONObject();
        data.put("value", token);
        return BackendServer.ok(data);
    }

    private JSONObject resetPassword(BackendServer.Request request) {
        String phone = request.get("phone");
        String password = request.get("password");
        if (!codeMatches(request)) {
            return BackendServer.error(2000, "验证码错误");
        }
        if (!passwords.containsKey(phone)) {
            return BackendServer.error(2000, "该手机号未注册");
        }
        if (password == null || password.length() < 6) {
            return BackendServer.error(2000, "密码至少6位");
        }
        passwords.put(phone, password);
        server.codes.remove(phone);
        return BackendServer.ok(null);
    }

    /** Moves the signed-in account to a new phone, with the code sent to the new phone. */
    private JSONObject changePhone(BackendServer.Request request) {
        String old = tokens.get(String.valueOf(request.get("token")));
        String phone = request.get("phone");
        if (old == null) {
            return BackendServer.error(2001, "请先登录");
        }
        if (!codeMatches(request)) {
            return BackendServer.error(2000, "验证码错误");
        }
        if (passwords.containsKey(phone)) {
            return BackendServer.error(2000, "该手机号已注册");
        }
        passwords.put(phone, passwords.remove(old));
        tokens.replaceAll((token, owner) -> owner.equals(old) ? phone : owner);
        server.codes.remove(phone);
        return BackendServer.ok(null);
    }

    private JSONObject info(BackendServer.Request request) {
        String phone = tokens.get(String.valueOf(request.get("token")));
        if (phone == null) {
            return BackendServer.error(2001, "请先登录");
        }
        JSONObject data = new JSONObject();
        data.put("phone", phone);
        return BackendServer.ok(data);
    }

    /** Takes an uploaded image and answers a URL for it. */
    private JSONObject updateImage(BackendServer.Request request) {
        String image = request.get("image");
        if (image == null || !image.startsWith("file:") || image.equals("file:0")) {
            return BackendServer.error(2000, "请选择图片");
        }
        return BackendServer.ok(server.image("upload" + uploads.incrementAndGet()));
    }
}
