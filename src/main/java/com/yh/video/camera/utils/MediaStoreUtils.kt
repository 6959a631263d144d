/*
 * Registers a captured file with the MediaStore and turns a MediaStore uri into its row id.
 * displayToGallery builds the row's columns from the file, size and duration. On Android 10 and
 * later with a public strategy, it copies the bytes into a new pending row. Otherwise it inserts a
 * row pointing at the file's own path. getId accepts a null uri, so a failed registration can be
 * passed straight to it.
 */
package com.yh.video.camera.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream

object MediaStoreUtils {

    /**
     * 把文件加入相册，返回它在 MediaStore 的 uri，失败为 null。
     * 图片或视频按扩展名判断；duration 只用于视频（毫秒，-1 为未知）。
     * Android 10 起复制到公共目录 Pictures|Movies/directory，之前只登记文件本身的路径。
     * The type argument is the caller's own and is not needed here.
     */
    fun displayToGallery(
        context: Context, file: File, type: Int, duration: Long, width: Int, height: Int,
        directory: String, mediaStoreCompat: MediaStoreCompat
    ): Uri? {
        val ext = file.extension.lowercase()
        // Extensions that MimeTypeMap does not know fall back by name: mp4 is treated as video,
        // and everything else as JPEG.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            ?: if (ext == "mp4") "video/mp4" else "image/jpeg"
        val isVideo = mimeType.startsWith("video")
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        // Zero or negative sizes, such as those PreviewVideoActivity passes for unreadable
        // metadata, are left out rather than stored.
        if (width > 0 && height > 0) {
            values.put(MediaStore.MediaColumns.WIDTH, width)
            values.put(MediaStore.MediaColumns.HEIGHT, height)
        }
        if (isVideo && duration > 0) {
            values.put(MediaStore.Video.VideoColumns.DURATION, duration)
        }
        val collection = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val resolver = context.contentResolver
        return try {
            // The copy branch also requires a public save strategy; a private one on Android 10
            // and later takes the path-only branch below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && mediaStoreCompat.saveStrategy.isPublic) {
                val parent = if (isVideo) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, parent + File.separator + directory)
                // IS_PENDING 1 hides the row from other apps while the bytes are written, and
                // setting it back to 0 afterwards publishes it.
                values.put(MediaStore.MediaColumns.IS_PENDING, 1)
                val uri = resolver.insert(collection, values) ?: return null
                resolver.openOutputStream(uri)?.use { out ->
                    FileInputStream(file).use { it.copyTo(out) }
                }
                val done = ContentValues()
                done.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, done, null, null)
                uri
            } else {
                @Suppress("DEPRECATION")
                values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
                resolver.insert(collection, values)
            }
        } catch (e: Exception) {
            // Any exception from insert, copy or update is printed and reported as null.
            e.printStackTrace()
            null
        }
    }

    /**
     * MediaStore id of the uri, -1 when there is none.
     */
    fun getId(uri: Uri?): Long {
        if (uri == null) return -1
        return try {
            // parseId reads the last path segment as a number; a uri without one throws, which
            // gives -1.
            ContentUris.parseId(uri)
        } catch (e: Exception) {
            -1
        }
    }
}
