/*
 * Turns a Uri into a readable file path. File Uris and Uris with no scheme give their path
 * directly. For content Uris, the provider's DATA column is tried first; if that path is missing
 * or unreadable, the content is copied into cacheDir/uri_files and the copy's path is returned.
 * Any other scheme gives null.
 */
package com.ixvanor.sqj.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/**
 * Uri 转文件路径
 */
object UriUtils {

    /**
     * file:// 直接取路径；content:// 先查 DATA 列，文件不可读时复制到缓存目录
     * @return 无法解析时为 null
     */
    fun getFileAbsolutePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) {
            return null
        }
        var displayName: String? = null
        try {
            // Query failures are only logged, and the copy below still runs.
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (dataIndex >= 0) {
                        val path = cursor.getString(dataIndex)
                        if (path != null && File(path).canRead()) {
                            // This return leaves getFileAbsolutePath itself, and use still closes
                            // the cursor on the way out.
                            return path
                        }
                    }
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex >= 0) displayName = cursor.getString(nameIndex)
                }
            }
        } catch (e: Exception) {
            LogUtil.e("UriUtils", e.message)
        }
        // The copy's name is the display name if there is one, otherwise the last path segment,
        // otherwise the current time in milliseconds.
        return copyToCache(context, uri, displayName ?: uri.lastPathSegment ?: System.currentTimeMillis().toString())
    }

    private fun copyToCache(context: Context, uri: Uri, name: String): String? {
        val dir = File(context.cacheDir, "uri_files")
        dir.mkdirs()
        // File(name).name keeps only the final path segment, so the copy always lands directly in
        // uri_files. A file of the same name already there is overwritten.
        val file = File(dir, File(name).name)
        return try {
            // Gives null if the stream cannot be opened or if copying throws.
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
                file.absolutePath
            }
        } catch (e: Exception) {
            LogUtil.e("UriUtils", e.message)
            null
        }
    }
}
