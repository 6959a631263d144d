// Stand-in for com.diskkiller.http.EasyHttp (the unserved HTTP library): starts requests bound to a
// lifecycle; they are sent with OkHttp to EasyConfig's server.
package com.diskkiller.http;

import androidx.lifecycle.LifecycleOwner;

import com.diskkiller.http.request.DownloadRequest;
import com.diskkiller.http.request.PostRequest;

public final class EasyHttp {

    private EasyHttp() {}

    public static PostRequest post(LifecycleOwner owner) {
        return new PostRequest(owner);
    }

    public static DownloadRequest download(LifecycleOwner owner) {
        return new DownloadRequest(owner);
    }
}
