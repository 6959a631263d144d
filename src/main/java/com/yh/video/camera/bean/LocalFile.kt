package com.yh.video.camera.bean

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A captured file as handed back to the caller: where it is, its size, and its gallery entry.
 */
@Parcelize
class LocalFile(
    var path: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var size: Long = 0,
    var id: Long = -1,
    var mimeType: String? = null,
    var uri: Uri? = null
) : Parcelable
