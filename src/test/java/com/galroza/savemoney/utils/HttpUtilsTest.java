package com.galroza.savemoney.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galroza.savemoney.common.MyApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private HttpServer server;
    private final AtomicReference<String> form = new AtomicReference<>();
    private final AtomicReference<String> auth = new AtomicReference<>();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port; the URL reads it back later.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            // The body arrives form-encoded and is decoded so that the checks compare plain text;
            // the field order is not fixed, so the checks use contains.
            form.set(URLDecoder.decode(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), "UTF-8"));
            auth.set(exchange.getRequestHeaders().getFirst("Authorization"));
            // A fixed reply that the callback must hand on unchanged.
            byte[] body = "{\"code\":1000,\"status\":\"SUCCESS\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Zero means stop at once, with no wait for open exchanges.
        server.stop(0);
    }

    @Test
    public void postFormSendsFieldsAndStoredTokenAndHandsOnTheBody() throws Exception {
        // A token saved beforehand must come out as a Bearer header.
        PrefsUtils.saveToken(MyApplication.getContext(), "tok-42");
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", "13800000000");
        // An Integer value is expected to go out as its decimal text.
        params.put("page", 2);
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> reply = new AtomicReference<>();

        HttpUtils.postForm("http://127.0.0.1:" + server.getAddress().getPort() + "/echo", params,
                new HttpUtils.ResponseCallback() {
                    @Override
                    public void onFailure(IOException e) {
                        // A failure still releases the latch, and the empty reply then fails the
                        // body check.
                        done.countDown();
                    }

                    @Override
                    public void onResponse(Response response) throws IOException {
                        reply.set(response.body().string());
                        done.countDown();
                    }
                });

        // The callback runs on another thread, and the latch bounds the wait to ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("{\"code\":1000,\"status\":\"SUCCESS\"}", reply.get());
        assertEquals("Bearer tok-42", auth.get());
        assertTrue(form.get(), form.get().contains("phone=13800000000"));
        assertTrue(form.get(), form.get().contains("page=2"));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
