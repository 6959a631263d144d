/*
 * Describes an image upload request to API.CHAT_IMAGE_UPLOAD; setImage stores the file and returns
 * this instance for chaining. Unlike the file upload Bean, fileSize is non-null, thumbnail is a
 * String, and thumbnail width and height are included.
 */
package com.ixvanor.sqj.http.api

import com.diskkiller.http.config.IRequestApi
import java.io.File

class ChatUpdateImageApi : IRequestApi {
    override fun getApi(): String = API.CHAT_IMAGE_UPLOAD
    private var file: File? = null

    fun setImage(file: File?): ChatUpdateImageApi {
        this.file = file
        return this
    }

    data class Bean(
        val duration: Any?,
        val fileExtension: String,
        val fileId: String,
        val fileSize: Long,
        val thumbnailWidth: Long,
        val thumbnailHeight: Long,
        val filename: String,
        val thumbnail: String,

        )
}
