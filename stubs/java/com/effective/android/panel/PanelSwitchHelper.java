// Stand-in for com.effective.android.panel.PanelSwitchHelper (panel-androidx library): switches between the soft
// keyboard, one of the PanelViews and nothing. The n-th addPanelHeightMeasurer's trigger view opens the n-th
// PanelView of the PanelContainer (no layout attributes are read); its click shows that panel (the others gone),
// or the keyboard when the panel is already open. Focus or a click on the content's EditText shows the keyboard.
// The content is resized rather than scrolled, so the ContentScrollMeasurers are not needed.
package com.effective.android.panel;

import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.PanelHeightMeasurerBuilder;
import com.effective.android.panel.interfaces.TriggerViewClickInterceptor;
import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener;
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.interfaces.listener.OnViewClickListener;
import com.effective.android.panel.utils.SoftInputUtil;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

public final class PanelSwitchHelper {

    private static final String TAG = "PanelSwitchHelper";
    private static final int STATE_NONE = -1;
    private static final int STATE_KEYBOARD = 0;

    private final Builder mBuilder;
    private PanelContainer mPanelContainer;
    private EditText mInput;
    private final List<PanelView> mPanels = new ArrayList<>();
    private final List<Integer> mTriggerIds = new ArrayList<>();
    private int mState = STATE_NONE;

    private PanelSwitchHelper(Builder builder) {
        mBuilder = builder;
    }

    private void bind(View root) {
        PanelSwitchLayout layout = find(root, PanelSwitchLayout.class);
        if (layout == null) {
            throw new IllegalStateException("no PanelSwitchLayout in the fragment's view");
        }
        mPanelContainer = find(layout, PanelContainer.class);
        RelativeContentContainer content = find(layout, RelativeContentContainer.class);
        mInput = find(content != null ? content : layout, EditText.class);
        if (mPanelContainer != null) {
            for (int i = 0; i < mPanelContainer.getChildCount(); i++) {
                if (mPanelContainer.getChildAt(i) instanceof PanelView) {
                    PanelView panel = (PanelView) mPanelContainer.getChildAt(i);
                    panel.setVisibility(View.GONE);
                    mPanels.add(panel);
                }
            }
            mPanelContainer.setVisibility(View.GONE);
        }
        for (int i = 0; i < mBuilder.mMeasurers.size() && i < mPanels.size(); i++) {
            int triggerId = mBuilder.mMeasurers.get(i).getPanelTriggerId();
            mTriggerIds.add(triggerId);
            View trigger = layout.findViewById(triggerId);
            if (trigger == null) {
                continue;
            }
            final int index = i;
            trigger.setOnClickListener(v -> {
                notifyClick(v);
                if (mBuilder.mInterceptor != null && mBuilder.mInterceptor.intercept(v.getId())) {
                    return;
                }
                if (mState == mPanels.get(index).getId()) {
                    toKeyboardState(false);
                } else {
                    showPanel(index);
                }
            });
        }
        if (mInput != null) {
            mInput.setOnClickListener(v -> {
                notifyClick(v);
                if (mState != STATE_KEYBOARD) {
                    toKeyboardState(false);
                }
            });
            mInput.setOnFocusChangeListener((v, hasFocus) -> {
                for (OnEditFocusChangeListener listener : mBuilder.mFocusListeners) {
                    listener.onFocusChange(v, hasFocus);
                }
                if (hasFocus && mState != STATE_KEYBOARD) {
                    toKeyboardState(false);
                }
            });
        }
        new SoftInputUtil().attachSoftInput(layout, (isShow, keyboardHeight, displayHeight) -> {
            log("keyboard " + isShow + " " + keyboardHeight);
            for (OnKeyboardStateListener listener : mBuilder.mKeyboardListeners) {
                listener.onKeyboardChange(isShow, keyboardHeight);
            }
            if (!isShow && mState == STATE_KEYBOARD) {
                setNone();
            }
        });
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void notifyClick(View view) {
        for (OnViewClickListener listener : mBuilder.mClickListeners) {
            listener.onClickBefore(view);
        }
    }

    private void showPanel(int index) {
        PanelView panel = mPanels.get(index);
        if (mInput != null) {
            SoftInputUtil.hideSoftInput(mInput);
        }
        for (PanelView other : mPanels) {
            other.setVisibility(other == panel ? View.VISIBLE : View.GONE);
        }
        int height = mBuilder.mMeasurers.get(index).getTargetPanelDefaultHeight();
        ViewGroup.LayoutParams params = mPanelContainer.getLayoutParams();
        int oldWidth = mPanelContainer.getWidth();
        int oldHeight = params != null && params.height > 0 ? params.height : mPanelContainer.getHeight();
        if (params != null) {
            params.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
            mPanelContainer.setLayoutParams(params);
        }
        mPanelContainer.setVisibility(View.VISIBLE);
        mState = panel.getId();
        log("panel " + panel);
        boolean portrait = panel.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        for (OnPanelChangeListener listener : mBuilder.mPanelListeners) {
            listener.onPanel(panel);
            if (height > 0 && height != oldHeight) {
                listener.onPanelSizeChange(panel, portrait, oldWidth, oldHeight, oldWidth, height);
            }
        }
    }

    private void hidePanels() {
        for (PanelView panel : mPanels) {
            panel.setVisibility(View.GONE);
        }
        if (mPanelContainer != null) {
            mPanelContainer.setVisibility(View.GONE);
        }
    }

    private void setNone() {
        hidePanels();
        mState = STATE_NONE;
        log("none");
        for (OnPanelChangeListener listener : mBuilder.mPanelListeners) {
            listener.onNone();
        }
    }

    /** Shows the soft keyboard for the content's EditText, folding away any panel. */
    public void toKeyboardState(boolean async) {
        if (mInput == null) {
            return;
        }
        hidePanels();
        mState = STATE_KEYBOARD;
        mInput.setFocusable(true);
        mInput.setFocusableInTouchMode(true);
        if (async) {
            mInput.post(() -> SoftInputUtil.showSoftInput(mInput));
        } else {
            SoftInputUtil.showSoftInput(mInput);
        }
        log("keyboard");
        for (OnPanelChangeListener listener : mBuilder.mPanelListeners) {
            listener.onKeyboard();
        }
    }

    /** Folds away the open panel or keyboard: true if one was open (a back press is then consumed). */
    public boolean hookSystemBackByPanelSwitcher() {
        if (mState == STATE_NONE) {
            return false;
        }
        if (mInput != null) {
            SoftInputUtil.hideSoftInput(mInput);
            mInput.clearFocus();
        }
        setNone();
        return true;
    }

    private void log(String message) {
        if (mBuilder.mLogTrack) {
            Log.d(TAG, message);
        }
    }

    public static final class Builder extends PanelSwitchBuilderDsl {

        private final Fragment mFragment;
        private final List<OnKeyboardStateListener> mKeyboardListeners = new ArrayList<>();
        private final List<OnEditFocusChangeListener> mFocusListeners = new ArrayList<>();
        private final List<OnViewClickListener> mClickListeners = new ArrayList<>();
        private final List<OnPanelChangeListener> mPanelListeners = new ArrayList<>();
        private final List<PanelHeightMeasurerBuilder> mMeasurers = new ArrayList<>();
        private TriggerViewClickInterceptor mInterceptor;
        private boolean mLogTrack;

        public Builder(Fragment fragment) {
            mFragment = fragment;
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener listener) {
            mKeyboardListeners.add(listener);
            return this;
        }

        public Builder addEditTextFocusChangeListener(OnEditFocusChangeListener listener) {
            mFocusListeners.add(listener);
            return this;
        }

        public Builder addViewClickListener(OnViewClickListener listener) {
            mClickListeners.add(listener);
            return this;
        }

        public Builder setTriggerViewClickInterceptor(TriggerViewClickInterceptor interceptor) {
            mInterceptor = interceptor;
            return this;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            mPanelListeners.add(listener);
            return this;
        }

        @Override
        protected void addMeasurer(PanelHeightMeasurerBuilder measurer) {
            mMeasurers.add(measurer);
        }

        public Builder addContentScrollMeasurer(ContentScrollMeasurer measurer) {
            return this;
        }

        public Builder logTrack(boolean logTrack) {
            mLogTrack = logTrack;
            return this;
        }

        /** Binds to the fragment's view now, or as soon as onCreateView has returned it. */
        public PanelSwitchHelper build() {
            PanelSwitchHelper helper = new PanelSwitchHelper(this);
            if (mFragment.getView() != null) {
                helper.bind(mFragment.getView());
            } else {
                mFragment.getViewLifecycleOwnerLiveData().observeForever(new Observer<LifecycleOwner>() {
                    @Override
                    public void onChanged(LifecycleOwner owner) {
                        if (owner != null && mFragment.getView() != null) {
                            mFragment.getViewLifecycleOwnerLiveData().removeObserver(this);
                            helper.bind(mFragment.getView());
                        }
                    }
                });
            }
            return helper;
        }
    }
}
