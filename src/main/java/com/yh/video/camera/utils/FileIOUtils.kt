/*
 * Copies an input stream into a file in 8 KiB chunks. It creates the parent directory and the file
 * first, and reports progress as a fraction to an optional listener.
 */
package com.yh.video.camera.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileIOUtils {

    private const val BUFFER_SIZE = 8192

    /**
     * 将输入流写入文件，写完关闭输入流。进度按输入流开始时可读的字节数计算
     */
    fun writeFileFromIS(
        file: File,
        inputStream: InputStream?,
        append: Boolean,
        listener: OnProgressUpdateListener?
    ): Boolean {
        if (inputStream == null) return false
        val parent = file.parentFile
        // On a setup failure the stream is closed here, just as use closes it on the copy path.
        if (!FileUtil.createOrExistsDir(parent) || (!file.exists() && !file.createNewFile())) {
            inputStream.close()
            return false
        }
        return try {
            inputStream.use { input ->
                FileOutputStream(file, append).use { output ->
                    val total = input.available().toDouble()
                    var written = 0L
                    val buffer = ByteArray(BUFFER_SIZE)
                    listener?.onProgressUpdate(0.0)
                    while (true) {
                        val count = input.read(buffer)
                        if (count == -1) break
                        output.write(buffer, 0, count)
                        written += count
                        // available() is only the byte count readable at once; when it is 0 only
                        // the 0 and 1 updates are sent. For example, 20000 available with full
                        // 8192-byte reads reports 0.41, 0.82, then 1.0.
                        if (listener != null && total > 0) {
                            // minOf caps the fraction when the stream yields more bytes than
                            // available() first reported.
                            listener.onProgressUpdate(minOf(written / total, 1.0))
                        }
                    }
                    listener?.onProgressUpdate(1.0)
                }
            }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    interface OnProgressUpdateListener {
        /** @param progress 0 到 1 */
        fun onProgressUpdate(progress: Double)
    }
}
