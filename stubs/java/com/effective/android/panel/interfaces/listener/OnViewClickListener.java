// Stand-in for com.effective.android.panel.interfaces.listener.OnViewClickListener (panel-androidx library).
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnViewClickListener {

    void onClickBefore(View view);
}
