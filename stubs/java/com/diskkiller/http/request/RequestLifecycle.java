// Part of the stand-in for com.diskkiller.http (the unserved HTTP library): binds a call to its
// lifecycle owner; once the owner is destroyed the call is cancelled and no callback runs.
package com.diskkiller.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import okhttp3.Call;

final class RequestLifecycle implements LifecycleEventObserver {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final LifecycleOwner mOwner;
    private volatile Call mCall;
    private volatile boolean mDestroyed;

    RequestLifecycle(LifecycleOwner owner) {
        mOwner = owner;
    }

    static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }

    /** On the main thread; false when the owner is already destroyed */
    boolean bind(Call call) {
        mCall = call;
        if (mOwner == null) {
            return true;
        }
        Lifecycle lifecycle = mOwner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            mDestroyed = true;
            return false;
        }
        lifecycle.addObserver(this);
        return true;
    }

    /** Runs on the main thread unless the owner has been destroyed by then */
    void post(Runnable runnable) {
        HANDLER.post(() -> {
            if (!mDestroyed) {
                runnable.run();
            }
        });
    }

    /** On the main thread, when the request has ended */
    void unbind() {
        if (mOwner != null) {
            mOwner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        mDestroyed = true;
        source.getLifecycle().removeObserver(this);
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
    }
}
