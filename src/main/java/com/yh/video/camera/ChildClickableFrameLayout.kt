package com.yh.video.camera

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A FrameLayout that can keep all touches from its children, e.g. while a picture is being taken.
 */
class ChildClickableFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var mChildClickable = true

    fun setChildClickable(clickable: Boolean) {
        mChildClickable = clickable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return !mChildClickable || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches taken from the children end here.
        return !mChildClickable || super.onTouchEvent(event)
    }
}
