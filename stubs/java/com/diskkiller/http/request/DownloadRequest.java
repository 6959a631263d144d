// Stand-in for com.diskkiller.http.request's download request (the unserved HTTP library): GETs a url
// (absolute, or relative to EasyConfig's server) into a file with EasyConfig's headers, reporting the
// progress to the listener on the main thread.
package com.diskkiller.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.diskkiller.http.EasyConfig;
import com.diskkiller.http.listener.OnDownloadListener;
import com.diskkiller.http.model.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadRequest {

    private final LifecycleOwner mOwner;
    private HttpMethod mMethod = HttpMethod.GET;
    private File mFile;
    private String mUrl;
    private Object mTag;
    private OnDownloadListener mListener;

    public DownloadRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    public DownloadRequest method(HttpMethod method) {
        mMethod = method;
        return this;
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest url(String url) {
        mUrl = url;
        return this;
    }

    public DownloadRequest tag(Object tag) {
        mTag = tag;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    public void start() {
        File file = mFile;
        OnDownloadListener listener = mListener;
        RequestLifecycle lifecycle = new RequestLifecycle(mOwner);
        RequestLifecycle.runOnMain(() -> {
            Call call;
            try {
                call = EasyConfig.getInstance().getClient().newCall(createRequest());
            } catch (Exception e) {
                if (listener != null) {
                    listener.onError(file, e);
                    listener.onEnd(file);
                }
                return;
            }
            if (!lifecycle.bind(call)) {
                return;
            }
            if (listener != null) {
                listener.onStart(file);
            }
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    file.delete();
                    end(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body()) {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code() + " " + response.message());
                        }
                        write(body);
                        end(null);
                    } catch (IOException e) {
                        file.delete();
                        end(e);
                    }
                }

                private void write(ResponseBody body) throws IOException {
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw new IOException("Cannot create " + parent);
                    }
                    long total = body.contentLength();
                    long written = 0;
                    int last = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int count;
                        while ((count = in.read(buffer)) != -1) {
                            out.write(buffer, 0, count);
                            written += count;
                            int progress = total > 0 ? (int) (written * 100 / total) : 0;
                            if (progress != last && listener != null) {
                                last = progress;
                                lifecycle.post(() -> listener.onProgress(file, progress));
                            }
                        }
                    }
                }

                private void end(Exception e) {
                    lifecycle.post(() -> {
                        if (listener != null) {
                            if (e == null) {
                                listener.onComplete(file);
                            } else {
                                listener.onError(file, e);
                            }
                            listener.onEnd(file);
                        }
                        lifecycle.unbind();
                    });
                }
            });
        });
    }

    private Request createRequest() {
        HttpUrl url = mUrl == null ? null : HttpUrl.parse(mUrl);
        if (url == null) {
            String server = EasyConfig.getInstance().getServer();
            url = server == null || mUrl == null ? null : HttpUrl.get(server).resolve(mUrl);
        }
        if (url == null) {
            throw new IllegalArgumentException("Bad download url: " + mUrl);
        }
        Request.Builder builder = new Request.Builder().url(url).tag(mTag).method(mMethod.name(), null);
        for (Map.Entry<String, String> header : EasyConfig.getInstance().getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder.build();
    }
}
