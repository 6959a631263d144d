// Stand-in for com.effective.android.panel.interfaces.listener.OnKeyboardStateListener (panel-androidx library).
package com.effective.android.panel.interfaces.listener;

public interface OnKeyboardStateListener {

    void onKeyboardChange(boolean visible, int height);
}
