// Stand-in for com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener (panel-androidx library).
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnEditFocusChangeListener {

    void onFocusChange(View view, boolean hasFocus);
}
