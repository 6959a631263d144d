package com.yh.video.camera.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import com.yh.video.camera.bean.SaveStrategy
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Makes the files of captures under the app's storage, in saveStrategy.directory, and their uris.
 */
class MediaStoreCompat(context: Context, val saveStrategy: SaveStrategy) {

    private val mContext = context.applicationContext

    /**
     * @param type 0 图片，1 视频（只影响文件名前缀）
     * @param isCache true 放在缓存目录，false 放在应用文件目录
     * @param ext 扩展名，如 "mp4"
     */
    fun createFile(type: Int, isCache: Boolean, ext: String): File {
        val root = (if (isCache) mContext.externalCacheDir ?: mContext.cacheDir
        else mContext.getExternalFilesDir(null) ?: mContext.filesDir)
        val dir = File(root, saveStrategy.directory)
        FileUtil.createOrExistsDir(dir)
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
        val prefix = if (type == 1) "VIDEO_" else "IMAGE_"
        return File(dir, "$prefix$timeStamp.$ext")
    }

    /**
     * 保存 bitmap 为 jpg 文件
     */
    fun saveFileByBitmap(bitmap: Bitmap, isCache: Boolean): File {
        val file = createFile(0, isCache, "jpg")
        FileOutputStream(file).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        return file
    }

    /**
     * A content uri through the FileProvider of saveStrategy.authority; a file uri when the path is
     * outside that provider's paths.
     */
    fun getUri(path: String): Uri {
        val file = File(path)
        return try {
            FileProvider.getUriForFile(mContext, saveStrategy.authority, file)
        } catch (e: IllegalArgumentException) {
            Uri.fromFile(file)
        }
    }
}
