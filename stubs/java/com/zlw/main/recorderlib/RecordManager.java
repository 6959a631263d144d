// Stand-in for com.zlw.main.recorderlib.RecordManager (RecorderLib): the recorder singleton the app drives; the
// recording itself is done by RecordHelper.
package com.zlw.main.recorderlib;

import android.app.Application;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;

public final class RecordManager extends RecordHelper {

    private static final RecordManager INSTANCE = new RecordManager();
    private final RecordConfig mConfig = new RecordConfig();
    private Application mApplication;
    private RecordStateListener mStateListener;
    private RecordSoundSizeListener mSoundSizeListener;
    private RecordResultListener mResultListener;

    private RecordManager() {}

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /** The application's cache dir is the record dir until RecordConfig's recordDir is set. */
    public void init(Application application, boolean showLog) {
        // showLog is ignored here, unlike RecorderLib, where it turns the library's logging on.
        mApplication = application;
    }

    public RecordConfig getRecordConfig() {
        return mConfig;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        mConfig.setFormat(format);
    }

    public void setRecordStateListener(RecordStateListener listener) {
        mStateListener = listener;
    }

    public void setRecordSoundSizeListener(RecordSoundSizeListener listener) {
        mSoundSizeListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        mResultListener = listener;
    }

    public void start() {
        setListeners(mStateListener, mSoundSizeListener, mResultListener);
        start(mConfig, mApplication == null ? null : new File(mApplication.getCacheDir(), "record"));
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
    }

    /** Cancels a running recording and drops the listeners. */
    public void onDestroy() {
        if (getState() == RecordHelper.RecordState.RECORDING) {
            pause();
        }
        stop();
        mStateListener = null;
        mSoundSizeListener = null;
        mResultListener = null;
        setListeners(null, null, null);
    }
}
