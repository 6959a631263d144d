// Stand-in for com.diskkiller.base.BaseFragment (the unserved base-class library): inflates getLayoutId()
// into mRootView, calls initView() and initData() once the view is made, and initOnResume() on each resume.
package com.diskkiller.base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<A extends BaseActivity> extends Fragment implements View.OnClickListener {

    /** Whether the data has been loaded */
    protected boolean mLoading;
    protected View mRootView;
    private A mActivity;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLoading = false;
        mRootView = getLayoutId() > 0 ? inflater.inflate(getLayoutId(), container, false) : null;
        initView();
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        mLoading = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        initOnResume();
    }

    protected void initOnResume() {}

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public boolean isLoading() {
        return mLoading;
    }

    public A getAttachActivity() {
        return mActivity;
    }

    public Application getApplication() {
        return mActivity == null ? null : mActivity.getApplication();
    }

    public <V extends View> V findViewById(int id) {
        return mRootView.findViewById(id);
    }

    public void finish() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    public int getInt(String name) {
        Bundle arguments = getArguments();
        return arguments == null ? 0 : arguments.getInt(name);
    }

    public long getLong(String name, long defaultValue) {
        Bundle arguments = getArguments();
        return arguments == null ? defaultValue : arguments.getLong(name, defaultValue);
    }

    public boolean getBoolean(String name) {
        Bundle arguments = getArguments();
        return arguments != null && arguments.getBoolean(name);
    }

    public String getString(String name) {
        Bundle arguments = getArguments();
        return arguments == null ? null : arguments.getString(name);
    }

    public void setOnClickListener(int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /** A key the activity hands on while this fragment is resumed; true consumes it. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onClick(View view) {}
}
