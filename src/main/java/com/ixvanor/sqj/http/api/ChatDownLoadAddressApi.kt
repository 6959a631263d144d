/*
 * Names the download-address endpoint via API.CHAT_DOWN_LOAD_ADDR; Bean carries a nullable
 * address.
 */
package com.ixvanor.sqj.http.api

import com.diskkiller.http.config.IRequestApi

// 文件下载地址接口
class ChatDownLoadAddressApi : IRequestApi {
    override fun getApi(): String = API.CHAT_DOWN_LOAD_ADDR
    data class Bean(
        val address: String?,
    )
}
