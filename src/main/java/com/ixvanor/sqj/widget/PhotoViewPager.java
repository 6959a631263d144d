/*
 * A NestedViewPager that declines to intercept a touch event when its interception check throws
 * IllegalArgumentException or ArrayIndexOutOfBoundsException, so the event continues on to the
 * child views.
 */
package com.ixvanor.sqj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.diskkiller.widget.layout.NestedViewPager;

public final class PhotoViewPager extends NestedViewPager {
    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException|ArrayIndexOutOfBoundsException exception) {
            // 拦截时出现的异常直接忽略，不拦截事件
            return false;
        }
    }
}
