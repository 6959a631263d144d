/*
 * BitmapImageViewTarget that displays bitmaps exactly as its parent does and adds logging. It logs
 * the size Glide measured against the view's laid-out size, and then the bitmap's dimensions once
 * the bitmap has been set.
 */
package com.ixvanor.sqj.transformation

import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.transition.Transition
import com.ixvanor.sqj.utils.LogUtil

class YhImageViewTarget : BitmapImageViewTarget {

    constructor(view: ImageView?) : super(view) {

    }

    /**
     * This overload only forwards waitForLayout to the parent constructor that takes the same
     * argument.
     */
    @Deprecated("Use {@link #waitForLayout()} instead. ")
    constructor(view: ImageView, waitForLayout: Boolean) : super(
        view,
        waitForLayout
    ) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // super puts the bitmap into the view first, so the log line that follows has no effect on
        // what is displayed.
        super.onResourceReady(resource, transition)
        LogUtil.d("devtag", " ${resource.width} ${resource.height} ")

    }

    // Wraps the callback to log the measured size next to the view size
    override fun getSize(cb: SizeReadyCallback) {
        super.getSize(object : SizeReadyCallback {
            override fun onSizeReady(width: Int, height: Int) {
                // Glide waits for this call before it starts the load, so the wrapper must always
                // forward the size to the original callback.
                cb.onSizeReady(width, height)
                LogUtil.d(
                    "devtag",
                    "计算 =  ${view.width}  ${view.height} ${width}  ${height} "
                )
            }
        })

    }

}
