/*
 * Receives the compressed picture, or the original file, from ImageCompressionInterface.
 */
package com.yh.video.camera.listener

import java.io.File

interface CompressCallBack {
    fun onSuccess(file: File)
}
