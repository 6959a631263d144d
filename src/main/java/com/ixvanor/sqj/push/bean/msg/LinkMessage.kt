/*
 * Builds link chat messages as MessageBean instances with message type fixed to MSG_LINK and
 * extras carrying a LinkBean. The constructor is public but needs id, from, createTime and
 * systemTime passed explicitly; Builder supplies these when left unset. LinkBean passes through
 * Android Parcels as four strings written and read in one fixed order.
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
 * description ： 链接消息
 */
class LinkMessage(sessionId: String?,
                       content: String,
                       chatType: Int,
                       to: Long? = null,
                       groupId: Long? = null,
                       id: String,
                       extras: ExtrasBean,
                       from: Long,
                       createTime: Long,
                       systemTime: Long,
                       cmd: Int = 11): MessageBean(cmd,from, to,createTime,systemTime,sessionId = sessionId, chatType = chatType,groupId = groupId,id = id,content = content,msgType = MsgType.MSG_LINK.value,extras = extras){

    /**
     * Each setter returns this builder via apply for chaining; content and extras must be set
     * before build(), since both are lateinit.
     */
    class Builder {
        private var  sessionId : String?= null
        private lateinit var  content : String
        private var  chatType : Int = 0
        private var  cmd : Int = 11//消息发送,默认11
        private  var  to : Long?= null
        private  var  groupId : Long?= null
        private  var  id : String?= null
        private  var  from : Long?= null
        private var  createTime : Long?= null
        /**
         * Wrapped by build() into ExtrasBean(link = ...); left unset, build() throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var linkBean: LinkBean

        fun id(id:String?) = apply { this.id = id }
        fun sessionId(sessionId:String?) = apply { this.sessionId = sessionId }
        fun content(content:String) = apply { this.content = content }
        fun chatType(chatType:Int) = apply { this.chatType = chatType }
        fun to(to:Long?) = apply { this.to = to }
        fun createTime(createTime:Long?) = apply { this.createTime = createTime }
        fun groupId(groupId:Long?) = apply { this.groupId = groupId }
        fun from(from:Long?) = apply { this.from = from }
        fun extras(extras: LinkBean) = apply { this.linkBean = extras }

        /**
         * A null id becomes a random NanoId, a null from becomes the stored UserData userId, and a
         * null createTime becomes the current clock; systemTime is always taken at the moment
         * build() runs.
         */
        fun build() =  LinkMessage(sessionId = sessionId,content = content,extras = ExtrasBean(link = linkBean),chatType = chatType,to = to,groupId = groupId,
            id = id?:NanoIdUtils.randomNanoId(),from = from?:SPManager.instance(AppApplication.getInstances()).getModel(Constants.USERDATA, UserData::class.java).userId,
            createTime = createTime?:System.currentTimeMillis(),systemTime = System.currentTimeMillis(),cmd = cmd)
    }




    /**
     * url cannot be reassigned after construction while the other three fields stay mutable; all
     * four may be null.
     */
    data class LinkBean(
            val url: String?,
            var thumbnailUrl: String?,//缩略图url
            var title:String?,
            var typeTitle:String?
            ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order url, thumbnailUrl, title, typeTitle must match createFromParcel, which passes
         * values to the constructor by position; swapping two writes would swap fields silently
         * instead of failing.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(url)
                writeString(thumbnailUrl)
                writeString(title)
                writeString(typeTitle)
            }
        }

        companion object CREATOR : Parcelable.Creator<LinkBean> {
            override fun createFromParcel(parcel: Parcel): LinkBean {
                // Each readString consumes the next written string, so a null written for any
                // field comes back as null in that same slot.
                return LinkBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<LinkBean?> {
                return arrayOfNulls(size)
            }
        }

    }
}
