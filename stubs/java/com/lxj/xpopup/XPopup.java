// Stand-in for com.lxj.xpopup.XPopup (XPopup library): the Builder collects the options into the popup's
// PopupInfo; watchView/fixLongClick remember where the finger went down, for attach lists.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public final class XPopup {

    private static PointF sLongClickPoint;

    private XPopup() {}

    /** Remembers the touch point on the view, so that a popup shown from its long click attaches there. */
    public static void fixLongClick(View view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // One static point is shared by every view given to fixLongClick or watchView, and
                // it is never cleared, so the last ACTION_DOWN on any of them is used.
                sLongClickPoint = new PointF(event.getRawX(), event.getRawY());
            }
            return false;
        });
    }

    public static class Builder {

        private final Context mContext;
        private final PopupInfo mInfo = new PopupInfo();
        private View mWatchView;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            mInfo.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder hasBlurBg(boolean blur) {
            // Stored only; no blurred background is drawn, unlike XPopup.
            mInfo.hasBlurBg = blur;
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            mInfo.hasShadowBg = shadow;
            return this;
        }

        public Builder moveUpToKeyboard(boolean moveUp) {
            mInfo.moveUpToKeyboard = moveUp;
            return this;
        }

        public Builder watchView(View view) {
            mWatchView = view;
            fixLongClick(view);
            return this;
        }

        public Builder atView(View view) {
            mInfo.atView = view;
            return this;
        }

        public Builder isViewMode(boolean viewMode) {
            mInfo.isViewMode = viewMode;
            return this;
        }

        public Builder offsetY(int offsetY) {
            mInfo.offsetY = offsetY;
            return this;
        }

        public Builder isCenterHorizontal(boolean center) {
            mInfo.isCenterHorizontal = center;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = copyInfo();
            return popupView;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            AttachListPopupView popupView = new AttachListPopupView(mContext, data, iconIds, listener);
            popupView.popupInfo = copyInfo();
            if (popupView.popupInfo.atView == null) {
                // Once any watched view has been touched, that point wins and mWatchView is never
                // used as the fallback, even for a builder whose own view was not touched; XPopup
                // keeps the touch point per popup.
                if (sLongClickPoint != null) {
                    popupView.popupInfo.touchPoint = sLongClickPoint;
                } else {
                    popupView.popupInfo.atView = mWatchView;
                }
            }
            return popupView;
        }

        private PopupInfo copyInfo() {
            PopupInfo info = new PopupInfo();
            info.atView = mInfo.atView;
            info.offsetY = mInfo.offsetY;
            info.isCenterHorizontal = mInfo.isCenterHorizontal;
            info.isViewMode = mInfo.isViewMode;
            info.isDestroyOnDismiss = mInfo.isDestroyOnDismiss;
            info.hasShadowBg = mInfo.hasShadowBg;
            info.hasBlurBg = mInfo.hasBlurBg;
            info.moveUpToKeyboard = mInfo.moveUpToKeyboard;
            return info;
        }
    }
}
