/*
 * Models a file chat message as a MessageBean with the file type and a default cmd of 11, carrying
 * its payload in ExtrasBean.file. FileBean holds the url and an optional size, and flattens them
 * into a Parcel with a presence flag before the size. Builder gathers optional fields through
 * chained setters, and build() fills in the gaps. A missing id becomes a random nano id, a missing
 * sender comes from the stored user record's userId, and a missing create time becomes the current
 * time. systemTime is always taken at build time.
 */
package com.ixvanor.sqj.push.bean.msg

import android.os.Parcel
import android.os.Parcelable

import com.aventrix.jnanoid.jnanoid.NanoIdUtils
import com.ixvanor.sqj.app.AppApplication
import com.ixvanor.sqj.bean.UserData
import com.ixvanor.sqj.commom.Constants
import com.ixvanor.sqj.db.entity.AppFileCache
import com.ixvanor.sqj.utils.SPManager

class FileMessage(
    sessionId: String?,
    content: String,
    chatType : Int,
    to: Long? = null,
    groupId: Long? = null,
    id: String,
    extras: ExtrasBean,
    from: Long,
    createTime: Long,
    systemTime: Long,
    cmd: Int = 11,
) : MessageBean(cmd, from, to, createTime, systemTime, MsgType.MSG_FILE.value, sessionId, chatType, groupId, id, content, extras){

    /**
     * Only url and size take part in the generated equals, hashCode, copy and toString, and only
     * they are parcelled.
     */
    data class FileBean(
        var url: String?,
        var size: Long?,
    ) : Parcelable {

        /**
         * Declared in the class body, so it is neither parcelled nor copied, and is null again
         * after a parcel round trip.
         */
        var fileCache: AppFileCache? = null

        /**
         * Reads url, then the size flag, then the long only when the flag is non-zero, in the same
         * order writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            // Example: size 2048 writes url, 1, 2048. A null size writes url, 0, and no long
            // follows.
            if (size == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeLong(size!!)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FileBean> {
            override fun createFromParcel(parcel: Parcel): FileBean {
                return FileBean(parcel)
            }

            override fun newArray(size: Int): Array<FileBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Builder {

        private var sessionId: String? = null
        private var content:String = ""
        private var id:String? = null
        private var chatType = 0
        private var to:Long? = null
        private var from:Long? = null
        private var createTime:Long? = null
        private var groupId:Long? = null
        /**
         * No setter exists for cmd, so built messages always carry 11.
         */
        private var cmd = 11
        /**
         * lateinit: build() throws UninitializedPropertyAccessException unless extras() was called
         * first.
         */
        private lateinit var fileBean:FileBean

        fun id(id:String?): Builder {
            this.id = id
            return this
        }

        fun sessionId(sessionId: String?): Builder {
            this.sessionId = sessionId
            return this
        }

        fun content(content:String): Builder {
            this.content = content
            return this
        }

        fun chatType(chatType:Int): Builder {
            this.chatType = chatType
            return this
        }


        fun to(to: Long?): Builder {
            this.to = to
            return this
        }

        fun createTime(createTime: Long?): Builder {
            this.createTime = createTime
            return this
        }

        fun groupId(groupId: Long?): Builder {
            this.groupId = groupId
            return this
        }

        fun from(from: Long?): Builder {
            this.from = from
            return this
        }

        fun extras(fileBean: FileBean): Builder {
            this.fileBean = fileBean
            return this
        }

        /**
         * createTime and systemTime come from separate clock reads, so when createTime is not
         * supplied the two may differ by a few milliseconds.
         */
        fun build():FileMessage{
            return FileMessage(
                sessionId,
                content,
                chatType,
                to,
                groupId,
                id?: NanoIdUtils.randomNanoId(),
                ExtrasBean(
                    file = fileBean
                ),
                from?: SPManager.instance(AppApplication.getInstances()).getModel(Constants.USERDATA,
                    UserData::class.java).userId,
                createTime?: System.currentTimeMillis(),
                System.currentTimeMillis(),
                cmd
            )
        }
    }
}
