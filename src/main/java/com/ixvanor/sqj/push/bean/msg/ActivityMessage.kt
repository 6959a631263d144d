/*
 * Builds outgoing activity-task chat messages. Callers fill a Builder, and build() supplies any
 * missing id, sender and timestamps before calling the private constructor. That constructor
 * forwards everything to MessageBean with the message type fixed to MSG_TASK_ACTIVITY. The
 * activity link travels as a Parcelable ActivityBean inside an ExtrasBean whose other slots are
 * null.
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
 * Only the nested Builder can call this private constructor. When from is omitted, it defaults to
 * the userId of the UserData model stored under Constants.USERDATA in SPManager.
 */
class ActivityMessage private constructor(
    sessionId: String?,
    content: String,
    chatType: Int,
    to: Long? = null,
    groupId: Long? = null,
    id: String,
    extras: ExtrasBean,
    from: Long = SPManager.instance(AppApplication.getInstances())
        .getModel(Constants.USERDATA, UserData::class.java).userId,
    createTime: Long,
    systemTime: Long,
    cmd: Int = 11
) : MessageBean(cmd, from, to, createTime, systemTime, MsgType.MSG_TASK_ACTIVITY.value, sessionId, chatType, groupId, id, content, extras) {


    /**
     * Holds only the activity URL, which may be null; as a data class, two instances are equal
     * when their url values match.
     */
    data class ActivityBean(
        val url: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only url, so createFromParcel must read exactly one string; adding a field
            // means changing both methods in the same order.
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ActivityBean> {
            override fun createFromParcel(parcel: Parcel): ActivityBean {
                return ActivityBean(parcel.readString())
            }

            override fun newArray(size: Int): Array<ActivityBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * content and extras are lateinit with no default, so build() throws
     * UninitializedPropertyAccessException unless both setters ran first. cmd has no setter and
     * stays 11.
     */
    class Builder {
        private var from: Long? = null
        private var sessionId: String? = null
        private lateinit var content: String
        private var chatType: Int = 0
        private var to: Long? = null
        private var groupId: Long? = null
        private var id: String? = null
        private lateinit var extras: ActivityBean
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
        fun extras(extras: ActivityBean) = apply { this.extras = extras }
        /**
         * Each call stamps systemTime with the current clock and, when no id was set, draws a
         * fresh NanoId, so two builds from one Builder give distinct messages.
         */
        fun build(): ActivityMessage {
            return ActivityMessage(
                sessionId = sessionId,
                content = content,
                chatType = chatType,
                to = to,
                groupId = groupId,
                id = id ?: NanoIdUtils.randomNanoId(),
                // the activity payload sits in the tenth slot of ExtrasBean
                extras = ExtrasBean(null, null, null, null, null, null, null, null, null, extras, null, null, null),
                from = from ?: SPManager.instance(AppApplication.getInstances())
                    .getModel(Constants.USERDATA, UserData::class.java).userId,
                createTime = createTime ?: System.currentTimeMillis(),
                systemTime = System.currentTimeMillis(),
                cmd = cmd
            )
        }
    }

}
