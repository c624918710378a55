/*
 * Builds OkHttp requests from a URL plus a JSON object, a form map or files, and sends each one
 * asynchronously on a shared client. It turns the reply into a bean of the type named by the
 * callback's generic argument. request() resolves the URL and the optional token header, the
 * public methods attach a body, and send() reads, parses and routes the result. Every callback is
 * posted through one main-looper Handler, so UI code may touch views directly in onSuccess,
 * onError and onFail. Instances hold no state: the client, handler and Gson are static and shared.
 */
package com.example.totomohiro.yzstudy.net;

import android.os.Handler;
import android.os.Looper;

import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's requests. Forms with "Header" or "Token" in their name, postJson and the uploads send the
 * signed-in user's token; postNotHeaderJson, postBody and postJsonFrome send none. A reply is parsed
 * with Gson into the callback's type and handed over on the main thread: onSuccess for every reply
 * with an OK status, whatever its code (the callers check it), onError with an HTTP error status,
 * onFail when the request fails or the reply cannot be read. The "2000" forms work the same way.
 * <p>
 * The system property "yzstudy.server" (scheme, host and port, e.g. http://127.0.0.1:8080) sends
 * every request there, keeping its path and query; unset, each URL goes out as written.
 */
public class HttpFactory {
    public static final String SERVER_PROPERTY = "yzstudy.server";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client for every instance, so all calls share its connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Bound to the main looper. Every callback is posted here and never runs on OkHttp's worker
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Gson instances are thread-safe, so this one can parse replies from several worker threads at
     * once.
     */
    private static final Gson GSON = new Gson();

    /**
     * Each call returns a fresh instance, but since everything it uses is static, any instance
     * behaves the same.
     */
    public static HttpFactory createOK() {
        return new HttpFactory();
    }

    public <T> void postJson(String url, JSONObject json, NetWorkCallBack<T> callBack) {
        send(request(url, true).post(json(json)), callBack);
    }

    public <T> void postJson2000(String url, JSONObject json, NetWorkCallBack<T> callBack) {
        postJson(url, json, callBack);
    }

    public <T> void postNotHeaderJson(String url, JSONObject json, NetWorkCallBack<T> callBack) {
        send(request(url, false).post(json(json)), callBack);
    }

    public <T> void postHeader(String url, Map<String, String> params, NetWorkCallBack<T> callBack) {
        send(request(url, true).post(form(params)), callBack);
    }

    public <T> void postHeader2000(String url, Map<String, String> params, NetWorkCallBack<T> callBack) {
        postHeader(url, params, callBack);
    }

    /** A form post without the token, as the OAuth token requests want it. */
    public <T> void postJsonFrome(String url, Map<String, String> params, NetWorkCallBack<T> callBack) {
        send(request(url, false).post(form(params)), callBack);
    }

    public <T> void postBody(String url, Map<String, String> params, NetWorkCallBack<T> callBack) {
        postJsonFrome(url, params, callBack);
    }

    /** A GET with the token; params go into the query. */
    public <T> void getToken(String url, Map<String, String> params, NetWorkCallBack<T> callBack) {
        Request.Builder builder = request(url, true);
        if (params != null) {
            // Builds the request once only to read back its final URL, already moved to the
            // override server. It then appends each entry as an encoded query parameter and keeps
            // any query the URL already had. For example, params {page=1} on a path /list give
            // /list?page=1.
            HttpUrl.Builder query = builder.build().url().newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                query.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(query.build());
        }
        // A GET with no body; the token header set in request() is kept.
        send(builder.get(), callBack);
    }

    public <T> void upload(String url, Map<String, String> params, File file, NetWorkCallBack<T> callBack) {
        MultipartBody.Builder body = multipart(params);
        // A single file goes under the part name "file", while uploadMany uses "files".
        addFile(body, "file", file);
        send(request(url, true).post(body.build()), callBack);
    }

    public <T> void uploadMany(String url, Map<String, String> params, List<File> files, NetWorkCallBack<T> callBack) {
        MultipartBody.Builder body = multipart(params);
        // Each file becomes its own part named "files". With an empty list and no params the
        // builder has no parts, and OkHttp's build() throws IllegalStateException on the caller's
        // thread before anything is sent.
        for (File file : files) {
            addFile(body, "files", file);
        }
        send(request(url, true).post(body.build()), callBack);
    }

    private static RequestBody json(JSONObject json) {
        // A null json sends {} rather than an empty body.
        return RequestBody.create(JSON, json == null ? "{}" : json.toString());
    }

    private static RequestBody form(Map<String, String> params) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Null values become empty strings so the key is still sent; multipart() does not
                // do this.
                body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        return body.build();
    }

    private static MultipartBody.Builder multipart(Map<String, String> params) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Values are passed to the part unchanged, with no null substitution.
                body.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        return body;
    }

    private static void addFile(MultipartBody.Builder body, String name, File file) {
        // The part carries the file's own name and a generic octet-stream type. The file is read
        // only when OkHttp writes the body on its worker thread, so a read error there arrives
        // through onFail.
        body.addFormDataPart(name, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
    }

    private static Request.Builder request(String url, boolean token) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, on the caller's thread,
        // before any callback exists.
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty(SERVER_PROPERTY);
        // Only scheme, host and port are taken from the property; path and query stay. For
        // example, a URL with path /api/home and query id=3 goes to the property's host and port
        // as /api/home?id=3. An empty property counts as unset.
        if (server != null && !server.isEmpty()) {
            HttpUrl base = HttpUrl.get(server);
            httpUrl = httpUrl.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        // The token is read from the "user" preferences at each call, so a newly stored token
        // applies to the next request. With no base activity or an empty token, the request goes
        // without Authorization.
        if (token && App.mBaseActivity != null) {
            String value = SP_Utils.getSp(App.mBaseActivity, "user").getString("token", "");
            if (!value.isEmpty()) {
                builder.header("Authorization", "Bearer " + value);
            }
        }
        return builder;
    }

    private static <T> void send(Request.Builder builder, final NetWorkCallBack<T> callBack) {
        // enqueue returns at once. Both methods below run on an OkHttp worker thread and only post
        // results to MAIN.
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try {
                    // The whole body is read into memory. The finally block closes the response on
                    // both paths to release the connection, and only text is used afterwards.
                    text = response.body().string();
                } catch (IOException e) {
                    fail(callBack, e.toString());
                    return;
                } finally {
                    response.close();
                }
                final T bean;
                try {
                    // Only 2xx replies are parsed. Gson's parse errors and a failing typeOf cast
                    // are RuntimeExceptions, so both end in onFail instead of escaping on the
                    // worker thread.
                    bean = response.isSuccessful() ? GSON.<T>fromJson(text, typeOf(callBack)) : null;
                } catch (RuntimeException e) {
                    fail(callBack, e.toString());
                    return;
                }
                // Gson returns null for an empty body, which is reported as a failure instead of
                // passing null to onSuccess.
                if (response.isSuccessful() && bean == null) {
                    fail(callBack, "empty reply");
                } else if (response.isSuccessful()) {
                    // Runs later on the main thread, so code after the caller's request call has
                    // already run.
                    MAIN.post(() -> callBack.onSuccess(bean));
                } else {
                    // For a non-2xx reply, onError gets the HTTP status and the body's message if
                    // it has one; no bean is built.
                    error(callBack, response.code(), message(text, response.message()));
                }
            }
        });
    }

    /** The "message" of an error reply's body, or the status text when it has none. */
    private static String message(String text, String status) {
        try {
            // For example, a 401 body {"message":"expired"} yields "expired". A body that is not
            // JSON, or whose message is null or an object, yields the status text.
            JsonElement reply = JsonParser.parseString(text);
            if (reply.isJsonObject() && reply.getAsJsonObject().has("message")
                    && reply.getAsJsonObject().get("message").isJsonPrimitive()) {
                return reply.getAsJsonObject().get("message").getAsString();
            }
        } catch (RuntimeException ignored) {
            // not JSON: the status text stands
        }
        return status;
    }

    private static void error(final NetWorkCallBack<?> callBack, final int code, final String message) {
        MAIN.post(() -> callBack.onError(code, message));
    }

    private static void fail(final NetWorkCallBack<?> callBack, final String message) {
        MAIN.post(() -> callBack.onFail(message));
    }

    private static Type typeOf(NetWorkCallBack<?> callBack) {
        // The type is taken from the callback class's direct generic superclass, such as the Foo
        // in an anonymous new NetWorkCallBack<Foo>() {...} when NetWorkCallBack is a class. A
        // superclass with no type argument makes this cast throw, and send() turns that into
        // onFail.
        return ((ParameterizedType) callBack.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
