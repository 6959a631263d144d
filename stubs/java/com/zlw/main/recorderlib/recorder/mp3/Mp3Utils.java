// Stand-in for com.zlw.main.recorderlib.recorder.mp3.Mp3Utils (RecorderLib): reads an audio file's duration.
package com.zlw.main.recorderlib.recorder.mp3;

import android.media.MediaMetadataRetriever;

public final class Mp3Utils {

    private Mp3Utils() {}

    /** The duration in ms, or 0 when it can't be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
