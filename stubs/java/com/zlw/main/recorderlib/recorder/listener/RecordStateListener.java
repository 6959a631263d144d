// Stand-in for com.zlw.main.recorderlib.recorder.listener.RecordStateListener (RecorderLib): recorder states.
package com.zlw.main.recorderlib.recorder.listener;

import com.zlw.main.recorderlib.recorder.RecordHelper;

public interface RecordStateListener {

    void onStateChange(RecordHelper.RecordState state);

    void onError(String error);
}
