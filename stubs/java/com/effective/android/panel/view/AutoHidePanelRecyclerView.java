// Stand-in for com.effective.android.panel.view.AutoHidePanelRecyclerView (panel-androidx library): a touch on
// the list folds away the open panel or keyboard.
package com.effective.android.panel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.PanelSwitchHelper;

public class AutoHidePanelRecyclerView extends RecyclerView {

    private PanelSwitchHelper mPanelSwitchHelper;

    public AutoHidePanelRecyclerView(Context context) {
        super(context);
    }

    public AutoHidePanelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHidePanelRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPanelSwitchHelper(PanelSwitchHelper panelSwitchHelper) {
        mPanelSwitchHelper = panelSwitchHelper;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN && mPanelSwitchHelper != null) {
            mPanelSwitchHelper.hookSystemBackByPanelSwitcher();
        }
        return super.onTouchEvent(e);
    }
}
