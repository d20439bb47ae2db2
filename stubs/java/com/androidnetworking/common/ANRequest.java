// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking 1.0.2, not
// served): com.androidnetworking.common.ANRequest and its builders, sending over OkHttp.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.model.MultipartFileBody;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.CacheControl;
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
import okhttp3.ResponseBody;

/**
 * One HTTP request. {@link #getAsString} sends it; the answer text, or an {@link ANError}
 * (the HTTP code and body of an error answer, code 0 when no answer came), reaches the listener
 * on the main thread, once.
 */
public class ANRequest<T extends ANRequest> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<ANRequest> RUNNING = Collections.synchronizedSet(new LinkedHashSet<>());
    private static OkHttpClient defaultClient;

    private final String method;
    private final String url;
    private final Map<String, List<String>> headers;
    private final Map<String, String> bodyParameters;
    private final Map<String, List<String>> queryParameters;
    private final Map<String, List<MultipartFileBody>> multipartFiles;
    private final CacheControl cacheControl;
    private final OkHttpClient okHttpClient;
    private StringRequestListener listener;
    private Call call;
    private boolean cancelled;
    private boolean delivered;

    public ANRequest(GetRequestBuilder builder) {
        this("GET", builder.url, builder.headers, null, Collections.emptyMap(), null, null, null);
    }

    public ANRequest(PostRequestBuilder builder) {
        this("POST", builder.url, builder.headers, builder.bodyParameters, Collections.emptyMap(), null,
                builder.cacheControl, builder.okHttpClient);
    }

    public ANRequest(MultiPartBuilder builder) {
        this("POST", builder.url, builder.headers, null, builder.queryParameters, builder.multipartFiles,
                null, null);
    }

    private ANRequest(String method, String url, Map<String, List<String>> headers, Map<String, String> bodyParameters,
                      Map<String, List<String>> queryParameters, Map<String, List<MultipartFileBody>> multipartFiles,
                      CacheControl cacheControl, OkHttpClient okHttpClient) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.bodyParameters = bodyParameters;
        this.queryParameters = queryParameters;
        this.multipartFiles = multipartFiles;
        this.cacheControl = cacheControl;
        this.okHttpClient = okHttpClient;
    }

    /** The client that requests without their own client use (AndroidNetworking.initialize). */
    public static void setDefaultClient(OkHttpClient client) {
        defaultClient = client;
    }

    /** Cancels every running request. */
    public static void cancelRunning() {
        List<ANRequest> running;
        synchronized (RUNNING) {
            running = new ArrayList<>(RUNNING);
        }
        for (ANRequest request : running) {
            request.cancel();
        }
    }

    /** Sends the request; the listener gets the answer as text. */
    public void getAsString(StringRequestListener requestListener) {
        listener = requestListener;
        RUNNING.add(this);
        try {
            call = client().newCall(buildRequest());
        } catch (RuntimeException e) {
            deliver(null, connectionError(e));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!cancelled) {
                    deliver(null, connectionError(e));
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? null : responseBody.string();
                } catch (IOException e) {
                    onFailure(c, e);
                    return;
                }
                if (response.code() >= 400) {
                    ANError error = new ANError(response.message());
                    error.setErrorCode(response.code());
                    error.setErrorBody(body);
                    error.setErrorDetail(ANError.RESPONSE_FROM_SERVER_ERROR);
                    deliver(null, error);
                } else {
                    deliver(body, null);
                }
            }
        });
    }

    /** Sends the request on this thread and returns the answer as text, or the error. */
    public ANResponse<String> executeForString() {
        try (Response response = client().newCall(buildRequest()).execute();
             ResponseBody responseBody = response.body()) {
            String body = responseBody == null ? null : responseBody.string();
            if (response.code() >= 400) {
                ANError error = new ANError(response.message());
                error.setErrorCode(response.code());
                error.setErrorBody(body);
                error.setErrorDetail(ANError.RESPONSE_FROM_SERVER_ERROR);
                return new ANResponse<>(error);
            }
            return new ANResponse<>(body);
        } catch (IOException | RuntimeException e) {
            return new ANResponse<>(connectionError(e));
        }
    }

    private OkHttpClient client() {
        if (okHttpClient != null) {
            return okHttpClient;
        }
        if (defaultClient == null) {
            defaultClient = new OkHttpClient();
        }
        return defaultClient;
    }

    /** Stops the request; a listener that has had no answer yet gets an ANError with code 0. */
    public void cancel() {
        cancelled = true;
        if (call != null) {
            call.cancel();
        }
        ANError error = new ANError();
        error.setErrorDetail(ANError.REQUEST_CANCELLED_ERROR);
        deliver(null, error);
    }

    private Request buildRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : queryParameters.entrySet()) {
            for (String value : entry.getValue()) {
                urlBuilder.addQueryParameter(entry.getKey(), value);
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build());
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addHeader(entry.getKey(), value);
            }
        }
        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }
        if (method.equals("GET")) {
            return builder.get().build();
        }
        RequestBody body;
        if (multipartFiles != null && !multipartFiles.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<MultipartFileBody>> entry : multipartFiles.entrySet()) {
                for (MultipartFileBody part : entry.getValue()) {
                    String type = part.contentType != null ? part.contentType
                            : URLConnection.guessContentTypeFromName(part.file.getName());
                    MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                    multipart.addFormDataPart(entry.getKey(), part.file.getName(), RequestBody.create(part.file, mediaType));
                }
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            if (bodyParameters != null) {
                for (Map.Entry<String, String> entry : bodyParameters.entrySet()) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            body = form.build();
        }
        return builder.post(body).build();
    }

    private static ANError connectionError(Throwable cause) {
        ANError error = new ANError(cause);
        error.setErrorDetail(ANError.CONNECTION_ERROR);
        return error;
    }

    private void deliver(String response, ANError error) {
        MAIN.post(() -> {
            if (delivered) {
                return;
            }
            delivered = true;
            RUNNING.remove(this);
            StringRequestListener requestListener = listener;
            listener = null;
            if (requestListener == null) {
                return;
            }
            if (error != null) {
                requestListener.onError(error);
            } else {
                requestListener.onResponse(response);
            }
        });
    }

    /** Adds each entry's value (as text) under its key, once. */
    private static void addValues(Map<String, List<String>> map, Map<String, String> entries) {
        if (entries != null) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) entries).entrySet()) {
                addValue(map, String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
    }

    private static void addValue(Map<String, List<String>> map, String key, String value) {
        List<String> values = map.get(key);
        if (values == null) {
            values = new ArrayList<>();
            map.put(key, values);
        }
        if (!values.contains(value)) {
            values.add(value);
        }
    }

    /** A GET request. */
    public static class GetRequestBuilder<T extends GetRequestBuilder> {
        private final String url;
        private final HashMap<String, List<String>> headers = new HashMap<>();

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public T addHeaders(String key, String value) {
            addValue(headers, key, value);
            return (T) this;
        }

        public T addHeaders(Map<String, String> headerMap) {
            addValues(headers, headerMap);
            return (T) this;
        }

        public T setTag(Object tag) {
                return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    /** A POST request with a form (url-encoded) body. */
    public static class PostRequestBuilder<T extends PostRequestBuilder> {
        private final String url;
        private CacheControl cacheControl;
        private OkHttpClient okHttpClient;
        private final HashMap<String, List<String>> headers = new HashMap<>();
        private final HashMap<String, String> bodyParameters = new HashMap<>();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public T addHeaders(String key, String value) {
            addValue(headers, key, value);
            return (T) this;
        }

        public T addHeaders(Map<String, String> headerMap) {
            addValues(headers, headerMap);
            return (T) this;
        }

        public T addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return (T) this;
        }

        public T addBodyParameter(Map<String, String> bodyParameterMap) {
            if (bodyParameterMap != null) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) bodyParameterMap).entrySet()) {
                    bodyParameters.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
            return (T) this;
        }

        /** The fields of a map; non-text values go as JSON text. */
        public T addBodyParameter(Object object) {
            if (object != null) {
                Gson gson = new Gson();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                    Object value = entry.getValue();
                    if (value == null) {
                        continue;
                    }
                    boolean plain = value instanceof CharSequence || value instanceof Number || value instanceof Boolean;
                    bodyParameters.put(String.valueOf(entry.getKey()), plain ? String.valueOf(value) : gson.toJson(value));
                }
            }
            return (T) this;
        }

        public T setTag(Object tag) {
                return (T) this;
        }

        /** Requests go out in the order they are made; the priority is not used. */
        public T setPriority(Priority priority) {
            return (T) this;
        }

        /** Neither the request nor its answer is stored in a cache. */
        public T doNotCacheResponse() {
            cacheControl = new CacheControl.Builder().noStore().build();
            return (T) this;
        }

        public T setOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    /** A multipart POST carrying files. */
    public static class MultiPartBuilder<T extends MultiPartBuilder> {
        private final String url;
        private final HashMap<String, List<String>> headers = new HashMap<>();
        private final HashMap<String, List<String>> queryParameters = new HashMap<>();
        private final HashMap<String, List<MultipartFileBody>> multipartFiles = new HashMap<>();

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        public T addHeaders(String key, String value) {
            addValue(headers, key, value);
            return (T) this;
        }

        public T addHeaders(Map<String, String> headerMap) {
            addValues(headers, headerMap);
            return (T) this;
        }

        /** Fields sent in the URL's query string. */
        public T addQueryParameter(Map<String, String> queryParameterMap) {
            addValues(queryParameters, queryParameterMap);
            return (T) this;
        }

        /** One file part per entry, under its key. */
        public T addMultipartFile(Map<String, File> multipartFileMap) {
            if (multipartFileMap != null) {
                for (Map.Entry<String, File> entry : multipartFileMap.entrySet()) {
                    List<MultipartFileBody> parts = multipartFiles.get(entry.getKey());
                    if (parts == null) {
                        parts = new ArrayList<>();
                        multipartFiles.put(entry.getKey(), parts);
                    }
                    parts.add(new MultipartFileBody(entry.getValue(), null));
                }
            }
            return (T) this;
        }

        public T setTag(Object tag) {
                return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
