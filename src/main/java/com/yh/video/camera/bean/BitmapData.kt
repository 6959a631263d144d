package com.yh.video.camera.bean

import android.net.Uri

/**
 * A taken picture, saved to path, with its uri and size.
 */
class BitmapData(val path: String, val uri: Uri, val width: Int, val height: Int)
