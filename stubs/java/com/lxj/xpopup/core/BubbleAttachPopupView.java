// Stand-in for com.lxj.xpopup.core.BubbleAttachPopupView (XPopup library): an attach popup; the arrow sizes are
// kept, but no bubble arrow is drawn.
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends AttachPopupView {

    protected int arrowWidth;
    protected int arrowHeight;
    protected int arrowRadius;

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        arrowRadius = radius;
        return this;
    }
}
