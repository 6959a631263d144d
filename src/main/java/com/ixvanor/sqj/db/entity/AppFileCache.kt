/*
 * Holds one file record per messageOwnerId, as a Room row that can also travel in a Parcel. Room
 * keys the row on messageOwnerId, so a REPLACE insert with the same key overwrites the earlier
 * record. The no-arg constructor builds an empty record, and CREATOR then fills it field by field.
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.ixvanor.sqj.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixvanor.sqj.db.AppDatabase

@Entity(tableName = AppDatabase.TAB_APP_FILE_CACHE)
data class AppFileCache(
    var process:Int = 0,/** [0...100]*/
    var extraStatus: Int = 0,/** 0=无状态；1=正在下载，2=下载错误；3=下载完成 */
    var locPath: String?,/** 文件本地路径*/
    var extraUrl: String?,  /** 压缩文件下载路径，音频、视频、压缩文件需要 */
    var url:String?,
    var fileType: String?,
    var fileLength: Long?,
    @PrimaryKey
    var messageOwnerId:String): Parcelable {
    /**
     * id lives in the class body, so equals, hashCode and the parcel all leave it out. Only
     * toString shows it, and after unparcelling it is always null.
     */
    var id: Long? = null
    /**
     * Sets the strings to empty text and fileLength to null. CREATOR then overwrites every
     * parcelled field.
     */
    constructor() : this(
        process = 0,
        extraStatus = 0,
        locPath = "",
        extraUrl = "",
        url = "",
        fileType = "",
        fileLength = null,
        messageOwnerId = ""
    )

    override fun toString(): String {
        return "AppFileCache(process=$process, extraStatus=$extraStatus, locPath=$locPath, extraUrl=$extraUrl, url=$url, fileType=$fileType, fileLength=$fileLength, messageOwnerId='$messageOwnerId', id=$id)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppFileCache) return false

        if (process != other.process) return false
        if (extraStatus != other.extraStatus) return false
        if (locPath != other.locPath) return false
        if (extraUrl != other.extraUrl) return false
        if (url != other.url) return false
        if (fileType != other.fileType) return false
        if (fileLength != other.fileLength) return false
        if (messageOwnerId != other.messageOwnerId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same eight fields as equals, so equal records hash alike, and each null field
        // adds 0.
        var result = process
        result = 31 * result + extraStatus
        result = 31 * result + (locPath?.hashCode() ?: 0)
        result = 31 * result + (extraUrl?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (fileType?.hashCode() ?: 0)
        result = 31 * result + (fileLength?.hashCode() ?: 0)
        result = 31 * result + messageOwnerId.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(process)
        parcel.writeInt(extraStatus)
        parcel.writeString(locPath)
        parcel.writeString(extraUrl)
        parcel.writeString(url)
        parcel.writeString(fileType)
        // A 0/1 flag comes before fileLength so that a null length survives the trip.
        // createFromParcel reads the flag first: 1 then 2048 gives fileLength 2048, and a lone 0
        // gives null.
        if (fileLength==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(fileLength!!)
        }
        parcel.writeString(messageOwnerId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppFileCache> {
            override fun createFromParcel(parcel: Parcel): AppFileCache {
                val cache = AppFileCache()
                cache.process = parcel.readInt()
                cache.extraStatus = parcel.readInt()
                cache.locPath = parcel.readString()
                cache.extraUrl = parcel.readString()
                cache.url = parcel.readString()
                cache.fileType = parcel.readString()
                cache.fileLength = if (parcel.readInt()==0) null else parcel.readLong()
                // messageOwnerId is non-null, so a null string here throws NullPointerException
                // instead of yielding a record.
                cache.messageOwnerId = parcel.readString()!!
                return cache
            }

            override fun newArray(size: Int): Array<AppFileCache?> {
                return arrayOfNulls(size)
            }
        }
    }

}
