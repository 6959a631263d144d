package com.yh.video.camera.listener

import android.content.Context
import java.io.File

/**
 * Compresses a taken picture and hands the result (or the file itself) to the callback.
 */
interface ImageCompressionInterface {
    fun compressionFile(context: Context, file: File, mCompressCallBack: CompressCallBack)
}
