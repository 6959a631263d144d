// Stand-in for com.lxj.xpopup.core.AttachPopupView (XPopup library): a popup placed above (or, without room,
// below) its atView or the watched view's touch point.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected boolean isAttach() {
        return true;
    }
}
