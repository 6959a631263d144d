/*
 * Describes a file upload request to API.CHAT_FILE_UPLOAD. setFile stores the file and returns the
 * same instance so it can be chained; Bean holds the returned metadata, with a nullable fileSize.
 */
package com.ixvanor.sqj.http.api

import com.diskkiller.http.config.IRequestApi
import java.io.File

class ChatUpdateFileApi : IRequestApi {
    override fun getApi(): String = API.CHAT_FILE_UPLOAD
    private var file: File? = null

    fun setFile(file: File?): ChatUpdateFileApi {
        this.file = file
        return this
    }

    data class Bean(
        val duration: Any?,
        val fileExtension: String,
        val fileId: String,
        val fileSize: Long?,
        val filename: String,
        val thumbnail: Any?
    )
}
