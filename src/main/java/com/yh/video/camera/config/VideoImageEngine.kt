package com.yh.video.camera.config

import android.content.Context
import android.net.Uri
import android.widget.ImageView

/**
 * Loads the preview of a taken picture.
 */
interface VideoImageEngine {
    fun loadImage(context: Context, imageView: ImageView, uri: Uri)
}
