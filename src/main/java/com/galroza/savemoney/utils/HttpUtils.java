/*
 * Wraps one shared OkHttpClient behind static methods that build GET, form, multipart and upload
 * requests and send them down a single enqueue path. Each public static method fetches the lazily
 * created singleton and delegates to a private instance method, which builds a Request and passes
 * it to enqueueWithClient. That method records the Call in activeCalls, so cancelAll can reach it,
 * and enqueues it with an HttpCallback that receives the caller's ResponseCallback. The
 * token-bearing posts read a string from preferences and send it as a Bearer header. The blocking
 * form post and the progress download pick their client through the same null-means-shared rule.
 */
package com.galroza.savemoney.utils;

import android.util.Log;

import com.galroza.savemoney.common.MyApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import org.json.JSONException;

public class HttpUtils {

    /**
     * Receiver for asynchronous results; onResponse is declared to throw IO and JSON exceptions,
     * so response parsing can run directly inside it.
     */
    public static abstract class ResponseCallback {
        public abstract void onFailure(IOException e);

        public abstract void onResponse(Response response) throws IOException, JSONException;
    }

    public static abstract class ActionCallback {
        public abstract void onStart();

        public abstract void onFailure(IOException e);

        public abstract void onResult(Boolean success);
    }

    private static final String TAG = "HttpUtils";
    /**
     * Volatile so that the double-checked lock in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile HttpUtils instance;
    /**
     * Read once, when the constructor builds httpClient; field initializers run before the
     * constructor body, so the builder sees 60 s for read and write and 10 s for connect.
     */
    private int timeoutMillis = 60000;
    private int connectTimeoutMillis = 10000;
    /**
     * Labels every file part built by the instance upload methods, whatever the file's real
     * format.
     */
    private MediaType imageMediaType = MediaType.parse("image/jpg");

    /**
     * progress is the cumulative byte count so far, total is the body's declared length (OkHttp
     * reports -1 when it is unknown), and complete turns true once the source is exhausted.
     */
    public interface ProgressListener {
        void onProgress(long progress, final long total, final boolean complete);
    }

    /**
     * Response body decorator that passes length and type through unchanged and counts bytes as
     * they are pulled through source().
     */
    public static class ProgressResponseBody extends ResponseBody {
        ResponseBody responseBody;
        ProgressListener listener;
        private BufferedSource bufferedSource;

        public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public BufferedSource source() {
            // The wrapped source is built once and cached, so repeated source() calls share one
            // byte counter instead of restarting it at zero.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source wrapSource(Source source) {
            // The forwarding source reaches the listener and the inner body through this object,
            // so it reports to this body's listener.
            return new ProgressForwardingSource(ProgressResponseBody.this, source);
        }
    }

    /**
     * Holds every enqueued call until cancelAll; calls that finish on their own are never removed.
     * The list is shared across threads, so it is synchronized.
     */
    List<Call> activeCalls = Collections.synchronizedList(new ArrayList<>());

    /**
     * Builds the one shared client with the timeouts above and a logging interceptor; every
     * request that supplies no client of its own uses it.
     */
    private HttpUtils() {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .addInterceptor(LoggingInterceptors.createLoggingInterceptor())
                .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Double-checked creation on a volatile field.
     */
    private static HttpUtils getInstance() {
        // The unlocked first check keeps the common path free of locking; the second check inside
        // the lock stops two threads that both saw null from each building a client.
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }

    public static void get(String url, HttpUtils.ResponseCallback callback) {
        getInstance().getInternal(url, callback);
    }

    private void getInternal(String url, ResponseCallback callback) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        enqueue(builder.build(), callback);
    }

    public static void postForm(String url, HashMap<String, Object> postData, HttpUtils.ResponseCallback callback) {
        getInstance().postFormWithToken(url, postData, callback);
    }

    /**
     * Each value is sent as its toString(), so map values must be non-null; a null or empty map
     * yields an empty form body.
     */
    private void postFormWithToken(String url, HashMap<String, Object> postData, ResponseCallback callback) {
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        if (postData != null && postData.size() > 0) {
            Iterator<Map.Entry<String, Object>> it = postData.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> entry = it.next();
                formBodyBuilder.add(entry.getKey(), entry.getValue().toString());
            }
        }
        FormBody formBody = formBodyBuilder.build();
        Request.Builder builder = new Request.Builder();
        // The token is read from preferences on every call, so a token stored later by saveToken
        // applies to the next request without rebuilding anything.
        String tk = PrefsUtils.getStoredString(MyApplication.getContext(), "token");
        builder.addHeader("Authorization", "Bearer " + tk);
        builder.url(url).post(formBody);
        enqueue(builder.build(), callback);
    }

    /**
     * Built once in the constructor and shared by every request that does not bring its own
     * client.
     */
    private OkHttpClient httpClient;

    private void enqueue(Request request, ResponseCallback callback) {
        enqueueWithClient(null, request, callback);
    }

    /**
     * Blocks the calling thread until the whole body is read, so on Android it must not run on the
     * main thread.
     */
    private String executeSync(Request request) {
        return executeWithClient(null, request);
    }

    private String postFormSync(String url, HashMap<String, Object> postData) {
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        if (postData != null && postData.size() > 0) {
            Iterator<Map.Entry<String, Object>> it = postData.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> entry = it.next();
                formBodyBuilder.add(entry.getKey(), entry.getValue().toString());
            }
        }
        return executeSync(new Request.Builder().url(url).post(formBodyBuilder.build()).build());
    }

    public static void getWithQuery(String url, HashMap<String, Object> queryParamsData, HttpUtils.ResponseCallback callback) {
        getInstance().getWithQueryInternal(url, queryParamsData, callback);
    }

    private void getWithQueryInternal(String url, HashMap<String, Object> queryParamsData, ResponseCallback callback) {
        Request.Builder builder = new Request.Builder();
        // HttpUrl.parse returns null for text it cannot parse, and newBuilder() would then throw
        // NullPointerException, so url must be a complete http or https URL.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        if (queryParamsData != null && queryParamsData.size() > 0) {
            Iterator<Map.Entry<String, Object>> it = queryParamsData.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> entry = it.next();
                // addQueryParameter percent-encodes keys and values, so callers pass them raw; for
                // example, a map holding page=2 turns /list into /list?page=2.
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue().toString());
            }
        }
        builder.url(urlBuilder.build());
        enqueue(builder.build(), callback);
    }

    private void enqueueWithClient(OkHttpClient client, Request request, ResponseCallback callback) {
        if (client == null) {
            client = httpClient;
        }
        Call call = client.newCall(request);
        // Registered before enqueue, so cancelAll can cancel the call at any point after this
        // line.
        activeCalls.add(call);
        call.enqueue(new HttpCallback(HttpUtils.this, callback, client, request));
    }

    /**
     * An IOException yields an empty string, and the status code is not consulted, so an error
     * response still returns its body text.
     */
    private String executeWithClient(OkHttpClient client, Request request) {
        if (client == null) {
            client = httpClient;
        }
        Call call = client.newCall(request);
        Response response;
        String jsonString = "";
        try {
            response = call.execute();
            jsonString = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonString;
    }

    /**
     * Builds a new client for each download, with OkHttp's default timeouts and no logging, whose
     * network interceptor is a ProgressInterceptor given the listener; the call still goes into
     * activeCalls, so cancelAll reaches it.
     */
    private void enqueueWithProgress(String url, ProgressListener listener, ResponseCallback callback) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new ProgressInterceptor(HttpUtils.this, listener))
                .build();

        Request request = new Request.Builder()
                .url(url)
                .build();

        enqueueWithClient(client, request, callback);
    }


    public static void getWithProgress(String url, ProgressListener listener, ResponseCallback callback) {
        getInstance().enqueueWithProgress(url, listener, callback);
    }

    public static String postSync(String url, HashMap<String, Object> postData) {
        return getInstance().postFormSync(url, postData);
    }

    public static void uploadFile(String url, File file, HttpUtils.ResponseCallback callback) {
        getInstance().uploadFileInternal(url, file, callback);
    }

    public static void uploadFiles(String url, HashMap<String, Object> postData, List<String> postfiles, HttpUtils.ResponseCallback callback) {
        getInstance().uploadFilesInternal(url, postData, postfiles, callback);
    }

    public static void postMultipart(String url, HashMap<String, Object> postData, HashMap<String, Object> headerData, HashMap<String, String> postfiles, HttpUtils.ResponseCallback callback) {
        getInstance().postMultipartInternal(url, postData, headerData, postfiles, callback);
    }

    /**
     * Text fields are added first, then file parts, then any caller headers on the request; file
     * entries whose path FileUtils.isFile rejects are left out.
     */
    private void postMultipartInternal(String url, HashMap<String, Object> bodyData, HashMap<String, Object> headerData, HashMap<String, String> postfiles, ResponseCallback callback) {
        MultipartBody.Builder formBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (bodyData != null && bodyData.size() > 0) {
            Iterator<Map.Entry<String, Object>> it = bodyData.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> entry = it.next();
                formBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue().toString());
            }
        }

        if (postfiles != null && postfiles.size() > 0) {
            Iterator<Map.Entry<String, String>> it = postfiles.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> stringStringEntry = it.next();
                // Appending "" turns a null path into the text "null" rather than passing null to
                // isFile.
                if (FileUtils.isFile(stringStringEntry.getValue() + "")) {
                    String key = stringStringEntry.getKey();
                    String fileName = FileUtils.getFileNameWithExtension(stringStringEntry.getValue());
                    Log.i("---res filename", "_post: " + fileName);
                    formBodyBuilder.addFormDataPart(key, fileName, RequestBody
                            .create(imageMediaType, new File(stringStringEntry.getValue())));
                    Log.i("---res filename", "_post: " + stringStringEntry.getValue());
                }
            }
        }

        // If no text field and no file part were added, build() throws IllegalStateException,
        // because a multipart body needs at least one part.
        MultipartBody formBody = formBodyBuilder.build();
        Request.Builder builder = new Request.Builder();
        if (headerData != null && headerData.size() > 0) {
            Iterator<Map.Entry<String, Object>> it = headerData.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> entry = it.next();
                builder.addHeader(entry.getKey(), entry.getValue().toString());
            }
        }
        builder.url(url).post(formBody);
        enqueue(builder.build(), callback);
    }

    /**
     * Unlike the other upload paths, the file is not checked with FileUtils.isFile; both the part
     * name and the filename are derived from its absolute path.
     */
    private void uploadFileInternal(String url, File file, ResponseCallback callback) {
        String filePath = file.getAbsolutePath();
        String key = StringUtils.getFormFieldName(filePath);
        String fileName = FileUtils.getFileNameWithExtension(filePath);
        MultipartBody formBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(key, fileName, RequestBody
                        .create(imageMediaType, file))
                .build();
        enqueue(new Request.Builder().url(url).post(formBody).build(), callback);
    }

    /**
     * Each surviving path becomes its own part, named by StringUtils.getFormFieldName; with no
     * text fields and no valid paths, build() below throws IllegalStateException.
     */
    private void uploadFilesInternal(String url, HashMap<String, Object> bodyData, List<String> postfiles, ResponseCallback callback) {
        MultipartBody.Builder formBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (bodyData != null && bodyData.size() > 0) {
            Iterator<Map.Entry<String, Object>> it = bodyData.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> entry = it.next();
                formBodyBuilder.addFormDataPart(entry.getKey(), entry.getValue().toString());
            }
        }

        if (postfiles != null && postfiles.size() > 0) {
            Iterator<String> it = postfiles.iterator();
            while (it.hasNext()) {
                String filePath = it.next();
                if (FileUtils.isFile(filePath)) {
                    String key = StringUtils.getFormFieldName(filePath);
                    formBodyBuilder.addFormDataPart(key, FileUtils.getFileNameWithExtension(filePath), RequestBody
                            .create(imageMediaType, new File(filePath)));
                }
            }
        }

        MultipartBody formBody = formBodyBuilder.build();
        enqueue(new Request.Builder().url(url).post(formBody).build(), callback);
    }

    /**
     * Runs synchronously on its own default client and outside activeCalls, so cancelAll does not
     * touch it; a non-success status throws IOException, and on success the open body is returned
     * for the caller to read and close.
     */
    static ResponseBody uploadToImgur(String Url, String filePath, String fileName) throws Exception {
        OkHttpClient client = new OkHttpClient();
        RequestBody reqBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName,
                        RequestBody.create(MediaType.parse("multipart/form-data"), new File(filePath)))
                .build();

        Request request = new Request.Builder().header("Authorization", "Client-ID " + UUID.randomUUID())
                .url(Url)
                .post(reqBody)
                .build();

        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) throw new IOException("Unexpected code " + response);

        return response.body();
    }

    public static void cancelAll() {
        getInstance().cancelPendingCalls();
    }

    private void cancelPendingCalls() {
        // Iterating a synchronizedList needs a manual lock on the list; holding it also keeps
        // enqueueWithClient from adding during the loop, and clear() empties the list afterwards.
        synchronized (activeCalls) {
            for (final Call call : activeCalls) {
                call.cancel();
            }
            activeCalls.clear();
        }
    }

    /**
     * OkHttp requires a body for POST, so an empty form body is sent together with the stored
     * token as a Bearer header.
     */
    private void postEmptyWithToken(String url, ResponseCallback callback) {
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        FormBody formBody = formBodyBuilder.build();
        Request.Builder builder = new Request.Builder();
        String tk = PrefsUtils.getStoredString(MyApplication.getContext(), "token");
        builder.url(url).addHeader("Authorization", "Bearer " + tk).post(formBody);
        enqueue(builder.build(), callback);
    }

    public static void postWithToken(String url, HttpUtils.ResponseCallback callback) {
        getInstance().postEmptyWithToken(url, callback);
    }
}
