// Stand-in for com.zlw.main.recorderlib.recorder.AudioPlayManager (RecorderLib): plays one audio Uri at a time
// with MediaPlayer.
package com.zlw.main.recorderlib.recorder;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

public final class AudioPlayManager {

    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer mPlayer;

    private AudioPlayManager() {}

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    /**
     * The listener is never called in this stub, so the caller gets no word of playback starting,
     * stopping or finishing; the library's player reports those events to the listener it is
     * given.
     */
    public void startPlay(Context context, Uri uri, IAudioPlayListener listener) {
        stopPlay();
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        try {
            player.setDataSource(context, uri);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> stopPlay());
            player.setOnErrorListener((mp, what, extra) -> {
                stopPlay();
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            Log.e("AudioPlayManager", "can't play " + uri, e);
            stopPlay();
        }
    }

    public void stopPlay() {
        MediaPlayer player = mPlayer;
        mPlayer = null;
        if (player == null) {
            return;
        }
        try {
            if (player.isPlaying()) {
                player.stop();
            }
        } catch (IllegalStateException ignored) {
        }
        player.release();
    }
}
