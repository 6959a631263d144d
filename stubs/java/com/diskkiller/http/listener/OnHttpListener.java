// Stand-in for com.diskkiller.http.listener.OnHttpListener (the unserved HTTP library): the callbacks of a
// request, called on the main thread.
package com.diskkiller.http.listener;

import okhttp3.Call;

public interface OnHttpListener<T> {

    default void onStart(Call call) {}

    void onSucceed(T result);

    void onFail(Exception e);

    default void onEnd(Call call) {}
}
