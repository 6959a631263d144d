// Stand-in for com.zlw.main.recorderlib.recorder.listener.RecordResultListener (RecorderLib): the finished file.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {

    void onResult(File result, long durationMs);

    void onCanceled();
}
