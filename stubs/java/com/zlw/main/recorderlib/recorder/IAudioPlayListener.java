// Stand-in for com.zlw.main.recorderlib.recorder.IAudioPlayListener (RecorderLib): the playback listener type.
package com.zlw.main.recorderlib.recorder;

public interface IAudioPlayListener {
}
