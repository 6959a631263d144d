/*
 * Holds one chat message as a list item and a parcelable value, and sends it over the socket. A
 * message counts as sent when its sender matches the stored current user's id. That check,
 * together with msgType and procState, picks the list row type. cloneToUser and cloneToGroup copy
 * the content into a new message from the current user with a fresh NanoId, and dispatch clears
 * extras.text and sends the JSON form. Parcel writing and reading must keep the same field order,
 * and the state fields declared in the class body are not parcelled.
 */
package com.ixvanor.sqj.push.bean.msg

import android.os.Parcel
import android.os.Parcelable

import com.aventrix.jnanoid.jnanoid.NanoIdUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.ixvanor.sqj.app.AppApplication
import com.ixvanor.sqj.bean.UserData
import com.ixvanor.sqj.commom.Constants
import com.ixvanor.sqj.db.statu.MsgStatus
import com.ixvanor.sqj.db.statu.ReadStatus
import com.ixvanor.sqj.push.manager.WebSocketManager
import com.ixvanor.sqj.utils.SPManager

open class MessageBean(
    val cmd: Int,
    var from: Long,
    var to: Long?,
    val createTime: Long,
    val systemTime: Long,
    /**
     * 消息类型
     * */
    val msgType: Int,
    /**
     * 消息所属会话id
     * */
    var sessionId: String?,

    var chatType: Int,
    var groupId: Long?,
    var id: String,
    var content: String?,
    var extras: ExtrasBean? = null,
) : MultiItemEntity, Parcelable {

    /**
     * readState, procState, messageOwner and the two blacklist flags are not written to a Parcel,
     * so a message read back from one starts again from these defaults.
     */
    var readState = ReadStatus.UN_READ.value

    var procState = MsgStatus.SENDING.value

    var messageOwner: Long = -1

    var inMyBlackList = false
    var isBlackMessage = false

    /**
     * Returns a copy addressed to one user: the sender becomes the stored current user, sessionId
     * and groupId are cleared, chat type becomes single and a fresh NanoId is drawn. Times, type
     * and content are kept, extras goes through its own clone, and body state such as procState
     * restarts from its defaults.
     */
    fun cloneToUser(newUserId: Long?): MessageBean {
        return MessageBean(
            cmd = cmd,
            from = SPManager.instance(AppApplication.getInstances()).getModel(
                Constants.USERDATA,
                UserData::class.java
            ).userId,
            to = newUserId,
            createTime = createTime,
            systemTime = systemTime,
            msgType = msgType,
            sessionId = null,
            chatType = ChatMsgType.SINGLE,
            groupId = null,
            id = NanoIdUtils.randomNanoId(),
            content = content,
            extras = extras?.clone()
        )
    }

    /**
     * Same copy as cloneToUser but aimed at a group: to is cleared, groupId is set and chat type
     * becomes group.
     */
    fun cloneToGroup(newGroupId: Long?): MessageBean {
        return MessageBean(
            cmd = cmd,
            from = SPManager.instance(AppApplication.getInstances()).getModel(
                Constants.USERDATA,
                UserData::class.java
            ).userId,
            to = null,
            createTime = createTime,
            systemTime = systemTime,
            msgType = msgType,
            sessionId = null,
            chatType = ChatMsgType.GROUP,
            groupId = newGroupId,
            id = NanoIdUtils.randomNanoId(),
            content = content,
            extras = extras?.clone()
        )
    }

    /**
     * Gives a short label for voice, file, image and video messages; any other type, such as a
     * link, returns content, which can be null.
     */
    fun convertTextContent(): String? {
        return if (msgType == MsgType.MSG_VOICE.value) "语音" else if (msgType == MsgType.MSG_FILE.value) "文件" else if (msgType == MsgType.MSG_IMAGE.value) "图片" else if (msgType == MsgType.MSG_VIDEO.value) "视频" else content
    }

    /**
     * The current user id is read from SPManager on every call, so the result follows the account
     * stored at that moment.
     */
    fun isSend(): Boolean {
        return from == SPManager.instance(AppApplication.getInstances()).getModel(
            Constants.USERDATA,
            UserData::class.java
        ).userId
    }

    /**
     * Images are not counted here, only voice, file and video.
     */
    fun isMultiMedia(): Boolean {
        return msgType == MsgType.MSG_VOICE.value || msgType == MsgType.MSG_FILE.value || msgType == MsgType.MSG_VIDEO.value
    }

    // 列表条目类型：奇数为自己发送，偶数为接收
    override val itemType: Int get() {
        // Withdrawn state wins over type, so a withdrawn image still maps to 17 or 18, not 5 or 6.
        if (procState == MsgStatus.WITHDRAW.value) {
            return if (isSend()) 17 else 18
        }
        when (msgType) {
            MsgType.MSG_TEXT.value -> {
                return if (isSend()) 1 else 2
            }
            MsgType.MSG_LINK.value -> {
                return if (isSend()) 13 else 14
            }
            MsgType.MSG_IMAGE.value -> {
                return if (isSend()) 5 else 6
            }
            MsgType.MSG_FILE.value -> {
                return if (isSend()) 7 else 8
            }
            MsgType.MSG_VOICE.value -> {
                return if (isSend()) 9 else 10
            }
            MsgType.MSG_VIDEO.value -> {
                return if (isSend()) 11 else 12
            }
            MsgType.MSG_TASK_SURVEY_QUESTIONNAIRE.value,
            MsgType.MSG_TASK_ACTIVITY.value,
            MsgType.MSG_TASK_VOTE.value,
            MsgType.MSG_TASK_FORM.value -> {
                return if (isSend()) 3 else 4
            }

            MsgType.COMBINE.value -> {
                return if (isSend()) 15 else 16
            }
            else -> {
                return if (isSend()) 1 else 2
            }
        }
    }


    /**
     * 清空extras中的文本后，将消息序列化并通过WebSocket发送
     */
    fun dispatch() {
        // Clearing text changes this object's own extras, so the local message loses it too, not
        // only the sent JSON.
        extras?.apply {
            text = null
        }

        WebSocketManager.getInstance().sendMessage(Gson().toJson(this))
    }

    override fun toString(): String {
        return "MessageBean(cmd=$cmd, from=$from, to=$to, createTime=$createTime, systemTime=$systemTime, msgType=$msgType, sessionId=$sessionId, chatType=$chatType, groupId=$groupId, id=$id, content=$content, extras=$extras,isBlackMessage=$isBlackMessage, inMyBlackList=$inMyBlackList)"
    }


    interface Listener {
        /**
         * 消息派发的回调
         */
        fun onDispatch(messageBean: MessageBean): Boolean
    }

    /**
     * Two messages are equal only when id, content, systemTime, read and process state and row
     * type all match, so a withdrawn copy differs from the one it replaces.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageBean) return false
        if (readState != other.readState) return false
        if (procState != other.procState) return false
        if (id != other.id) return false
        if (content != other.content) return false
        if (itemType != other.itemType) return false
        return systemTime == other.systemTime
    }

    /**
     * 缓存专用equals
     * */
    fun cacheEquals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageBean) return false
        // Only id is compared, so two versions of the same message in different states still
        // match.
        if (id != other.id) return false
        return true
    }


    override fun hashCode(): Int {
        // Built from readState and procState only, both of which equals compares, so equal
        // messages give equal hashes; for example readState 1 and procState 2 give 31*1+2 = 33.
        var result = readState
        result = 31 * result + procState
        return result
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageBean> {
            override fun createFromParcel(parcel: Parcel): MessageBean {
                // Reads in the exact order writeToParcel writes; each of to, groupId and extras is
                // preceded by an int flag, where 0 means null.
                return MessageBean(
                    parcel.readInt(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ExtrasBean.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<MessageBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 每次派发一个消息，都只会交给一个Listener进行处理
         */
        var mListener: Listener? = null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added or moved here must be moved the same way in createFromParcel, since the
     * parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cmd)
        parcel.writeLong(from)
        if (to != null) {
            parcel.writeInt(1)
            parcel.writeLong(to!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeLong(createTime)
        parcel.writeLong(systemTime)
        parcel.writeInt(msgType)
        parcel.writeString(sessionId)
        parcel.writeInt(chatType)
        if (groupId != null) {
            parcel.writeInt(1)
            parcel.writeLong(groupId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
        parcel.writeString(content)
        if (extras != null) {
            parcel.writeInt(1)
            extras!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

    }
}
