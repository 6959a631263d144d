// Stand-in for com.zlw.main.recorderlib.recorder.RecordHelper (RecorderLib): records mono audio with AudioRecord
// into RecordConfig's recordDir, one file per recording named by time with the format's extension. The platform
// has no MP3 encoder, so MP3 and WAV files both hold WAV (RIFF header + PCM) and PCM files raw PCM; players and
// MediaMetadataRetriever read the content whatever the name. A stop while paused cancels (the file is deleted).
// Data is paced by SystemClock, so under Robolectric (whose AudioRecord gives silence) the file grows with the
// test's clock. Callbacks run on the main thread.
package com.zlw.main.recorderlib.recorder;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordHelper {

    public enum RecordState { IDLE, RECORDING, PAUSE, STOP, FINISH, CANCEL }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile RecordState mState = RecordState.IDLE;
    private RecordStateListener mStateListener;
    private RecordSoundSizeListener mSoundSizeListener;
    private RecordResultListener mResultListener;
    private RecordConfig mConfig;
    private File mFile;
    private Thread mThread;
    private volatile long mDataBytes;

    public RecordState getState() {
        return mState;
    }

    protected void setListeners(RecordStateListener state, RecordSoundSizeListener soundSize, RecordResultListener result) {
        mStateListener = state;
        mSoundSizeListener = soundSize;
        mResultListener = result;
    }

    @SuppressLint("MissingPermission")
    protected void start(RecordConfig config, File defaultDir) {
        if (mState == RecordState.RECORDING || mState == RecordState.PAUSE) {
            return;
        }
        mConfig = config;
        File dir = config.getRecordDir() != null ? new File(config.getRecordDir()) : defaultDir;
        if (dir == null) {
            notifyError("no record dir");
            return;
        }
        dir.mkdirs();
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        mFile = new File(dir, name + config.getFormat().getExtension());
        int channel = AudioFormat.CHANNEL_IN_MONO;
        int size = AudioRecord.getMinBufferSize(config.getSampleRate(), channel, config.getEncodingConfig());
        if (size <= 0) {
            size = config.getSampleRate() / 5;
        }
        AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, config.getSampleRate(), channel, config.getEncodingConfig(), size);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                record.release();
                notifyError("recorder not initialised");
                return;
            }
            record.startRecording();
        } catch (RuntimeException e) {
            notifyError("recorder failed: " + e.getMessage());
            return;
        }
        mDataBytes = 0;
        setState(RecordState.RECORDING);
        final int bufferSize = size;
        final File file = mFile;
        final long startTick = SystemClock.elapsedRealtime();
        mThread = new Thread(() -> record(record, file, bufferSize, startTick), "RecordHelper");
        mThread.start();
    }

    private void record(AudioRecord record, File file, int bufferSize, long startTick) {
        RecordConfig config = mConfig;
        boolean wav = config.getFormat() != RecordConfig.RecordFormat.PCM;
        int bytesPerSecond = config.getSampleRate() * config.getBitsPerSample() / 8;
        byte[] buffer = new byte[bufferSize];
        long recordedMs = 0;
        long lastTick = startTick;
        long lastSoundSize = 0;
        int peak = 0;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            if (wav) {
                out.write(new byte[44]);
            }
            while (mState == RecordState.RECORDING || mState == RecordState.PAUSE) {
                long now = SystemClock.elapsedRealtime();
                if (mState == RecordState.PAUSE) {
                    lastTick = now;
                    record.read(buffer, 0, buffer.length);
                    Thread.sleep(10);
                    continue;
                }
                recordedMs += now - lastTick;
                lastTick = now;
                if (mDataBytes * 1000 / bytesPerSecond >= recordedMs) {
                    Thread.sleep(10);
                    continue;
                }
                int read = record.read(buffer, 0, buffer.length);
                if (read < 0) {
                    final String error = "read error " + read;
                    mHandler.post(() -> notifyError(error));
                    break;
                }
                out.write(buffer, 0, read);
                mDataBytes += read;
                if (config.getBitsPerSample() == 16) {
                    for (int i = 0; i + 1 < read; i += 2) {
                        peak = Math.max(peak, Math.abs((short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8))));
                    }
                } else {
                    for (int i = 0; i < read; i++) {
                        peak = Math.max(peak, Math.abs(((buffer[i] & 0xff) - 128) << 8));
                    }
                }
                if (now - lastSoundSize >= 100) {
                    lastSoundSize = now;
                    final int db = peak > 1 ? (int) (20 * Math.log10(peak)) : 0;
                    peak = 0;
                    mHandler.post(() -> {
                        if (mSoundSizeListener != null && mState == RecordState.RECORDING) {
                            mSoundSizeListener.onSoundSize(db);
                        }
                    });
                }
                if (config.getMaxTimes() > 0 && mDataBytes * 1000 / bytesPerSecond >= config.getMaxTimes()) {
                    mHandler.post(this::stop);
                    break;
                }
            }
            if (wav) {
                out.seek(0);
                out.write(wavHeader(mDataBytes, config.getSampleRate(), config.getBitsPerSample()));
            }
        } catch (IOException e) {
            final String error = "write error " + e.getMessage();
            mHandler.post(() -> notifyError(error));
        } catch (InterruptedException ignored) {
        } finally {
            try {
                record.stop();
            } catch (IllegalStateException ignored) {
            }
            record.release();
        }
    }

    private static byte[] wavHeader(long dataBytes, int sampleRate, int bits) {
        int byteRate = sampleRate * bits / 8;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        putInt(h, 4, (int) (dataBytes + 36));
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        putInt(h, 16, 16);
        h[20] = 1;
        h[22] = 1;
        putInt(h, 24, sampleRate);
        putInt(h, 28, byteRate);
        h[32] = (byte) (bits / 8);
        h[34] = (byte) bits;
        put(h, 36, "data");
        putInt(h, 40, (int) dataBytes);
        return h;
    }

    private static void put(byte[] h, int at, String text) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) text.charAt(i);
        }
    }

    private static void putInt(byte[] h, int at, int value) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) (value >> (8 * i));
        }
    }

    protected void pause() {
        if (mState == RecordState.RECORDING) {
            setState(RecordState.PAUSE);
        }
    }

    protected void resume() {
        if (mState == RecordState.PAUSE) {
            setState(RecordState.RECORDING);
        }
    }

    protected void stop() {
        if (mState != RecordState.RECORDING && mState != RecordState.PAUSE) {
            return;
        }
        // In the library, stop() in the PAUSE state still writes the recording out and returns to
        // IDLE. This stub treats that case as a cancel instead: it deletes the file and calls
        // onCanceled rather than onResult.
        boolean cancel = mState == RecordState.PAUSE;
        setState(cancel ? RecordState.CANCEL : RecordState.STOP);
        joinThread();
        File file = mFile;
        long durationMs = mDataBytes * 1000 / ((long) mConfig.getSampleRate() * mConfig.getBitsPerSample() / 8);
        if (cancel) {
            file.delete();
            mState = RecordState.IDLE;
            if (mResultListener != null) {
                mResultListener.onCanceled();
            }
            return;
        }
        setState(RecordState.FINISH);
        mState = RecordState.IDLE;
        if (mResultListener != null) {
            mResultListener.onResult(file, durationMs);
        }
    }

    private void joinThread() {
        Thread thread = mThread;
        mThread = null;
        if (thread != null) {
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void setState(RecordState state) {
        mState = state;
        if (mStateListener != null) {
            mStateListener.onStateChange(state);
        }
    }

    private void notifyError(String error) {
        if (mStateListener != null) {
            mStateListener.onError(error);
        }
    }
}
