/*
 * Builds outgoing form-task chat messages with the type fixed to MsgType.MSG_TASK_FORM. A Builder
 * collects the fields, and build() fills a random NanoId, the stored user's id and the current
 * time for any left unset. It then calls the private constructor, which hands everything to
 * MessageBean. The form link is a Parcelable CustomerFormBean placed in ExtrasBean, with all other
 * slots null.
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
 * Reachable only from the nested Builder. The from default reads UserData from SPManager under
 * Constants.USERDATA, but build() always passes from explicitly, so that default runs only for
 * direct constructor calls.
 */
class CustomerFormMessage private constructor(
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
) : MessageBean(cmd, from, to, createTime, systemTime, MsgType.MSG_TASK_FORM.value, sessionId, chatType, groupId, id, content, extras) {


    /**
     * Wraps a single nullable url for the form; data class equality compares that url.
     */
    data class CustomerFormBean(
        val url: String?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Exactly one string is written, and createFromParcel reads one back; any added field
            // must be written and read in the same position.
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CustomerFormBean> {
            override fun createFromParcel(parcel: Parcel): CustomerFormBean {
                return CustomerFormBean(parcel.readString())
            }

            override fun newArray(size: Int): Array<CustomerFormBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * content and extras have no default, so both must be set before build(), or build() throws
     * UninitializedPropertyAccessException. chatType starts at 0, and cmd is fixed at 11 because
     * it has no setter.
     */
    class Builder {
        private var from: Long? = null
        private var sessionId: String? = null
        private lateinit var content: String
        private var chatType: Int = 0
        private var to: Long? = null
        private var groupId: Long? = null
        private var id: String? = null
        private lateinit var extras: CustomerFormBean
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
        fun extras(extras: CustomerFormBean) = apply { this.extras = extras }
        /**
         * Resolves defaults at build time rather than when the Builder is created. For example, a
         * Builder made earlier and built later gets the later time for systemTime and, when unset,
         * for createTime.
         */
        fun build(): CustomerFormMessage {
            return CustomerFormMessage(
                sessionId = sessionId,
                content = content,
                chatType = chatType,
                to = to,
                groupId = groupId,
                id = id ?: NanoIdUtils.randomNanoId(),
                // the customer form payload sits in the twelfth slot of ExtrasBean
                extras = ExtrasBean(null, null, null, null, null, null, null, null, null, null, null, extras, null),
                from = from ?: SPManager.instance(AppApplication.getInstances())
                    .getModel(Constants.USERDATA, UserData::class.java).userId,
                createTime = createTime ?: System.currentTimeMillis(),
                systemTime = System.currentTimeMillis(),
                cmd = cmd
            )
        }
    }

}
