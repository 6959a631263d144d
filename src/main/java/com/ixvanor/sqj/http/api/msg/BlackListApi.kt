/*
 * Request descriptor whose getApi returns API.MSG_BLACK_LIST; unlike the upload requests it holds
 * no file or other field, so it supplies only the endpoint.
 */
package com.ixvanor.sqj.http.api.msg

import com.diskkiller.http.config.IRequestApi
import com.ixvanor.sqj.http.api.API

class BlackListApi : IRequestApi {

    override fun getApi(): String {
        return API.MSG_BLACK_LIST
    }

    /**
     * chatFriendRemark and zoneRoomAddr are typed Any, so their values are kept without a fixed
     * type, and the ids mix Int and Long.
     */
    data class Bean(
        val chatFriendId: Int,
        val chatFriendNiceName: String,
        val chatFriendRemark: Any,
        val chatFriendUserType: Int,
        val chatToUserId: Long,
        val chatUserId: Int,
        val flag: Boolean,
        val userAvatarUrl: String,
        val userName: String,
        val userNickName: String,
        val zoneRoomAddr: Any
    )
}
