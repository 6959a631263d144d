/*
 * Classifies files by name suffix and turns an extension into a MIME type string for intents.
 * Video, audio and image types are built from the extension itself, while office, archive and text
 * types come from the constants. The nested Video object lazily builds two MediaStoreCompat
 * settings that differ only in cache directory, plus an image compressor for the camera library.
 * Every suffix check is a case-sensitive endsWith test, and a null name never matches.
 */
package com.ixvanor.sqj.manager

import android.content.Context
import com.ixvanor.sqj.app.AppApplication
import com.ixvanor.sqj.utils.FileUtils
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.compress.OnCompressListener
import com.luck.picture.lib.entity.LocalMedia
import com.yh.video.camera.bean.SaveStrategy
import com.yh.video.camera.listener.CompressCallBack
import com.yh.video.camera.listener.ImageCompressionInterface
import com.yh.video.camera.utils.MediaStoreCompat
import java.io.File

/**
 * desc    : 应用文件配置
 */
object AppFileConfigManager {
    /** 文件最大值 */
    const val FILE_MAX_SIZE = 100L
    /** 图片最大值 */
    const val IMAGE_MAX_SIZE = 25600L

    const val ZIP = "application/zip"

    const val PPT = "application/vnd.ms-powerpoint"
    const val PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation"

    const val XLS = "application/vnd.ms-excel"
    const val XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

    const val PDF = "application/pdf"
    const val DOC = "application/msword"
    const val DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"

    const val TXT = "text/plain"

    fun getIntentMimeType(endWith: String?): String{
        if (isVideo(endWith)){
            return "video/${endWith?.replace(".","")}"
        }else
        if (isAudio(endWith)){
            return "audio/${endWith?.replace(".","")}"
        }else
        if (isImage(endWith)){
            return "image/${endWith?.replace(".","")}"
        }else
        return when (endWith) {
            ".doc" -> DOC
            ".docx" -> DOCX
            ".zip" -> ZIP
            ".txt" -> TXT
            ".xls" -> XLS
            ".xlsx" -> XLSX
            ".ppt" -> PPT
            ".pptx" -> PPTX
            ".pdf" -> PDF
            else -> "*/*" //未知
        }
    }
    
    fun isTxt(fileName: String?): Boolean = fileName?.endsWith(".txt") ?: false

    fun isPdf(fileName: String?): Boolean = fileName?.endsWith(".pdf") ?: false

    /**
     * Both suffixes are tested because ".docx" does not end with ".doc". A null name returns
     * false.
     */
    fun isDoc(fileName: String?): Boolean {
        fileName?.let {
            return it.endsWith(".doc") || it.endsWith(".docx")
        }
        return false
    }

    fun isPpt(fileName: String?): Boolean {
        fileName?.let {
            return it.endsWith(".ppt") || it.endsWith(".pptx")
        }
        return false
    }

    fun isXls(fileName: String?): Boolean {
        fileName?.let {
            return it.endsWith(".xls") || it.endsWith(".xlsx")
        }
        return false
    }

    fun isAudio(fileName: String?): Boolean {
        fileName?.let {
            return it.endsWith(".aac") ||
                    it.endsWith(".mp3") ||
                    it.endsWith(".wav") ||
                    it.endsWith(".flac")
        }
        return false
    }

    /**
     * Both ".3gp" and ".3gpp" are listed because neither ends with the other, and the same holds
     * for ".3g2" and ".3gpp2".
     */
    fun isVideo(fileName: String?): Boolean {
        fileName?.let {
            return it.endsWith(".mpg") ||
                    it.endsWith(".mp4") ||
                    it.endsWith(".m4v") ||
                    it.endsWith(".mov") ||
                    it.endsWith(".3gp") ||
                    it.endsWith(".3gpp") ||
                    it.endsWith(".3g2") ||
                    it.endsWith(".3gpp2") ||
                    it.endsWith(".mkv") ||
                    it.endsWith(".ts") ||
                    it.endsWith(".avi")
        }
        return false
    }
    
    fun isImage(fileName: String?): Boolean {
        fileName?.let {
            return it.endsWith(".jpg") ||
                    it.endsWith(".jpeg") ||
                    it.endsWith(".png") ||
                    it.endsWith(".bmp") ||
                    it.endsWith(".webp")
        }
        return false
    }

    fun isZip(fileName: String?): Boolean = fileName?.endsWith(".zip") ?: false

    /**
     * 视频配置
     */
    object Video {
        /** 视频录制最小时间 */
        const val VIDEO_MIN_TIME = 500
        /** 视频录制最大时间 */
        const val VIDEO_MAX_TIME = 15
        /** 视频缓存返回Uri参数配置 */
        val mVideoMediaStoreCompat: MediaStoreCompat by lazy {
            // Built on first access, so AppApplication's context must be available by then. The
            // authority is the package name plus ".provider", and videos go to the VIDEO_CACHE
            // location.
            MediaStoreCompat(
                AppApplication.getContext(),
                SaveStrategy(
                    true,
                    AppApplication.getContext().packageName + ".provider",
                    FileUtils.VIDEO_CACHE
                )
            )
        }
        /** 图片缓存返回Uri参数配置 */
        val mPictureMediaStoreCompat: MediaStoreCompat by lazy {
            // Same settings as the video one except the directory, which is IMAGE_CACHE.
            MediaStoreCompat(
                AppApplication.getContext(),
                SaveStrategy(
                    true,
                    AppApplication.getContext().packageName + ".provider",
                    FileUtils.IMAGE_CACHE
                )
            )
        }
        /** 图片压缩器 */
        val mImageCompressionInterface: ImageCompressionInterface by lazy {
            object : ImageCompressionInterface {
                override fun compressionFile(
                    context: Context,
                    file: File,
                    mCompressCallBack: CompressCallBack
                ) {
                    // The single file is wrapped in a one-item list, so the compressed result is
                    // read from the first entry. Output goes to the image cache directory.
                    Luban.with(context)
                        .loadMediaData<LocalMedia>(
                            listOf(
                                LocalMedia.parseLocalMedia(
                                    file.absolutePath,
                                    0, 0
                                )
                            )
                        ) //传入要压缩的图片列表
                        .ignoreBy(200) //忽略200kb
                        .isCamera(false) //是否允许拍照
                        .setCompressQuality(90) //压缩质量
                        .setTargetDir(FileUtils.getImageCacheDirString()) //缓存地
                        .isAutoRotating(true) //是否自动旋转
                        .setFocusAlpha(false) //透明通道
                        .setCompressListener(object : OnCompressListener {
                            // Start is ignored, and only the outcome is forwarded to the callback.
                            override fun onStart() {}
                            override fun onSuccess(list: List<LocalMedia>) {
                                mCompressCallBack.onSuccess(File(list[0].compressPath))
                            }

                            // Errors are reported through onSuccess with the original file, so a
                            // caller of compressionFile always gets a file back and never sees a
                            // failure.
                            override fun onError(e: Throwable) {
                                mCompressCallBack.onSuccess(file) //失败直接返回原文件
                            }
                        }).launch()
                }
            }
        }
    }
}
