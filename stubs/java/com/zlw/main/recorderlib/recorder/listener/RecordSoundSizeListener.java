// Stand-in for com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener (RecorderLib): the sound level.
package com.zlw.main.recorderlib.recorder.listener;

public interface RecordSoundSizeListener {

    void onSoundSize(int soundSize);
}
