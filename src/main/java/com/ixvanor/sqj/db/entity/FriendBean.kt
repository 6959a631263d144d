/*
 * Holds one friend relation and derives an alphabetical index for it. getSection reads
 * getInitials, which returns a value stored through setInitials if one is non-empty, else the
 * first character of the nickname's pinyin, else "" when there is no nickname.
 */
package com.ixvanor.sqj.db.entity

import android.text.TextUtils
import com.github.promeg.pinyinhelper.Pinyin
import java.util.Locale
import java.util.regex.Pattern

/**
 * 好友关系model
 */
data class FriendBean(
    val chatUserId: Int,
    val chatFriendId: Int,
    val chatToUserId: Int,
    val flag : Boolean,
    val userAvatarUrl: String?,
    val userName: String?,
    val userNickName: String?,
    val zoneRoomAddr: String?,
    val chatFriendUserType: Int,
    val chatFriendRemark: String?,
    val chatFriendNiceName: String?
){
    /**
     * Builds an empty instance: -1 for every Int field, false flag and null strings.
     */
    constructor():this(-1, -1, -1,false, null, null, null, null,-1, null, null)

    /**
     * Declared outside the primary constructor, so equals, hashCode and copy ignore these flags.
     */
    var isSelect = false;
    var isAdd = false;
    // 索引
    private var initials: String = ""


    fun setInitials(value: String){
        this.initials = value
    }

    fun getInitials(): String{
        return if (TextUtils.isEmpty(initials)){
            // Nothing is cached here, so the pinyin is worked out again on each call; nickname
            // "Tom" gives "T".
            if (TextUtils.isEmpty(userNickName)) "" else Pinyin.toPinyin(userNickName, "").get(0).toString()
        }else{
            initials
        }
    }

    /**
     * "header" passes through unchanged, an empty or non-letter initial such as "7" becomes "#",
     * and a letter is upper-cased, so "a" gives "A".
     */
    fun getSection(): String {
        return if (getInitials() == "header") "header"
        else
            if (TextUtils.isEmpty(getInitials()) || !Pattern.compile("[a-zA-Z]")
                    .matcher(getInitials()).matches()
            ) {
                "#"
            } else getInitials().uppercase(Locale.getDefault())
    }
}
