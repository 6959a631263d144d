/*
 * Resolves per-type cache folders, shares files by URI, measures and formats sizes, and copies or
 * moves files and folder trees. Every cache getter uses the external cache when external storage
 * is mounted, else internal files storage, and creates its named subfolder on demand. The public
 * copy and move entry points reject a null source, then branch on whether it is a folder. Folder
 * work recurses through copyOrMoveDir, which hands each plain file to copyOrMoveFile, where the
 * replace and progress listeners are applied. A move is a byte copy followed by deleting the
 * source, not a rename.
 */
package com.ixvanor.sqj.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.ixvanor.sqj.app.AppApplication
import com.yh.video.camera.utils.FileIOUtils
import com.yh.video.camera.utils.FileUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.text.DecimalFormat

object FileUtils {
    private const val FILE_CACHE = "file_cache"
    private const val VOICE_CACHE = "voice_cache"
    const val VIDEO_CACHE = "video_cache"
    const val IMAGE_CACHE = "image_cache"

    /** 判断SD卡是否可用  */
    fun isSDCardState() : Boolean {
        // The mount state is read on each call, so the cache getters can return a different root
        // if storage is mounted or unmounted between calls.
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    fun getFileUri(file: File, context: Context): Uri {
        //兼容7.0
        val uri: Uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    context, "${context.packageName}.provider",
                    file
                )
            }else Uri.fromFile(file)
        return uri
    }

    fun getFileCacheDirString() : String {
        // The trailing separator lets callers append a bare name directly, e.g. root + "a.jpg".
        return getFileCacheDir().absolutePath + File.separator
    }

    /**
     * Each call re-checks the storage state and creates the folder when it is absent.
     */
    fun getFileCacheDir() : File {
        val cacheDir =
            if (isSDCardState()) AppApplication.getInstances().externalCacheDir
            else   AppApplication.getInstances().filesDir
        val appCacheDir = File(cacheDir, FILE_CACHE)

        if (!appCacheDir.exists()) {
            appCacheDir.mkdirs()
        }
        return appCacheDir
    }

    fun getVideoCacheDirString() : String {
        return getVideoCacheDir().absolutePath + File.separator
    }


    /**
     * Same root rule as the general cache, under the video_cache subfolder.
     */
    fun getVideoCacheDir() : File {
        val cacheDir =
            if (isSDCardState()) AppApplication.getInstances().externalCacheDir
            else   AppApplication.getInstances().filesDir
        val appCacheDir = File(cacheDir, VIDEO_CACHE)

        if (!appCacheDir.exists()) {
            appCacheDir.mkdirs()
        }
        return appCacheDir
    }

    fun getVoiceCacheDirString() : String {
        return getVoiceCacheDir().absolutePath + File.separator
    }

    fun getVoiceCacheDir() : File {
        val cacheDir =
            if (isSDCardState()) AppApplication.getInstances().externalCacheDir
            else  AppApplication.getInstances().filesDir
        val appCacheDir = File(cacheDir, VOICE_CACHE)

        if (!appCacheDir.exists()) {
            appCacheDir.mkdirs()
        }
        return appCacheDir
    }

    fun getImageCacheDirString() : String {
        return getImageCacheDir().absolutePath + File.separator
    }

    fun getImageCacheDir() : File {
        val cacheDir =
            if (isSDCardState()) AppApplication.getInstances().externalCacheDir
            else  AppApplication.getInstances().filesDir
        val appCacheDir = File(cacheDir, IMAGE_CACHE)

        if (!appCacheDir.exists()) {
            appCacheDir.mkdirs()
        }
        return appCacheDir
    }

    /**
     * The limit is in megabytes of 1024 × 1024 bytes and is inclusive. With maxLength 2, a file of
     * exactly 2,097,152 bytes passes and one byte more fails. A missing file reports length 0 and
     * so passes.
     */
    fun isLessThanMaxSizeMb(mFile: File, maxLength: Long): Boolean {
        val length = mFile.length()
        if (length > 1024 * 1024 * maxLength) {
            return false
        }
        return true
    }

    /**
     * Same inclusive check, with the limit already in bytes.
     */
    fun isLessThanMaxSizeByte(mFile: File, maxLength: Long): Boolean {
        val length = mFile.length()
        if (length > maxLength) {
            return false
        }
        return true
    }

    fun readFileSizeWithUnit(path: String?): String {
        // A path to a missing file has length 0 and formats as "0".
        return readableFileSizeWithUnit(File(path).length());
    }

    /**
     * The unit index is the floor of log base 1024 of size. For 1536, log is about 1.06, so the
     * index is 1 and 1536 / 1024 = 1.5, giving "1.5 KB". For 1023 the index stays 0, giving "1,023
     * B". The pattern keeps at most one decimal and adds grouping separators.
     */
    fun readableFileSizeWithUnit(size:Long): String {
        // Zero or negative sizes return a bare "0" with no unit, which also keeps log10 away from
        // non-positive input.
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
    }


    /**
     * With no replace listener, an existing destination is always overwritten.
     */
    fun copy(src: File?, dest: File?): Boolean {
        return copy(src, dest, null, null)
    }

    fun copy(context: Context, src: Uri?, dest: File?): Boolean {
        return copy(context, src, dest, null, null)
    }

    fun move(src: File?, dest: File?): Boolean {
        return move(src, dest, null, null)
    }

    fun copy(
        src: File?,
        dest: File?,
        listener: FileUtil.OnReplaceListener?,
        onProgressUpdateListener: FileIOUtils.OnProgressUpdateListener?
    ): Boolean {
        if (src == null) return false
        // Folders take the recursive path and everything else the single-file path, which returns
        // false for a source that does not exist.
        return if (src.isDirectory) copyDir(
            src,
            dest,
            listener,
            onProgressUpdateListener
        ) else copyFile(
            src,
            dest,
            listener,
            onProgressUpdateListener
        )
    }

    fun copy(
        context: Context,
        src: Uri?,
        dest: File?,
        listener: FileUtil.OnReplaceListener?,
        onProgressUpdateListener: FileIOUtils.OnProgressUpdateListener?
    ): Boolean {
        // A URI source is always treated as a single file; there is no folder branch.
        if (src == null) return false
        return copyFile(context, src, dest, listener, onProgressUpdateListener)
    }

    fun move(
        src: File?,
        dest: File?,
        listener: FileUtil.OnReplaceListener?,
        onProgressUpdateListener: FileIOUtils.OnProgressUpdateListener?
    ): Boolean {
        if (src == null) return false
        return if (src.isDirectory) moveDir(
            src,
            dest,
            listener,
            onProgressUpdateListener
        ) else moveFile(
            src,
            dest,
            listener,
            onProgressUpdateListener
        )
    }

    /**
     * 从指定数据源复制文件和文件夹
     *
     * @param srcDir   数据来源
     * @param destDir  存放路径
     * @param listener 通知监听器
     * @param onProgressUpdateListener 自定义进度监听
     * @return returns true:success; false: fail
     */
    private fun copyDir(
        srcDir: File?, destDir: File?,
        listener: FileUtil.OnReplaceListener?,
        onProgressUpdateListener: FileIOUtils.OnProgressUpdateListener?
    ): Boolean {
        return copyOrMoveDir(srcDir, destDir, listener, onProgressUpdateListener, false)
    }

    /**
     * 从指定数据源复制文件
     * @param srcFile  源文件
     * @param destFile 目标文件
     * @param listener 存在时自定义处理
     * @param onProgressUpdateListener 自定义进度监听
     * @return returns true:success; false: fail
     */
    private fun copyFile(
        srcFile: File?, destFile: File?,
        listener: FileUtil.OnReplaceListener?,
        onProgressUpdateListener: FileIOUtils.OnProgressUpdateListener?
    ): Boolean {
        return copyOrMoveFile(srcFile, destFile, listener, onProgressUpdateListener, false)
    }

    /**
     * 从指定数据源复制文件
     * @param srcFile  源文件
     * @param destFile 目标文件
     * @param listener 存在时自定义处理
     * @param onProgressUpdateListener 自定义进度监听
     * @return returns true:success; false: fail
     */
    private fun copyFile(
        context: Context, srcFile: Uri?, destFile: File?,
        listener: FileUtil.OnReplaceListener?,
        onProgressUpdateListener: FileIOUtils.OnProgressUpdateListener?
    ): Boolean {
        return copyOrMoveFile(context, srcFile, destFile, listener, onProgressUpdateListener, false)
    }


    /**
     * 移动或重命名文件夹
     * @param srcDir   数据来源
     * @param destDir  存放路径
     * @param listener 存在时自定义处理
     * @param onProgressUpdateListener 自定义进度监听
     * @return returns true:success; false: fail
     */
    fun moveDir(
        srcDir: File?, destDir: File?,
        listener: FileUtil.OnReplaceListener?,
        onProgressUpdateListener: FileIOUtils.OnProgressUpdateListener?
    ): Boolean {
        return copyOrMoveDir(srcDir, destDir, listener, onProgressUpdateListener, true)
    }

    /**
     * 移动或重命名文件
     * @param srcFile  源文件
     * @param destFile 目标文件
     * @param listener 存在时自定义处理
     * * @param onProgressUpdateListener 自定义进度监听
     * @return returns true:success; false: fail
     */
    fun moveFile(
        srcFile: File?, destFile: File?,
        listener: FileUtil.OnReplaceListener?,
        onProgressUpdateListener: FileIOUtils.OnProgressUpdateListener?
    ): Boolean {
        return copyOrMoveFile(srcFile, destFile, listener, onProgressUpdateListener, true)
    }

    /**
     * 从指定数据源复制或移动文件夹
     * @param srcDir   数据来源
     * @param destDir  存放路径
     * @param listener 存在时自定义处理
     * @param onProgressUpdateListener 自定义进度监听
     * @param isMove   移动开关
     * @return returns true:success; false: fail
     */
    private fun copyOrMoveDir(
        srcDir: File?, destDir: File?,
        listener: FileUtil.OnReplaceListener?,
        onProgressUpdateListener: FileIOUtils.OnProgressUpdateListener?,
        isMove: Boolean
    ): Boolean {
        if (srcDir == null || destDir == null) return false
        val srcPath: String = srcDir.path + File.separator
        val destPath: String = destDir.path + File.separator
        // The trailing separators make this a true ancestor test. Copying "/a" into "/a/b" is
        // refused because "/a/b/" starts with "/a/"; otherwise the walk would recurse into its own
        // output. A sibling such as "/ab" is not matched.
        if (destPath.startsWith(srcPath)) return false
        if (!srcDir.exists() || !srcDir.isDirectory) return false
        // A failure to prepare the destination folder stops before any child is written.
        if (!FileUtil.createOrExistsDir(destDir)) return false
        val files: Array<File>? = srcDir.listFiles()
        // A null listing skips the loop, so the destination folder still exists afterward. Each
        // child keeps its name under destPath, and the first failing child returns false, leaving
        // already-processed children in place.
        if (files != null && files.size > 0) for (file in files) {
            val oneDestFile =
                File(destPath + file.name)
            if (file.isFile) {
                if (!copyOrMoveFile(
                        file,
                        oneDestFile,
                        listener,
                        onProgressUpdateListener,
                        isMove
                    )
                ) return false
            } else if (file.isDirectory) {
                if (!copyOrMoveDir(
                        file,
                        oneDestFile,
                        listener,
                        onProgressUpdateListener,
                        isMove
                    )
                ) return false
            }
        }
        // For a move, the source tree is deleted only after every child succeeded; a copy returns
        // true here.
        return !isMove || FileUtil.deleteDir(srcDir)
    }


    /**
     * 从指定数据源复制或移动文件
     * @param srcFile  源文件
     * @param destFile 目标文件
     * @param listener 存在时自定义处理
     * @param onProgressUpdateListener 自定义进度监听
     * @param isMove   移动开关
     * @return returns true:success; false: fail
     */
    private fun copyOrMoveFile(
        srcFile: File?, destFile: File?,
        listener: FileUtil.OnReplaceListener?,
        onProgressUpdateListener: FileIOUtils.OnProgressUpdateListener?,
        isMove: Boolean
    ): Boolean {
        if (srcFile == null || destFile == null) return false
        // 源文件不存在或者不是文件则返回false
        if (!srcFile.exists() || !srcFile.isFile) return false
        // File equality compares abstract path names, so a file is never copied onto its own path.
        if (srcFile == destFile) return false
        // 目标文件存在
        if (destFile.exists()) {
            // With no listener an existing target is replaced. A listener returning false leaves
            // both files untouched and still reports success.
            if (listener == null || listener.onReplace(srcFile, destFile)) { // 用户确认覆盖
                if (!destFile.delete()) { // 删除文件失败
                    return false
                }
            } else return true //不需要覆盖
        }
        // Missing parent folders are created, so a destination deep in a new tree can be written.
        if (!FileUtil.createOrExistsDir(destFile.parentFile)) return false
        return try {
            // The result is true only if the stream write succeeds and, for a move, deleting the
            // source also succeeds. If that delete fails, false is returned while the written copy
            // stays at the destination.
            FileIOUtils.writeFileFromIS(
                destFile, FileInputStream(srcFile), false,
                onProgressUpdateListener
            ) && !(isMove && !FileUtil.deleteFile(srcFile))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            false
        }
    }





    /**
     * 从指定数据源复制或移动文件
     * @param srcFile  源文件
     * @param destFile 目标文件
     * @param listener 存在时自定义处理
     * @param onProgressUpdateListener 自定义进度监听
     * @param isMove   移动开关
     * @return returns true:success; false: fail
     */
    private fun copyOrMoveFile(
        context: Context, srcFile: Uri?, destFile: File?,
        listener: FileUtil.OnReplaceListener?,
        onProgressUpdateListener: FileIOUtils.OnProgressUpdateListener?,
        isMove: Boolean
    ): Boolean {
        if (srcFile == null || destFile == null) return false
        if (destFile.exists()) {
            // 有监听器时不覆盖已存在的文件
            if (listener != null) return true
            if (!destFile.delete()) { // 删除文件失败
                return false
            }
        }
        if (!FileUtil.createOrExistsDir(destFile.parentFile)) return false
        try {
            // A successful write returns true. openInputStream throws FileNotFoundException when
            // the provider cannot open the URI; this is logged and reported as false.
            if (FileIOUtils.writeFileFromIS(destFile, context.contentResolver.openInputStream(srcFile), false, onProgressUpdateListener) && !isMove) {
                return true
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Renames the file, in the same folder, to the base-36 digest text of its current name,
     * dropping the extension. The original path comes back when the file is missing or the rename
     * fails, so callers can compare paths to tell whether it changed.
     */
    fun renameFileWithoutExt(filePath: String): String {
        val file = File(filePath)
        if(!file.exists()) {
            return filePath
        }
        val path = file.parent
        val namegen = Md5Utils.generate(file.name)
        val newfile = File(path, namegen)

        if(!file.renameTo(newfile)) {
            return filePath
        }
        return newfile.absolutePath
    }

}
