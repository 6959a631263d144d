/*
 * Glide listener for Bitmap loads that logs the decoded bitmap's size next to the size requested
 * in the ImageView's layout params. Both callbacks return false, so Glide still hands the result
 * or the error to the target as usual.
 */
package com.ixvanor.sqj.transformation

import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixvanor.sqj.utils.LogUtil

class GlideRequestListener(val imageView: ImageView) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any?,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {

        val w = resource.width
        val h = resource.height
        // The layout-param sizes can be MATCH_PARENT (-1) or WRAP_CONTENT (-2) rather than pixel
        // counts, so they may not match the bitmap's numbers.
        LogUtil.d(
            "devtag",
            "model =  $model    ${resource.hashCode()}    图片宽度: $w 图片高度：$h  View宽度: ${imageView.layoutParams.width} View高度：${imageView.layoutParams.height}"
        )


        // Returning true here would stop Glide from setting the bitmap on the target.
        return false
    }


}
