// Stand-in for com.lxj.xpopup.core.PopupInfo (XPopup library): the options XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

public class PopupInfo {

    public View atView;
    public PointF touchPoint;
    public int offsetY;
    public boolean isCenterHorizontal;
    public boolean isViewMode;
    public boolean isDestroyOnDismiss;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg;
    public boolean moveUpToKeyboard = true;
}
