/*
 * Represents a video chat message and builds it from chained setters. The caller supplies a
 * VideoBean holding the thumbnail and video URLs, the dimensions and an optional cached file, and
 * build() wraps it in ExtrasBean as the video entry. build() also fills defaults for id, sender
 * and time before calling MessageBean with MsgType.MSG_VIDEO. content() and extras() must be
 * called first, because their fields are lateinit.
 */
package com.ixvanor.sqj.push.bean.msg

import android.os.Parcelable

import com.aventrix.jnanoid.jnanoid.NanoIdUtils
import com.ixvanor.sqj.app.AppApplication
import com.ixvanor.sqj.bean.UserData
import com.ixvanor.sqj.commom.Constants
import com.ixvanor.sqj.db.entity.AppFileCache
import com.ixvanor.sqj.utils.SPManager
import kotlinx.parcelize.Parcelize

/**
 * 群聊or私聊的视频消息
 */
class VideoMessage(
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
    cmd, from, to, createTime, systemTime, MsgType.MSG_VIDEO.value,
    sessionId, chatType, groupId, id, content, extras
) {
    /**
     * thumbnailUrl 缩略图url
     * url 视频url
     * width 宽
     * height 长
     */
    @Parcelize
    data class VideoBean(
        var thumbnailUrl: String?,
        var url: String?,
        var width: Long = 0L,
        var height: Long = 0L,
        var fileCache: AppFileCache? = null
    ) : Parcelable {
        constructor() : this("", "", 0L, 0L, null)
    }

    /**
     * Setters store a value and return this Builder; the last call for a field wins, and fields
     * that are never set keep their null or zero defaults.
     */
    class Builder {
        private var id: String? = null
        private var sessionId: String? = null
        private var to: Long? = null
        private var groupId: Long? = null
        private lateinit var content: String
        private var from: Long? = null
        private var createTime: Long? = null
        /**
         * Fixed at 11 because no setter changes it.
         */
        private var cmd: Int = 11
        private var chatType: Int = 0
        /**
         * Required: without extras(), build() fails with UninitializedPropertyAccessException when
         * it reads this field.
         */
        private lateinit var extras: VideoBean

        /**
         * 设置id 可不传
         */
        fun id(id: String?): Builder {
            this.id = id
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
         * 发送至哪个用户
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
         * 消息发送者id，可不传
         */
        fun from(from: Long?): Builder {
            this.from = from
            return this
        }

        /**
         * The bean is stored by reference and its properties are var, so changes made to it after
         * this call and before build() still reach the message.
         */
        fun extras(extras: VideoBean): Builder {
            this.extras = extras
            return this
        }

        /**
         * A missing id gets a random NanoId. A missing sender falls back to the stored UserData's
         * userId. A missing createTime falls back to the current time. systemTime always takes the
         * time of this call. Only the video slot of ExtrasBean is filled here.
         */
        fun build(): VideoMessage {
            return VideoMessage(
                sessionId = sessionId,
                content = content,
                chatType = chatType,
                to = to,
                groupId = groupId,
                id = id ?: NanoIdUtils.randomNanoId(),
                extras = ExtrasBean(
                    video = extras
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
