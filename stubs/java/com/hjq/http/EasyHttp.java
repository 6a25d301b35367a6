// Stand-in for EasyHttp (com.hjq.http.EasyHttp), the HTTP client of the template screens.
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import com.hjq.http.listener.HttpCallback;
import lib.http.api.config.ApiRequest;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a request object to the server: its fields (and the global params of EasyConfig) as a
 * form, or as a multipart form when one is a File, to the server address + getPath() (or to
 * getPath() itself when it is a full URL). The JSON reply is parsed with Gson into the type
 * argument of the HttpCallback and delivered on the main thread; a failed call, or a reply whose
 * code is not the success code, goes to the callback's onFail.
 *
 * <pre>EasyHttp.post().api(new LoginRequest().setPhone(phone).setPassword(password))
 *         .request(new LoginCallback(this, this));</pre>
 */
public final class EasyHttp {

    /** The code of a successful reply of the app's backend. */
    private static final int SUCCESS_CODE = 1000;

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String server = "";

    private EasyHttp() {
    }

    /** Sets the server address that request paths are appended to. */
    public static void setServer(String url) {
        server = url;
    }

    /**
     * Takes no LifecycleOwner, so a reply can still arrive after the screen is gone, unlike
     * EasyHttp.post(owner), whose requests end with the owner.
     */
    public static PostRequest post() {
        return new PostRequest();
    }

    /** One POST request being put together. */
    public static final class PostRequest {

        private ApiRequest api;

        public PostRequest api(ApiRequest api) {
            this.api = api;
            return this;
        }

        public <T> void request(final HttpCallback<T> callback) {
            final Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            String path = api.getPath();
            Request request;
            try {
                request = new Request.Builder()
                        .url(path.startsWith("http") ? path : server + path)
                        .post(body())
                        .build();
            } catch (IllegalAccessException e) {
                callback.onFail(e);
                return;
            }
            CLIENT.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MAIN.post(() -> callback.onFail(e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String text = response.body().string();
                        JSONObject json = new JSONObject(text);
                        if (json.optInt("code", SUCCESS_CODE) != SUCCESS_CODE) {
                            throw new IOException(json.optString("msg"));
                        }
                        T result = new Gson().fromJson(text, type);
                        MAIN.post(() -> callback.onSuccess(result));
                    } catch (Exception e) {
                        MAIN.post(() -> callback.onFail(e));
                    }
                }
            });
        }

        private RequestBody body() throws IllegalAccessException {
            Map<String, Object> values = new LinkedHashMap<>(EasyConfig.getInstance().getParams());
            boolean hasFile = false;
            for (Field field : api.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(api);
                if (value != null) {
                    values.put(field.getName(), value);
                    hasFile |= value instanceof File;
                }
            }
            if (!hasFile) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> entry : values.entrySet()) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
                return form.build();
            }
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    multipart.addFormDataPart(entry.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else {
                    multipart.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            return multipart.build();
        }
    }
}
