/*
 * Turns touches on link spans into press feedback and clicks. A down on a LinkSpan stores the span
 * and the time and marks it pressed. Moving off the span, or any action other than down, move and
 * up, releases it. An up while a span is pressed clicks it if less than the long-press timeout has
 * passed. Only a down on a span and an up with a pressed span return true, so other touches go on
 * to the TextView and its parents. One shared instance holds the pressed span for every view that
 * uses it.
 */
package com.ixvanor.sqj.widget.textview.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * 只处理链接 span 的触摸：按下时高亮，抬起时点击；长按或其他位置的触摸交还给 TextView 和其父布局
 */
public final class QMUILinkTouchMovementMethod extends LinkMovementMethod {

    private static QMUILinkTouchMovementMethod sInstance;

    private QMUILinkify.LinkSpan mPressedSpan;
    private long mDownTime;

    /**
     * Creates the shared instance on the first call and returns the same one afterwards.
     */
    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new QMUILinkTouchMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPressedSpan = findSpan(widget, buffer, event);
                if (mPressedSpan == null) {
                    return false;
                }
                mDownTime = event.getEventTime();
                mPressedSpan.setPressed(true);
                widget.invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving within the pressed span keeps it pressed. Returning false leaves move
                // handling to the view.
                if (mPressedSpan != null && findSpan(widget, buffer, event) != mPressedSpan) {
                    release(widget);
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (mPressedSpan == null) {
                    return false;
                }
                // The span is saved before release clears mPressedSpan, so it can still be clicked
                // after its pressed look is removed.
                QMUILinkify.LinkSpan span = mPressedSpan;
                release(widget);
                // A press held past the long-press timeout is not clicked, though the up is still
                // consumed. With a 500 ms timeout, for example, an up 600 ms after the down only
                // removes the highlight.
                if (event.getEventTime() - mDownTime < ViewConfiguration.getLongPressTimeout()) {
                    span.onClick(widget);
                }
                return true;
            default:
                // Cancel and any other action drop the pressed state.
                release(widget);
                return false;
        }
    }

    private void release(TextView widget) {
        if (mPressedSpan != null) {
            mPressedSpan.setPressed(false);
            mPressedSpan = null;
            widget.invalidate();
        }
    }

    private QMUILinkify.LinkSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        // The touch point is converted to layout coordinates by removing the padding and adding
        // the scroll offset.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        // Touches beyond the drawn text of the line, such as the blank area right of a short line,
        // find no link. Without this check, getOffsetForHorizontal would snap them to the nearest
        // character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        QMUILinkify.LinkSpan[] spans = buffer.getSpans(offset, offset, QMUILinkify.LinkSpan.class);
        // Where several spans cover the offset, the first one returned wins.
        return spans.length > 0 ? spans[0] : null;
    }
}
