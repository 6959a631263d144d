/*
 * Builds outgoing vote messages: Builder collects the fields, fills in any missing ones and passes
 * them through the private constructor to MessageBean with the vote message type. VoteBean carries
 * the vote's url inside ExtrasBean. Because the constructor is private, Builder.build is the only
 * way to create a VoteMessage, and it always uses command 11.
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
 * 投票消息体
 */
class VoteMessage private constructor(
        sessionId: String?, content: String, chatType: Int, to: Long? = null, groupId: Long? = null,
        id: String, extras: ExtrasBean, from: Long = SPManager.instance(AppApplication.getInstances())
                .getModel(Constants.USERDATA, UserData::class.java).userId, createTime: Long = System.currentTimeMillis(),
        systemTime: Long, cmd: Int = 11
) : MessageBean(cmd, from, to, createTime, systemTime, MsgType.MSG_TASK_VOTE.value, sessionId, chatType, groupId, id, content,extras) {


    /**
     * Parcelable holder for a single nullable url, wrapped as the vote field of ExtrasBean when a
     * message is built.
     */
    data class VoteBean(
            val url: String?
    ) : Parcelable {

        /**
         * Only url is written, so createFromParcel must read exactly one string to stay in step.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VoteBean> {
            override fun createFromParcel(parcel: Parcel): VoteBean {
                return VoteBean(parcel.readString())
            }

            override fun newArray(size: Int): Array<VoteBean?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Each setter returns the builder so calls can be chained; content and extras have no default
     * and must be set before build.
     */
    class Builder {
        private var sessionId: String? = null
        private var from: Long? = null
        private lateinit var content: String
        private var chatType: Int = 0
        private var to: Long? = null
        private var groupId: Long? = null
        private var createTime: Long? = null
        private var id: String? = null
        private var cmd: Int = 11
        private lateinit var extras: VoteBean
        fun id(id: String?): Builder { this.id = id; return this }
        fun sessionId(sessionId: String?): Builder { this.sessionId = sessionId; return this }
        fun content(content: String): Builder { this.content = content; return this }
        fun chatType(chatType: Int): Builder { this.chatType = chatType; return this }
        fun to(to: Long?): Builder { this.to = to; return this }
        fun createTime(createTime: Long?): Builder { this.createTime = createTime; return this }
        fun groupId(groupId: Long?): Builder { this.groupId = groupId; return this }
        fun from(from: Long?): Builder { this.from = from; return this }
        fun extras(extras: VoteBean): Builder { this.extras = extras;return this }

        /**
         * Calling build without first calling content() or extras() throws
         * UninitializedPropertyAccessException from the lateinit fields.
         */
        fun build(): VoteMessage {
            val sessionId: String? = sessionId
            val content: String = content
            val chatType = chatType
            val to: Long? = to
            val groupId: Long? = groupId
            // A null id is replaced by a fresh random NanoId, so every built message has an id.
            val id = id ?: NanoIdUtils.randomNanoId()
            val extras = ExtrasBean(vote = extras)
            // Without an explicit sender, the userId of the UserData stored under
            // Constants.USERDATA is used.
            val from = from ?: SPManager.instance(AppApplication.getInstances())
                    .getModel(Constants.USERDATA, UserData::class.java).userId
            val createTime = createTime ?: System.currentTimeMillis()
            // A caller may preset createTime, but systemTime is always the moment build runs.
            val sysTime = System.currentTimeMillis()
            return VoteMessage(sessionId, content, chatType, to, groupId, id, extras, from, createTime, sysTime, cmd)
        }

    }
}
