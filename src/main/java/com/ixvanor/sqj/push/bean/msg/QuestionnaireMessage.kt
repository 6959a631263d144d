/*
 * Builds survey-questionnaire messages. The private constructor fixes msgType to
 * MSG_TASK_SURVEY_QUESTIONNAIRE, so the inherited row type is 3 when sent and 4 when received, and
 * Builder is the way to create one. The Builder gathers fields and fills in a missing id, sender
 * and creation time. It stamps systemTime with the build time and wraps the QuestionnaireBean in
 * an ExtrasBean. QuestionnaireBean carries only the url and parcels it as one string.
 */
package com.ixvanor.sqj.push.bean.msg

import android.os.Parcel
import android.os.Parcelable

import com.aventrix.jnanoid.jnanoid.NanoIdUtils
import com.ixvanor.sqj.app.AppApplication
import com.ixvanor.sqj.bean.UserData
import com.ixvanor.sqj.commom.Constants
import com.ixvanor.sqj.utils.SPManager

class QuestionnaireMessage private constructor(
    sessionId: String?,
    content: String,
    chatType: Int,
    to: Long? = null,
    groupId: Long? = null,
    id: String,
    extras: ExtrasBean?,
    from: Long = SPManager.instance(AppApplication.getInstances())
        .getModel(Constants.USERDATA, UserData::class.java).userId,
    createTime: Long = System.currentTimeMillis(),
    systemTime: Long,
    cmd: Int = 11,
) : MessageBean(
    cmd = cmd,
    from = from,
    to = to,
    createTime = createTime,
    systemTime = systemTime,
    msgType = MsgType.MSG_TASK_SURVEY_QUESTIONNAIRE.value,
    sessionId = sessionId,
    chatType = chatType,
    groupId = groupId,
    id = id,
    content = content,
    extras = extras
) {
    data class QuestionnaireBean(
        val url : String?
    ):Parcelable{
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QuestionnaireBean> =
                object : Parcelable.Creator<QuestionnaireBean> {
                    override fun createFromParcel(parcel: Parcel): QuestionnaireBean {
                        return QuestionnaireBean(
                            parcel.readString(),
                        )
                    }

                    override fun newArray(size: Int): Array<QuestionnaireBean?> {
                        return arrayOfNulls(size)
                    }
                }
        }
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The url is the only parcelled value, written as one nullable string that
         * createFromParcel reads back first.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }
    }
    class Builder {
        private var sessionId: String? = null
        /**
         * content and extras are lateinit, so calling build() before setting both throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var content: String
        private var chatType: Int = 0
        private var to: Long? = null
        private var groupId: Long? = null
        private var id: String? = null
        private lateinit var extras: QuestionnaireBean
        private var from: Long? = null
        private var createTime: Long? = null
        /**
         * No setter changes cmd, so every built message carries 11.
         */
        private var cmd: Int = 11

        fun id(id: String?) = apply {
            this.id =
                id
        }
        fun sessionId(sessionId: String?) = apply { this.sessionId = sessionId }
        fun content(content: String) = apply { this.content = content }
        fun chatType(chatType: Int) = apply { this.chatType = chatType }
        fun to(to: Long?) = apply { this.to = to }
        fun createTime(createTime: Long?) = apply { this.createTime = createTime }
        fun groupId(groupId: Long?) = apply { this.groupId = groupId }
        fun from(from: Long?) = apply { this.from = from }
        fun extras(extras: QuestionnaireBean) = apply { this.extras = extras }

        /**
         * Defaults are filled when build runs, not when the Builder is made. With no id, from or
         * createTime set, these come out as a fresh NanoId, the stored user's id and the current
         * millis. systemTime is always the build time, so two builds from one Builder differ in
         * it, and also in id unless id was set.
         */
        fun build(): QuestionnaireMessage {
            return QuestionnaireMessage(
                sessionId = sessionId,
                content = content,
                chatType = chatType,
                to = to,
                groupId = groupId,
                id = id ?: NanoIdUtils.randomNanoId(),
                extras = ExtrasBean(questionnaire = extras),
                from = from ?: SPManager.instance(AppApplication.getInstances())
                    .getModel(Constants.USERDATA, UserData::class.java).userId,
                createTime = createTime ?: System.currentTimeMillis(),
                systemTime = System.currentTimeMillis(),
                cmd = cmd
            )
        }
    }
}
