/*
 * A text view that drops to half opacity while pressed, if it is enabled and the behavior is on.
 * Turning the behavior off restores full opacity at once.
 */
package com.ixvanor.sqj.widget.textview.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 按下时半透明的 TextView
 */
public class QMUIAlphaTextView extends AppCompatTextView {

    private static final float PRESSED_ALPHA = 0.5f;

    private boolean mChangeAlphaWhenPress = true;

    public QMUIAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // While the view is disabled, press changes leave its alpha as it is.
        if (mChangeAlphaWhenPress && isEnabled()) {
            setAlpha(pressed ? PRESSED_ALPHA : 1f);
        }
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        mChangeAlphaWhenPress = changeAlphaWhenPress;
        if (!changeAlphaWhenPress) {
            setAlpha(1f);
        }
    }
}
