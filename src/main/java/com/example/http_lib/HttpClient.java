/*
 * Runs a request bean over HttpURLConnection. request hands the bean to a pooled worker thread. On
 * that thread, execute builds the URL from the bean's RequestrAnnotation, with resolve possibly
 * swapping the host, and formParams encodes the bean's properties. For POST they go as a form
 * body, for any other method as the query string, and the reply JSON is read into a ResponseBean.
 * The result is posted to the main thread: code 200 goes to callBack.success, anything else to
 * failed. The shared state is the executor, the main-looper handler and the cached user whose key
 * becomes a header.
 */
package com.example.http_lib;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.example.http_lib.response.UserInfoBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.http.callback.IHttpCallBack;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends a request bean: its properties as form parameters to the annotation's url, the user's key
 * as the "key" header. The reply {code, msg, data} comes back on the main thread.
 */
public final class HttpClient {
    /**
     * Compared with the code field inside the reply JSON, not with the HTTP status.
     */
    public static final int CODE_SUCCESS = 200;
    /**
     * Replaces the scheme and host of every bean's baseUrl when set, e.g. http://127.0.0.1:18080
     */
    public static final String HOST_PROPERTY = "api.host";
    /**
     * Milliseconds, used for both the connect and the read timeout.
     */
    private static final int TIMEOUT = 15000;
    /**
     * A cached pool starts a thread per concurrent request when none is idle, and reuses idle
     * ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so both callbacks run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private HttpClient() {
    }

    /**
     * flag is not read here. The bean is read later on the worker thread, so changing it after
     * this call can change what is sent.
     */
    public static void request(final BaseBean bean, boolean flag, final IHttpCallBack callBack) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // execute catches exceptions itself and returns code -1, so the callback still
                // runs when the network fails.
                final ResponseBean response = execute(bean);
                HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        // Routing uses the code in the body. A 200 status whose JSON says code 500
                        // goes to failed, and a JSON body with no code reads as 0 and also fails.
                        if (response.getCode() == CODE_SUCCESS) {
                            callBack.success(response);
                        } else {
                            callBack.failed(response);
                        }
                    }
                });
            }
        });
    }

    /**
     * Request class and carry are set before anything can fail, so even a failure response tells
     * the caller which request it answers.
     */
    private static ResponseBean execute(BaseBean bean) {
        ResponseBean response = new ResponseBean();
        response.setRequestClass(bean.getClass());
        response.setCarry(bean.carry);
        // A bean class without the annotation gives null here. The NullPointerException at the url
        // line is caught below and becomes code -1.
        RequestrAnnotation annotation = bean.getClass().getAnnotation(RequestrAnnotation.class);
        try {
            String params = formParams(bean);
            String url = resolve(annotation.baseUrl()) + annotation.path();
            boolean post = annotation.method() == RequestMethodEnum.POST;
            // Non-POST methods carry the parameters in the query, e.g.
            // ...?currentPage=1&showCount=10. An empty parameter string adds no '?'.
            if (!post && params.length() > 0) {
                url += "?" + params;
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod(annotation.method().name());
            UserInfoBean user = UserCacheHelper.getUserInfo();
            // The key header goes out only when a user is cached and has a key, so requests made
            // before sign-in are sent without it.
            if (user != null && user.getKey() != null) {
                connection.setRequestProperty("key", user.getKey());
            }
            int status;
            String body;
            try {
                if (post) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                    OutputStream out = connection.getOutputStream();
                    try {
                        out.write(params.getBytes("UTF-8"));
                    } finally {
                        out.close();
                    }
                }
                status = connection.getResponseCode();
                // HttpURLConnection throws from getInputStream for statuses of 400 and up, so the
                // error stream is read instead. It can be null, which gives an empty body.
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                body = in == null ? "" : read(in);
            } finally {
                // disconnect runs even when writing or reading throws; that exception still
                // reaches the outer catch.
                connection.disconnect();
            }
            JSONObject json = JSON.parseObject(body);
            // An empty body parses to null. The HTTP status then becomes the code, e.g. an empty
            // 502 reply gives code 502 with 服务器异常.
            if (json == null) {
                response.setCode(status);
                response.setMsg("服务器异常");
                return response;
            }
            // data is kept as JSON text; each caller parses it into its own response type.
            response.setCode(json.getIntValue("code"));
            response.setMsg(json.getString("msg"));
            response.setData(json.getString("data"));
        } catch (Exception e) {
            // A bad URL, a timeout, an I/O error or a body that is not valid JSON all end here as
            // code -1.
            response.setCode(-1);
            response.setMsg("网络连接失败");
        }
        return response;
    }

    /**
     * With the api.host setting, a link goes to that host (a bare path is taken relative to it).
     */
    public static String resolve(String url) {
        // The property is read on every call, so setting it at run time affects the next request.
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            return url;
        }
        if (url.startsWith("/")) {
            return host + url;
        }
        URI uri = URI.create(url);
        return host + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }

    /**
     * The bean's properties as fastjson sees them, nulls left out; objects and lists as JSON text.
     */
    private static String formParams(BaseBean bean) throws IOException {
        // Serializing and parsing again makes the form hold exactly the properties fastjson writes
        // for the bean.
        JSONObject json = JSON.parseObject(JSON.toJSONString(bean));
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : json.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            Object value = entry.getValue();
            // Strings go as they are; numbers and booleans go as text (3 becomes "3", true becomes
            // "true"). A list or object becomes JSON text, e.g. [{"name":"A","phone":"1"}].
            String text = value instanceof String ? (String) value
                    : value instanceof Number || value instanceof Boolean ? String.valueOf(value)
                    : JSON.toJSONString(value);
            if (builder.length() > 0) {
                builder.append('&');
            }
            // Key and value are both URL-encoded as UTF-8, in form style, so a space becomes '+'.
            builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(text, "UTF-8"));
        }
        return builder.toString();
    }

    /**
     * Buffers the whole reply in memory and decodes it as UTF-8, whatever charset the server
     * declares.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
