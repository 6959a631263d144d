// Stand-in for com.diskkiller.base.BaseActivity (the unserved base-class library): sets the layout, then
// calls initView() and initData(); extras getters, click wiring, startActivityForResult with a callback, and
// key-downs handed to the resumed BaseFragments first.
package com.diskkiller.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final int FIRST_REQUEST_CODE = 0xF000;

    private final SparseArray<OnActivityCallback> mActivityCallbacks = new SparseArray<>();
    private int mRequestCode = FIRST_REQUEST_CODE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initView();
        initData();
    }

    protected void initLayout() {
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            initSoftKeyboard();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /** A tap outside the input fields hides the soft keyboard */
    protected void initSoftKeyboard() {
        findViewById(android.R.id.content).setOnClickListener(v -> {
            View focus = getCurrentFocus();
            InputMethodManager manager = getSystemService(InputMethodManager.class);
            if (focus != null && manager != null) {
                manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        });
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseFragment && fragment.isResumed()
                        && ((BaseFragment<?>) fragment).onKeyDown(event.getKeyCode(), event)) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public boolean post(Runnable runnable) {
        return HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis());
    }

    @Override
    protected void onDestroy() {
        HANDLER.removeCallbacksAndMessages(this);
        super.onDestroy();
    }

    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        int requestCode = mRequestCode;
        mRequestCode = mRequestCode == 0xFFFF ? FIRST_REQUEST_CODE : mRequestCode + 1;
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        OnActivityCallback callback = mActivityCallbacks.get(requestCode);
        if (callback == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        mActivityCallbacks.remove(requestCode);
        callback.onActivityResult(resultCode, data);
    }

    public int getInt(String name) {
        Bundle extras = getIntent().getExtras();
        return extras == null ? 0 : extras.getInt(name);
    }

    public long getLong(String name, long defaultValue) {
        Bundle extras = getIntent().getExtras();
        return extras == null ? defaultValue : extras.getLong(name, defaultValue);
    }

    public boolean getBoolean(String name) {
        Bundle extras = getIntent().getExtras();
        return extras != null && extras.getBoolean(name);
    }

    public String getString(String name) {
        Bundle extras = getIntent().getExtras();
        return extras == null ? null : extras.getString(name);
    }

    public void setOnClickListener(int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {}

    public interface OnActivityCallback {

        void onActivityResult(int resultCode, Intent data);
    }
}
