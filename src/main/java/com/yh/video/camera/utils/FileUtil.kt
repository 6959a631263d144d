/*
 * Small file-system helpers that report success as a Boolean rather than throwing; deleteDir
 * recurses through subdirectories.
 */
package com.yh.video.camera.utils

import java.io.File

object FileUtil {

    /**
     * 删除文件；null 或不存在的文件算删除成功
     */
    fun deleteFile(file: File?): Boolean {
        // A directory passed here is not removed and gives false; deleteDir handles directories.
        return file == null || !file.exists() || (file.isFile && file.delete())
    }

    /**
     * 删除目录及其全部内容
     */
    fun deleteDir(dir: File?): Boolean {
        if (dir == null) return false
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false
        // Deletion stops at the first entry that cannot be removed and leaves the rest. A null
        // listing skips straight to deleting dir itself.
        dir.listFiles()?.forEach {
            if (it.isFile) {
                if (!it.delete()) return false
            } else if (it.isDirectory) {
                if (!deleteDir(it)) return false
            }
        }
        return dir.delete()
    }

    /**
     * 目录存在，或不存在时创建成功
     */
    fun createOrExistsDir(file: File?): Boolean {
        return file != null && if (file.exists()) file.isDirectory else file.mkdirs()
    }

    /**
     * Asked whether an existing dest may be replaced by src.
     */
    interface OnReplaceListener {
        fun onReplace(srcFile: File, destFile: File): Boolean
    }
}
