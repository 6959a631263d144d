/*
 * Reads the current display metrics and returns a two-element array holding width, then height, in
 * pixels.
 */
package com.yh.video.camera.utils

import android.content.Context

object DisplayMetricsUtils {

    /**
     * 屏幕宽高（像素）
     */
    fun getScreenWidthAndHeight(context: Context): IntArray {
        val metrics = context.resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }
}
