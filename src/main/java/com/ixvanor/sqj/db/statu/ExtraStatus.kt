package com.ixvanor.sqj.db.statu

/**文件上传/下载状态*/
enum class ExtraStatus(val value: Int) {
    /**
     * Codes skip 4, so persisted values must map by number, not ordinal.
     */
    DOWN_SUCCESS(1), // 下载成功
    DOWN_LOADING(2), // 下载中
    DOWN_FAILED(3), // 下载失败
    UPLOADING(5), // 上传中
    UPLOAD_FAILED(6), // 上传失败
    UPLOAD_SUCCESS(7), // 上传成功
}
