/*
 * Describes a voice file upload request, built like the video one: getApi returns
 * API.CHAT_VOICE_FILE_UPLOAD and setFile stores the file and returns this for chaining.
 */
package com.ixvanor.sqj.http.api

import com.diskkiller.http.config.IRequestApi

import java.io.File

class ChatUpdateVoiceFileApi : IRequestApi {

    override fun getApi(): String {
        return API.CHAT_VOICE_FILE_UPLOAD
    }


    private var file: File? = null

    fun setFile(file: File?):ChatUpdateVoiceFileApi {
        this.file = file
        return this
    }


    /**
     * Unlike the video Bean, duration is a Long, fileSize and filename may be null, and thumbnail
     * is untyped.
     */
    data class Bean(
        val duration: Long,
        val fileExtension: String,
        val fileId: String,
        val fileSize: Long?,
        val filename: String?,
        val thumbnail: Any?
    )
}
