// Stand-in for com.diskkiller.http.listener.OnUpdateListener (the unserved HTTP library): a request
// listener that is also told the upload progress.
package com.diskkiller.http.listener;

public interface OnUpdateListener<T> extends OnHttpListener<T> {

    /** Percentage of the request body sent, 0 to 100 */
    void onProgress(int progress);
}
