package com.galroza.savemoney.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on loopback that serves
 * the paths ApiUrls names, seeded from data.json beside it, with users, tokens and what they write
 * kept in memory. Every answer is HTTP 200 with the envelope {code, status, msg, data}.
 */
public final class BackendServer {
    /** The system property ApiUrls.BASE_URL is read from. */
    public static final String BASE_URL_PROPERTY = "savemoney.base_url";
    private static final String RUNNING = "savemoney.backend.running";

    final JSONObject seed;
    final String baseUrl;
    final Map<String, Function<Request, JSONObject>> routes = new HashMap<>();
    /** Paths served as HTML pages, to the name of their text in the data file's "texts". */
    final Map<String, String> pages = new HashMap<>();
    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final UserRoutes users = new UserRoutes(this);
    final HomeRoutes home = new HomeRoutes(this);
    final SearchRoutes search = new SearchRoutes(this);
    final GoodsRoutes goods = new GoodsRoutes(this);
    final MoneyRoutes money = new MoneyRoutes(this);
    final SuperRoutes supers = new SuperRoutes(this);
    final ServiceRoutes service = new ServiceRoutes(this);
    final TemplateRoutes template = new TemplateRoutes(this);
    private static BackendServer current;

    private BackendServer(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        this.seed = JSON.parseObject(new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()),
                StandardCharsets.UTF_8));
        users.register();
        home.register();
        search.register();
        goods.register();
        money.register();
        supers.register();
        service.register();
        template.register();
    }

    /**
     * Starts a fresh server, with the data file's content and no users, at the address the
     * base-URL setting names, stopping one that runs already. Returns the base URL.
     */
    public static synchronized String start() throws IOException {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl == null) {
            throw new IllegalStateException(BASE_URL_PROPERTY + " is not set");
        }
        stop();
        BackendServer backend = new BackendServer(baseUrl);
        URI uri = URI.create(baseUrl);
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", backend::handle);
        server.start();
        System.getProperties().put(RUNNING, server);
        current = backend;
        return baseUrl;
    }

    /** Stops the server if one runs; the app's requests then fail as with no network. */
    public static synchronized void stop() {
        Object running = System.getProperties().remove(RUNNING);
        if (running != null) {
            ((HttpServer) running).stop(0);
        }
    }

    /** For tests: the code the running server issued to a phone, as its log shows it. */
    public static String codeFor(String phone) {
        return current.codes.get(phone);
    }

    /** For tests: signs a phone in (making its account on first use) and returns a token. */
    public static String signIn(String phone) {
        return current.users.signIn(phone);
    }

    void route(String path, Function<Request, JSONObject> handler) {
        routes.put(path, handler);
    }

    /** An absolute URL for an image of the data file. */
    String image(String name) {
        return baseUrl + "img/" + name + ".png";
    }

    /** Turns the data file's image names ("img/x") into absolute URLs, in place. */
    private void expandImages(Object json) {
        if (json instanceof JSONObject) {
            for (Map.Entry<String, Object> entry : ((JSONObject) json).entrySet()) {
                if (entry.getValue() instanceof String && ((String) entry.getValue()).startsWith("img/")) {
                    entry.setValue(image(((String) entry.getValue()).substring(4)));
                } else {
                    expandImages(entry.getValue());
                }
            }
        } else if (json instanceof JSONArray) {
            for (Object item : (JSONArray) json) {
                expandImages(item);
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("img/")) {
                send(exchange, "image/png", placeholderPng(path));
                return;
            }
            if (path.startsWith("video/")) {
                // One placeholder clip for every video the data file names.
                send(exchange, "video/mp4", Files.readAllBytes(new File("stubs/server/video/clip.mp4").toPath()));
                return;
            }
            if (pages.containsKey(path)) {
                String text = seed.getJSONObject("texts").getString(pages.get(path));
                send(exchange, "text/html; charset=utf-8", ("<html><body>" + text + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = new Request(exchange);
            Function<Request, JSONObject> handler = routes.get(path);
            JSONObject answer = handler == null ? error(2000, "no such path: " + path) : handler.apply(request);
            expandImages(answer);
            System.out.println("[backend] " + path + " " + request.params + " -> " + answer.getIntValue("code"));
            send(exchange, "application/json; charset=utf-8", answer.toJSONString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, "application/json; charset=utf-8",
                    error(2000, String.valueOf(e.getMessage())).toJSONString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One solid square whose colour follows the image's name. */
    private static byte[] placeholderPng(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static JSONObject ok(Object data) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", 1000);
        answer.put("status", "SUCCESS");
        answer.put("msg", "ok");
        answer.put("data", data);
        return answer;
    }

    static JSONObject error(int code, String msg) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", code);
        answer.put("status", "ERROR");
        answer.put("msg", msg);
        return answer;
    }

    /** The account the bearer token names, or null. */
    Account account(Request request) {
        String phone = request.token == null ? null : tokens.get(request.token);
        return phone == null ? null : accounts.get(phone);
    }

    /** A route that answers only a signed-in user, handed the account the token names. */
    interface AccountRoute {
        JSONObject answer(Request request, Account account);
    }

    /** Answers 2001 to a request without a known token; else hands it and its account to the route. */
    Function<Request, JSONObject> signedIn(AccountRoute route) {
        return request -> {
            Account account = account(request);
            return account == null ? error(2001, "请先登录") : route.answer(request, account);
        };
    }

    /**
     * A phone's team, from a list of the data file's fans, each naming its inviter's phone, and the
     * accounts, each made a fan by asFan: first those who bound the phone's invite code, then those
     * who bound one of theirs.
     */
    List<JSONArray> team(String phone, JSONArray seeded, Function<Account, JSONObject> asFan) {
        List<JSONArray> levels = new ArrayList<>();
        Set<String> inviters = Set.of(phone);
        for (int level = 0; level < 2; level++) {
            JSONArray fans = new JSONArray();
            for (Object fan : seeded) {
                if (inviters.contains(((JSONObject) fan).getString("inviter"))) {
                    fans.add(fan);
                }
            }
            for (Account other : accounts.values()) {
                if (inviters.contains(String.valueOf(other.inviter))) {
                    fans.add(asFan.apply(other));
                }
            }
            levels.add(fans);
            inviters = fans.stream().map(fan -> ((JSONObject) fan).getString("phone")).collect(Collectors.toSet());
        }
        return levels;
    }

    /**
     * A copy of the parent a team screen shows: the name, phone and avatar of the account's
     * inviter, or the data file's default parent under the given name.
     */
    JSONObject parent(Account account, String seedName) {
        JSONObject parent = (JSONObject) seed.getJSONObject(seedName).clone();
        Account inviter = account.inviter == null ? null : accounts.get(account.inviter);
        if (inviter != null) {
            for (String key : new String[]{"name", "phone", "avatar"}) {
                parent.put(key, inviter.profile.getString(key));
            }
        }
        return parent;
    }

    /** A copy of a list of the data file, so that answers never change the seed. */
    JSONArray seedList(String name) {
        return JSON.parseArray(seed.getJSONArray(name).toJSONString());
    }

    /** One page (1-based) of a list. */
    static JSONArray page(JSONArray all, int page, int size) {
        JSONArray part = new JSONArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            part.add(all.get(i));
        }
        return part;
    }

    /** A user of the app, made by logging in. */
    static final class Account {
        final String phone;
        final JSONObject profile;
        /** The phone of the account whose invite code this one bound, or null. */
        String inviter;
        /** Contacts counted for super-rebate tasks; -1 until counted. */
        int contacts = -1;

        Account(String phone, JSONObject profile) {
            this.phone = phone;
            this.profile = profile;
        }
    }

    /** A request's form, multipart text parts and query, and its bearer token. */
    static final class Request {
        final Map<String, String> params = new HashMap<>();
        final String token;

        Request(HttpExchange exchange) throws IOException {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            token = bearer.isEmpty() ? null : bearer;
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        String get(String name) {
            return params.get(name);
        }

        int getInt(String name, int otherwise) {
            String value = params.get(name);
            try {
                return value == null ? otherwise : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        private void parseForm(String form) throws IOException {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        private void parseMultipart(String body, String boundary) {
            for (String part : body.split("--" + boundary)) {
                int head = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (head < 0 || name < 0 || name > head) {
                    continue;
                }
                String key = part.substring(name + 6, part.indexOf('"', name + 6));
                String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                String header = part.substring(0, head);
                params.put(key, header.contains("filename=\"") ? "file:" + value.length()
                        : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
