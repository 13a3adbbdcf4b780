/*
 * post and get differ only in how they produce the answer text. Each wraps its network work in a
 * Callable for fetch, which runs it on the shared pool, parses it with GsonUtil into the requested
 * Type and invokes the callback once.
 */
package com.norderia.jiejzing206.net;

import app.util.AppHelper;
import app.util.FileUtils;

import com.norderia.jiejzing206.net.util.GsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Posts a JSON body to the app's server, whose address is the manifest's SERVER_URL meta-data, and
 * hands the parsed answer to the callback on a background thread; any failure hands on null.
 */
public class HttpClient {
    /**
     * A cached pool reuses idle threads and adds new ones as needed, so simultaneous requests
     * don't wait on each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static <T> void post(String path, Object body, Type type, Consumer<T> callback) {
        fetch(() -> request(path, body), type, callback);
    }

    /** GETs a full URL and hands on its parsed answer as post does. */
    public static <T> void get(String url, Type type, Consumer<T> callback) {
        fetch(() -> {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            FileUtils.copyStream(new URL(url).openConnection().getInputStream(), bytes);
            return bytes.toString("UTF-8");
        }, type, callback);
    }

    /**
     * The callback runs after the try on the pool thread, so it fires once whether the request,
     * the parse or nothing failed. Callers must post to the UI thread themselves.
     */
    private static <T> void fetch(Callable<String> answer, Type type, Consumer<T> callback) {
        EXECUTOR.execute(() -> {
            T result = null;
            try {
                result = GsonUtil.fromJson(answer.call(), type);
            } catch (Exception e) {
                e.printStackTrace();
            }
            callback.accept(result);
        });
    }

    private static String request(String path, Object body) throws Exception {
        // No separator is inserted, so the meta-data value must end where a path like user/login
        // can follow.
        HttpURLConnection connection = (HttpURLConnection) new URL(AppHelper.getMetaData("SERVER_URL") + path).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                // Gson writes a null body as the text null, which is what callers passing no body
                // send.
                out.write(GsonUtil.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            // Any status but 200, including other 2xx codes, throws, so fetch hands on null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode() + " for " + path);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (!FileUtils.copyStream(connection.getInputStream(), bytes)) {
                throw new IllegalStateException("cannot read the answer for " + path);
            }
            return bytes.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
