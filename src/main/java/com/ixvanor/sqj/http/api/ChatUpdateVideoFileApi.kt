/*
 * Describes a video upload request: getApi returns the API.CHAT_VOICE_VIDEO_UPLOAD constant,
 * setFile attaches the file to send, and Bean groups the video's duration, id, size, name and
 * thumbnail fields.
 */
package com.ixvanor.sqj.http.api

import com.diskkiller.http.config.IRequestApi

import java.io.File

class ChatUpdateVideoFileApi : IRequestApi {

    override fun getApi(): String {
        return API.CHAT_VOICE_VIDEO_UPLOAD
    }


    private var file: File? = null

    /**
     * Accepts null and returns this same instance, so the call can be chained right after
     * construction.
     */
    fun setFile(file: File?):ChatUpdateVideoFileApi {
        this.file = file
        return this
    }


    data class Bean(
        val duration: Int,
        val fileExtension: String,
        val fileId: String,
        val fileSize: Long,
        val thumbnailWidth: Long,
        val thumbnailHeight: Long,
        val filename: String,
        val thumbnail: String?
    )
}
