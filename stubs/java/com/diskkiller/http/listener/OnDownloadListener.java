// Stand-in for com.diskkiller.http.listener.OnDownloadListener (the unserved HTTP library): the callbacks
// of a download, called on the main thread.
package com.diskkiller.http.listener;

import java.io.File;

public interface OnDownloadListener {

    void onStart(File file);

    void onProgress(File file, int progress);

    void onComplete(File file);

    void onError(File file, Exception e);

    void onEnd(File file);
}
