/*
 * Builds outgoing image chat messages as MessageBean instances whose message type is fixed to
 * MSG_IMAGE and whose extras carry an ImageBean. The constructor is private, so callers use
 * Builder: chain setters, then call build(), which fills in any missing id, sender and timestamps.
 * ImageBean passes through Android Parcels, field by field in one fixed order.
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
 * description ： 图片消息
 */
class ImageMessage private constructor(sessionId: String?,
                        content: String,
                        chatType: Int,
                        to: Long?=null,
                        groupId: Long?=null,
                        id: String,
                        extras: ExtrasBean,
                        from: Long=SPManager.instance(AppApplication.getInstances()).getModel(Constants.USERDATA, UserData::class.java).userId,
                        createTime: Long=System.currentTimeMillis(),
                        systemTime: Long,
                        cmd: Int=11):MessageBean(cmd,from, to,createTime,systemTime,sessionId = sessionId, chatType = chatType,groupId = groupId,id = id,content = content,msgType = MsgType.MSG_IMAGE.value,extras = extras){

    /**
     * Each setter returns this builder via apply, so calls chain in any order, but content and
     * extras must be set before build().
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
         * Wrapped by build() into ExtrasBean(image = ...); if extras() was never called, build()
         * throws UninitializedPropertyAccessException, as it also does for an unset content.
         */
        private lateinit var imageBean: ImageBean

        fun id(id:String?) = apply { this.id = id }
        fun sessionId(sessionId:String?) = apply { this.sessionId = sessionId }
        fun content(content:String) = apply { this.content = content }
        fun chatType(chatType:Int) = apply { this.chatType = chatType }
        fun to(to:Long?) = apply { this.to = to }
        fun createTime(createTime:Long?) = apply { this.createTime = createTime }
        fun groupId(groupId:Long?) = apply { this.groupId = groupId }
        fun from(from:Long?) = apply { this.from = from }
        fun extras(imageBean: ImageBean) = apply { this.imageBean= imageBean }

        /**
         * A null id becomes a random NanoId, a null from becomes the userId of the UserData stored
         * under Constants.USERDATA, and a null createTime becomes the current clock. systemTime is
         * always the build moment, so with createTime(1000L) the message keeps 1000 but gets a
         * fresh systemTime.
         */
        fun build() =  ImageMessage(sessionId = sessionId,content = content,extras = ExtrasBean(image = imageBean),chatType = chatType,to = to,groupId = groupId,
            id = id?:NanoIdUtils.randomNanoId(),from = from?:SPManager.instance(AppApplication.getInstances()).getModel(Constants.USERDATA, UserData::class.java).userId,
            createTime = createTime?:System.currentTimeMillis(),systemTime = System.currentTimeMillis(),cmd = cmd)
    }

    data class ImageBean(
            var thumbnailUrl:String?,//缩略图url
            var url:String?,//原图url
            var width:Long=0,
            var height:Long=0
    ): Parcelable {
        override fun describeContents(): Int {

            return 0
        }

        /**
         * The write order here must match createFromParcel, which reads values back by position
         * only.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(thumbnailUrl)
                writeString(url)
                writeLong(width)
                writeLong(height)
            }
        }

        companion object CREATOR : Parcelable.Creator<ImageBean> {
            override fun createFromParcel(parcel: Parcel): ImageBean {
                // Reads the two strings and then the two longs in write order; a null string comes
                // back as null.
                return ImageBean(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<ImageBean?> {
                return arrayOfNulls(size)
            }
        }

    }
}
