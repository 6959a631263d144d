// Stand-in for com.diskkiller.http.request.PostRequest (the unserved HTTP library): POSTs to EasyConfig's
// server + the api's path, with EasyConfig's headers; the body is the json() given, else the api's own
// fields as JSON, or as multipart/form-data when the api has a File field. The answer is parsed with
// Gson into the listener's generic type.
package com.diskkiller.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.diskkiller.http.EasyConfig;
import com.diskkiller.http.config.IRequestApi;
import com.diskkiller.http.listener.OnHttpListener;
import com.diskkiller.http.listener.OnUpdateListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public final class PostRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final LifecycleOwner mOwner;
    private IRequestApi mApi;
    private String mJson;

    public PostRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    public PostRequest api(IRequestApi api) {
        mApi = api;
        return this;
    }

    public PostRequest json(Map<?, ?> map) {
        mJson = GSON.toJson(map);
        return this;
    }

    public PostRequest json(String json) {
        mJson = json;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        Type type = resultType(listener);
        RequestLifecycle lifecycle = new RequestLifecycle(mOwner);
        RequestLifecycle.runOnMain(() -> {
            Call call;
            try {
                call = EasyConfig.getInstance().getClient().newCall(createRequest(callback, lifecycle));
            } catch (Exception e) {
                callback.onFail(e);
                return;
            }
            if (!lifecycle.bind(call)) {
                return;
            }
            callback.onStart(call);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    lifecycle.post(() -> {
                        callback.onFail(e);
                        callback.onEnd(call);
                        lifecycle.unbind();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    Object result = null;
                    Exception error = null;
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code() + " " + response.message());
                        }
                        String text = body.string();
                        result = type == String.class ? text : GSON.fromJson(text, type);
                    } catch (Exception e) {
                        error = e;
                    }
                    Object data = result;
                    Exception e = error;
                    lifecycle.post(() -> {
                        if (e == null) {
                            callback.onSucceed(data);
                        } else {
                            callback.onFail(e);
                        }
                        callback.onEnd(call);
                        lifecycle.unbind();
                    });
                }
            });
        });
    }

    private Request createRequest(OnHttpListener<Object> listener, RequestLifecycle lifecycle) throws IllegalAccessException {
        String server = EasyConfig.getInstance().getServer();
        if (server == null) {
            throw new IllegalStateException("EasyConfig has no server");
        }
        HttpUrl url = HttpUrl.get(server).resolve(mApi.getApi());
        if (url == null) {
            throw new IllegalArgumentException("Bad api path: " + mApi.getApi());
        }
        RequestBody body;
        if (mJson != null) {
            body = RequestBody.create(mJson, JSON);
        } else if (hasFileField(mApi.getClass())) {
            body = multipart(mApi);
        } else {
            body = RequestBody.create(GSON.toJson(mApi), JSON);
        }
        if (listener instanceof OnUpdateListener) {
            body = new ProgressBody(body, (OnUpdateListener<?>) listener, lifecycle);
        }
        Request.Builder builder = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, String> header : EasyConfig.getInstance().getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder.build();
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static boolean hasFileField(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (File.class.isAssignableFrom(field.getType())) {
                return true;
            }
        }
        return false;
    }

    private static RequestBody multipart(Object api) throws IllegalAccessException {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Field field : fields(api.getClass())) {
            field.setAccessible(true);
            Object value = field.get(api);
            if (value instanceof File) {
                File file = (File) value;
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                builder.addFormDataPart(field.getName(), file.getName(), RequestBody.create(file, mediaType));
            } else if (value != null) {
                builder.addFormDataPart(field.getName(), String.valueOf(value));
            }
        }
        return builder.build();
    }

    /** The type argument the listener's class gives OnHttpListener, else JsonElement */
    private static Type resultType(Object listener) {
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            List<Type> types = new ArrayList<>(Arrays.asList(c.getGenericInterfaces()));
            types.add(0, c.getGenericSuperclass());
            for (Type type : types) {
                if (!(type instanceof ParameterizedType)) {
                    continue;
                }
                ParameterizedType parameterized = (ParameterizedType) type;
                Type raw = parameterized.getRawType();
                if (raw instanceof Class && OnHttpListener.class.isAssignableFrom((Class<?>) raw)) {
                    Type argument = parameterized.getActualTypeArguments()[0];
                    if (!(argument instanceof TypeVariable)) {
                        return argument;
                    }
                }
            }
        }
        return JsonElement.class;
    }

    /** Reports the share of the body written to the listener's onProgress */
    private static final class ProgressBody extends RequestBody {

        private final RequestBody mBody;
        private final OnUpdateListener<?> mListener;
        private final RequestLifecycle mLifecycle;

        ProgressBody(RequestBody body, OnUpdateListener<?> listener, RequestLifecycle lifecycle) {
            mBody = body;
            mListener = listener;
            mLifecycle = lifecycle;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long mWritten;
                private int mProgress = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    int progress = total > 0 ? (int) (mWritten * 100 / total) : 0;
                    if (progress != mProgress) {
                        mProgress = progress;
                        mLifecycle.post(() -> mListener.onProgress(progress));
                    }
                }
            });
            mBody.writeTo(counting);
            counting.flush();
        }
    }
}
