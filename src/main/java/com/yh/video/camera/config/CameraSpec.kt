/*
 * Holds the camera screen's settings: storage strategies for videos and pictures, an image engine,
 * video and image compressors, icon drawable ids, a flash mode, two recording durations and a
 * photo key code. Callers fill the nested Builder through chained setters that each return the
 * same Builder, then call build. build passes the core values through the constructor and copies
 * the icon, flash and click-record values onto the new object afterwards. reset later puts icons,
 * flash settings and both durations back to the Builder's defaults on an existing instance.
 */
package com.yh.video.camera.config

import androidx.annotation.DrawableRes
import com.yh.video.R
import com.yh.video.camera.coordinator.VideoCompressCoordinator
import com.yh.video.camera.listener.ImageCompressionInterface
import com.yh.video.camera.utils.MediaStoreCompat
import com.yh.video.camera.videoedit.VideoCompressManager

/**
 * The collaborators, both high-definition flags and the key code are read-only after construction,
 * while the coordinator and both durations stay reassignable.
 */
class CameraSpec(
    var videoCompressCoordinator: VideoCompressCoordinator,
    val mVideoMediaStoreCompat: MediaStoreCompat,
    val mPictureMediaStoreCompat: MediaStoreCompat,
    val mImageEngine: VideoImageEngine,
    val mImageCompressionInterface: ImageCompressionInterface,
    val enableImageHighDefinition: Boolean,
    val enableVideoHighDefinition: Boolean,
    var duration: Int,
    var minDuration: Int,
    val keyCodeTakePhoto: Int
) {
    // 切换摄像头按钮的图标
    var imageSwitch: Int = R.drawable.ic_camera_zjh
    var imageFlashOn: Int = R.drawable.ic_flash_on
    var imageFlashOff: Int = R.drawable.ic_flash_off
    var imageFlashAuto: Int = R.drawable.ic_flash_auto

    // 闪光灯模式
    var flashModel: Int = 259

    // 是否开启手机内存记忆模式
    var enableFlashMemoryModel: Boolean = false

    /**
     * 只拍摄照片
     */
    fun onlySupportImages(): Boolean {
        // Returns false whatever the spec holds; no field is read.
        return false
    }

    /**
     * 只拍摄视频
     */
    fun onlySupportVideos(): Boolean {
        // Like onlySupportImages, this is a constant false that no setting changes.
        return false
    }

    var isClickRecord: Boolean = false

    class Builder {
        /**
         * Each Builder creates its own VideoCompressManager, used unless
         * videoCompressCoordinator(...) replaces it before build.
         */
        var videoCompressCoordinator: VideoCompressCoordinator = VideoCompressManager()

        /**
         * These four lateinit values have no default and build reads all of them, so calling build
         * before videoStrategy, pictureStrategy, mImageEngine and imageCompressionInterface throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mVideoMediaStoreCompat: MediaStoreCompat

        lateinit var mPictureMediaStoreCompat: MediaStoreCompat

        lateinit var mImageEngine: VideoImageEngine

        lateinit var mImageCompressionInterface: ImageCompressionInterface

        // 切换摄像头按钮的图标
        var imageSwitch: Int = R.drawable.ic_camera_zjh
        var imageFlashOn: Int = R.drawable.ic_flash_on
        var imageFlashOff: Int = R.drawable.ic_flash_off
        var imageFlashAuto: Int = R.drawable.ic_flash_auto
        // 闪光灯模式
        var flashModel: Int = 259

        var enableImageHighDefinition: Boolean = false
        var duration: Int = 10
        var minDuration: Int = 1500

        /**
         * 是否点击录制
         */
        var isClickRecord: Boolean = false

        // 是否启用高清录制视频
        var enableVideoHighDefinition: Boolean = false

        /**
         * Stays 0 unless the Int overload of enableVideoHighDefinition is called.
         */
        var keyCodeTakePhoto: Int = 0

        /**
         * @param imageSwitch 切换摄像头按钮的图标
         * @return
         */
        fun imageSwitch(@DrawableRes imageSwitch: Int): Builder {
            this.imageSwitch = imageSwitch
            return this
        }

        /**
         * @param imageFlashOn 闪光灯打开图标
         * @return
         */
        fun imageFlashOn(@DrawableRes imageFlashOn: Int): Builder {
            this.imageFlashOn = imageFlashOn
            return this
        }

        /**
         * @param imageFlashOff 闪光灯关闭图标
         * @return
         */
        fun imageFlashOff(@DrawableRes imageFlashOff: Int): Builder {
            this.imageFlashOff = imageFlashOff
            return this
        }

        /**
         * @param imageFlashAuto 闪光灯自动图标
         * @return
         */
        fun imageFlashAuto(@DrawableRes imageFlashAuto: Int): Builder {
            this.imageFlashAuto = imageFlashAuto
            return this
        }
        /**
         * @param type 闪光灯模式
         * @return
         */
        fun flashModel(type: Int): Builder {
            this.flashModel = type
            return this
        }

        fun mImageEngine(mImageEngine: VideoImageEngine): Builder {
            this.mImageEngine = mImageEngine
            return this
        }

        fun videoStrategy(videoStrategy: MediaStoreCompat): Builder {
            this.mVideoMediaStoreCompat = videoStrategy
            return this
        }

        fun pictureStrategy(mPictureMediaStoreCompat: MediaStoreCompat): Builder {
            this.mPictureMediaStoreCompat = mPictureMediaStoreCompat
            return this
        }


        /**
         * @param duration 视频录制时长
         * @return
         */
        fun duration(duration: Int): Builder {
            this.duration = duration
            return this
        }

        /**
         * @param minDuration 视频最小时长
         * @return
         */
        fun minDuration(minDuration: Int): Builder {
            this.minDuration = minDuration
            return this
        }

        /**
         * @param isClickRecord 是否点击录制
         * @return
         */
        fun isClickRecord(isClickRecord: Boolean): Builder {
            this.isClickRecord = isClickRecord
            return this
        }

        fun enableImageHighDefinition(enableImageHighDefinition: Boolean): Builder {
            this.enableImageHighDefinition = enableImageHighDefinition
            return this
        }

        fun enableVideoHighDefinition(enableVideoHighDefinition: Boolean): Builder {
            this.enableVideoHighDefinition = enableVideoHighDefinition
            return this
        }

        /**
         * 拍照按钮
         */
        fun enableVideoHighDefinition(keyCodeTakePhoto: Int): Builder {
            // Despite its name, this Int overload stores keyCodeTakePhoto; Kotlin picks between
            // the two overloads by argument type, so enableVideoHighDefinition(true) sets the flag
            // while an Int argument sets the key code.
            this.keyCodeTakePhoto = keyCodeTakePhoto
            return this
        }

        /**
         * 压缩视频
         */
        fun videoCompressCoordinator(videoCompressCoordinator: VideoCompressCoordinator): Builder {
            this.videoCompressCoordinator = videoCompressCoordinator
            return this
        }

        /**
         * 压缩图片
         */
        fun imageCompressionInterface(mImageCompressionInterface: ImageCompressionInterface): Builder {
            this.mImageCompressionInterface = mImageCompressionInterface
            return this
        }

        fun build(): CameraSpec {
            // Arguments follow the constructor's declared order, so both Boolean pairs and both
            // Int duration values must stay in this sequence.
            val spec = CameraSpec(
                videoCompressCoordinator,
                mVideoMediaStoreCompat,
                mPictureMediaStoreCompat,
                mImageEngine,
                mImageCompressionInterface,
                enableImageHighDefinition,
                enableVideoHighDefinition,
                duration,
                minDuration,
                keyCodeTakePhoto
            )
            // Icons, flash mode and isClickRecord are not constructor parameters, so they are
            // copied here; without these lines the spec would keep its own defaults and
            // isClickRecord would stay false.
            spec.imageSwitch = imageSwitch
            spec.imageFlashOn = imageFlashOn
            spec.imageFlashOff = imageFlashOff
            spec.imageFlashAuto = imageFlashAuto
            spec.flashModel = flashModel
            spec.isClickRecord = isClickRecord
            return spec
        }
    }

    /**
     * 重置成默认配置信息
     */
    internal fun reset() {
        // Restores the same defaults the Builder starts with, e.g. duration 10 and minDuration
        // 1500; isClickRecord, keyCodeTakePhoto, the high-definition flags and all collaborators
        // are left unchanged.
        imageSwitch = R.drawable.ic_camera_zjh
        imageFlashOn = R.drawable.ic_flash_on
        imageFlashOff = R.drawable.ic_flash_off
        imageFlashAuto = R.drawable.ic_flash_auto
        flashModel = 259
        enableFlashMemoryModel = false
        duration = 10
        minDuration = 1500
    }

}
