// Stand-in for com.effective.android.panel.utils.SoftInputUtil (panel-androidx library): shows and hides the
// soft keyboard, and reports its changes from the window's visible frame.
package com.effective.android.panel.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtil {

    private boolean mShowing;
    private int mKeyboardHeight;

    public interface ISoftInputChanged {
        void onChanged(boolean isShow, int keyboardHeight, int displayHeight);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void attachSoftInput(View view, ISoftInputChanged listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            View root = view.getRootView();
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            int keyboardHeight = Math.max(0, root.getHeight() - rect.bottom);
            boolean showing = keyboardHeight > root.getHeight() / 5;
            if (showing != mShowing || (showing && keyboardHeight != mKeyboardHeight)) {
                mShowing = showing;
                mKeyboardHeight = keyboardHeight;
                listener.onChanged(showing, keyboardHeight, rect.bottom - rect.top);
            }
        });
    }
}
