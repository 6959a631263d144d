/*
 * Builds chat messages of type MsgType.COMBINE. Callers set fields on a Builder, and build() fills
 * a random id, the stored user as sender, and the current time before calling the private
 * constructor. That constructor forwards everything to MessageBean. The payload arrives as a plain
 * String and is stored in ExtrasBean with every other slot null. Messages is a separate one-field
 * Parcelable holding a nullable url.
 */
package com.ixvanor.sqj.push.bean.msg

import android.os.Parcel
import android.os.Parcelable

import com.aventrix.jnanoid.jnanoid.NanoIdUtils
import com.ixvanor.sqj.app.AppApplication
import com.ixvanor.sqj.bean.UserData
import com.ixvanor.sqj.commom.Constants
import com.ixvanor.sqj.utils.SPManager

/**
 * createTime has a default of the current time here, but build() always passes a value, so calls
 * through the Builder never use that default.
 */
class CombineMessage private constructor(
    sessionId: String?,
    content: String,
    chatType: Int,
    to: Long? = null,
    groupId: Long? = null,
    id: String,
    extras: ExtrasBean,
    from: Long = SPManager.instance(AppApplication.getInstances())
        .getModel(Constants.USERDATA, UserData::class.java).userId,
    createTime: Long = System.currentTimeMillis(),
    systemTime: Long,
    cmd: Int = 11
) : MessageBean(cmd, from, to, createTime, systemTime, MsgType.COMBINE.value, sessionId, chatType, groupId, id, content, extras) {


    data class Messages(
        val url: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only url is written, so createFromParcel must read exactly one string; the write and
            // read order must stay in step.
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Messages> {
            override fun createFromParcel(parcel: Parcel): Messages {
                return Messages(parcel.readString())
            }

            override fun newArray(size: Int): Array<Messages?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * content and extras are lateinit, so calling build() before setting both throws
     * UninitializedPropertyAccessException. extras is kept as a raw String and is not parsed or
     * checked here. cmd has no setter and stays 11.
     */
    class Builder {
        private var from: Long? = null
        private var sessionId: String? = null
        private lateinit var content: String
        private var chatType: Int = 0
        private var to: Long? = null
        private var groupId: Long? = null
        private var id: String? = null
        private lateinit var extras: String
        private var cmd: Int = 11
        private var createTime: Long? = null

        fun id(id: String?) = apply { this.id = id }
        fun sessionId(sessionId: String?) = apply { this.sessionId = sessionId }
        fun content(content: String) = apply { this.content = content }
        fun chatType(chatType: Int) = apply { this.chatType = chatType }
        fun to(to: Long?) = apply { this.to = to }
        fun createTime(createTime: Long?) = apply { this.createTime = createTime }
        fun groupId(groupId: Long?) = apply { this.groupId = groupId }
        fun from(from: Long?) = apply { this.from = from }
        fun extras(extras: String) = apply { this.extras = extras }
        /**
         * With no createTime set, createTime and systemTime come from two separate
         * currentTimeMillis calls, so they can differ by a millisecond or so. Each call also draws
         * a new NanoId when id is null.
         */
        fun build(): CombineMessage {
            return CombineMessage(
                sessionId = sessionId,
                content = content,
                chatType = chatType,
                to = to,
                groupId = groupId,
                id = id ?: NanoIdUtils.randomNanoId(),
                // the combined messages payload sits in the last slot of ExtrasBean
                extras = ExtrasBean(null, null, null, null, null, null, null, null, null, null, null, null, extras),
                from = from ?: SPManager.instance(AppApplication.getInstances())
                    .getModel(Constants.USERDATA, UserData::class.java).userId,
                createTime = createTime ?: System.currentTimeMillis(),
                systemTime = System.currentTimeMillis(),
                cmd = cmd
            )
        }
    }

}
