/*
 * Represents a text chat message and assembles it from optional parts. The Builder collects fields
 * through chained setters, and build() fills in any missing id, sender and send time before
 * passing everything to the MessageBean constructor with MsgType.MSG_TEXT. The text payload
 * travels as a TextBean wrapped in ExtrasBean together with the optional @-mention array.
 * content() and extras() must both be called before build(), because both back lateinit fields.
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
 * 群聊or私聊的文字消息
 */
class TextMessage(
    sessionId: String?,
    content: String,
    @ChatMsgType.ChatTypeAnnotation chatType: Int,
    to: Long? = null,
    groupId: Long? = null,
    id: String,
    extras: ExtrasBean,
    from: Long,
    createTime: Long,
    systemTime: Long,
    cmd: Int = 11
) : MessageBean(
    cmd, from, to, createTime, systemTime, MsgType.MSG_TEXT.value,
    sessionId, chatType, groupId, id, content, extras
) {
    /**
     * Parcelable wrapper for the message text; only the single nullable string is written and
     * read, so a null message survives the round trip as null.
     */
    data class TextBean(
        val message: String?
    ) : Parcelable {

        /**
         * The write order must match createFromParcel; adding a field means writing and reading it
         * in the same position on both sides.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        /**
         * Zero tells Android the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TextBean> {
                override fun createFromParcel(parcel: Parcel): TextBean {
                    return TextBean(parcel.readString())
                }

                override fun newArray(size: Int): Array<TextBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Each setter stores one value and returns the same Builder, so calls can be chained in any
     * order and a later call overwrites an earlier one.
     */
    class Builder {
        private var id: String? = null
        private var sessionId: String? = null
        private var to: Long? = null
        private var groupId: Long? = null
        /**
         * There is no default; build() throws UninitializedPropertyAccessException if content()
         * was never called.
         */
        private lateinit var content: String
        private var from: Long? = null
        private var createTime: Long? = null
        /**
         * Mention targets; null is passed through to ExtrasBean unchanged when at() is not called.
         */
        private var at: IntArray? = null
        /**
         * No setter touches cmd, so every built TextMessage carries 11.
         */
        private var cmd: Int = 11
        /**
         * Stays 0 unless chatType() is called.
         */
        private var chatType: Int = 0
        /**
         * Like content, this must be set through extras() before build(), or the lateinit access
         * throws.
         */
        private lateinit var textBean: TextBean

        /**
         * 设置id 可不传
         */
        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        /**
         * 设置@对象
         */
        fun at(at: IntArray?): Builder {
            this.at = at
            return this
        }

        /**
         * 会话id
         */
        fun sessionId(sessionId: String?): Builder {
            this.sessionId = sessionId
            return this
        }

        /**
         * 文本内容
         */
        fun content(content: String): Builder {
            this.content = content
            return this
        }

        /**
         * 聊天类型
         */
        fun chatType(@ChatMsgType.ChatTypeAnnotation chatType: Int): Builder {
            this.chatType = chatType
            return this
        }

        /**
         * 接收者
         */
        fun to(to: Long?): Builder {
            this.to = to
            return this
        }

        /**
         * 发送时间 可不传
         */
        fun createTime(createTime: Long?): Builder {
            this.createTime = createTime
            return this
        }

        /**
         * 群聊id
         */
        fun groupId(groupId: Long?): Builder {
            this.groupId = groupId
            return this
        }

        /**
         * 发送者，可不传
         */
        fun from(from: Long?): Builder {
            this.from = from
            return this
        }

        fun extras(extras: TextBean): Builder {
            this.textBean = extras
            return this
        }

        /**
         * Defaults are resolved here. A null id becomes a random NanoId. A null sender is read as
         * userId from the UserData stored under Constants.USERDATA. A null createTime becomes the
         * current time. systemTime is always stamped with the current time at build, so a message
         * rebuilt with createTime 1000 still gets a fresh systemTime.
         */
        fun build(): TextMessage {
            return TextMessage(
                sessionId = sessionId,
                content = content,
                chatType = chatType,
                to = to,
                groupId = groupId,
                id = id ?: NanoIdUtils.randomNanoId(),
                extras = ExtrasBean(
                    at = at,
                    text = textBean
                ),
                from = from ?: SPManager.instance(AppApplication.getInstances())
                    .getModel(Constants.USERDATA, UserData::class.java).userId,
                createTime = createTime ?: System.currentTimeMillis(),
                systemTime = System.currentTimeMillis(),
                cmd = cmd
            )
        }
    }

}
