// Stand-in for com.tencent.liteav.trtccalling.TUICallingImpl (TUICalling SDK). Calling is a vendor service that is
// not here: call() starts no call, shows nothing and only logs.
package com.tencent.liteav.trtccalling;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public final class TUICallingImpl implements TUICalling {

    private static final String TAG = "TUICalling";
    private static TUICallingImpl sInstance;
    private boolean mEnableFloatWindow;

    private TUICallingImpl() {}

    public static synchronized TUICallingImpl sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TUICallingImpl();
        }
        return sInstance;
    }

    @Override
    public void call(String[] userIDs, Type type) {
        Log.i(TAG, "no calling service: " + type + " call to " + Arrays.toString(userIDs) + " not started"
                + (mEnableFloatWindow ? " (float window on)" : ""));
    }

    @Override
    public void enableFloatWindow(boolean enable) {
        mEnableFloatWindow = enable;
    }
}
