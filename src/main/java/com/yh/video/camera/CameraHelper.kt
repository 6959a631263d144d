/*
 * Holds one process-wide CameraSpec that init sets or replaces; reading mCameraSpec before init
 * throws.
 */
package com.yh.video.camera

import com.yh.video.camera.config.CameraSpec

object CameraHelper {

    /**
     * option类
     */
    internal lateinit var mCameraSpec: CameraSpec

    /**
     * 初始化
     * @param mCameraSpec CameraSpec
     */
    fun init(mCameraSpec: CameraSpec) {
        this.mCameraSpec = mCameraSpec
    }

}
