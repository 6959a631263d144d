// Stand-in for com.effective.android.panel.view.panel.PanelView (panel-androidx library): a panel, shown by its
// trigger view. Its content is its children, or the layout named by a panel_layout attribute; a panel_trigger
// attribute names its trigger view (both read by name, when a layout sets them).
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class PanelView extends FrameLayout implements IPanelView {

    private int mTriggerViewId = NO_ID;

    public PanelView(Context context) {
        this(context, null);
    }

    public PanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            int res = attrs.getAttributeResourceValue(i, 0);
            if ("panel_trigger".equals(attrs.getAttributeName(i)) && res != 0) {
                mTriggerViewId = res;
            } else if ("panel_layout".equals(attrs.getAttributeName(i)) && res != 0) {
                LayoutInflater.from(context).inflate(res, this, true);
            }
        }
    }

    public int getTriggerViewId() {
        return mTriggerViewId;
    }
}
