// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup library): a full-window layer added to the activity's
// decor view. show() inflates getImplLayoutId() once (then onCreate), adds the layer and calls onShow; a tap
// beside the content or back (unless onBackPressed() consumes it) dismisses, then onDismiss. The content is
// centred, at the bottom (BottomPopupView), or beside the atView / touch point (attach popups). No animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private FrameLayout mImplView;
    private boolean mShowing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        // Any tap on the layer outside the clickable content dismisses, with no way to turn this
        // off, unlike XPopup's dismissOnTouchOutside option.
        setOnClickListener(v -> dismiss());
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && !onBackPressed()) {
                dismiss();
            }
            return true;
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    protected boolean onBackPressed() {
        return false;
    }

    /** Where the content goes in the window (Gravity); attach popups place it themselves. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    protected boolean isAttach() {
        return false;
    }

    /** The container of the popup's content. */
    public FrameLayout getPopupImplView() {
        return mImplView;
    }

    public BasePopupView show() {
        if (mShowing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            Log.w("XPopup", "no activity to show " + this);
            return this;
        }
        if (mImplView == null) {
            mImplView = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    int max = getMaxHeight();
                    if (max > 0) {
                        int size = MeasureSpec.getSize(heightMeasureSpec);
                        heightMeasureSpec = MeasureSpec.makeMeasureSpec(size > 0 ? Math.min(size, max) : max, MeasureSpec.AT_MOST);
                    }
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            };
            mImplView.setClickable(true);
            int gravity = isAttach() ? Gravity.TOP | Gravity.START : getContentGravity();
            int width = gravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            addView(mImplView, new LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            if (getImplLayoutId() > 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), mImplView, true);
            }
            onCreate();
        }
        // Only hasShadowBg is applied; moveUpToKeyboard, isViewMode and isDestroyOnDismiss are
        // carried in PopupInfo but nothing in this stub reads them, unlike XPopup.
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mShowing = true;
        requestFocus();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!isAttach() || mImplView == null) {
            return;
        }
        Rect target = new Rect();
        int[] at = new int[2];
        if (popupInfo.atView != null) {
            popupInfo.atView.getLocationOnScreen(at);
            target.set(at[0], at[1], at[0] + popupInfo.atView.getWidth(), at[1] + popupInfo.atView.getHeight());
        } else if (popupInfo.touchPoint != null) {
            target.set((int) popupInfo.touchPoint.x, (int) popupInfo.touchPoint.y, (int) popupInfo.touchPoint.x, (int) popupInfo.touchPoint.y);
        }
        int[] self = new int[2];
        getLocationOnScreen(self);
        target.offset(-self[0], -self[1]);
        int width = mImplView.getMeasuredWidth();
        int height = mImplView.getMeasuredHeight();
        int x = popupInfo.isCenterHorizontal ? target.centerX() - width / 2 : target.left;
        x = Math.max(0, Math.min(x, getWidth() - width));
        int y = target.top - height - popupInfo.offsetY;
        if (y < 0) {
            y = target.bottom + popupInfo.offsetY;
        }
        mImplView.setTranslationX(x);
        mImplView.setTranslationY(y);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
