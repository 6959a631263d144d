// Stand-in for com.effective.android.panel.interfaces.ContentScrollMeasurer (panel-androidx library).
package com.effective.android.panel.interfaces;

public interface ContentScrollMeasurer {

    int getScrollDistance(int defaultDistance);

    int getScrollViewId();
}
