/*
 * Records one cached file (local path, URL, file type and length) as a Room entity with
 * @PrimaryKey on urlHashCode, and as a Parcelable. The no-arg constructor makes an empty record
 * that CREATOR fills in the order writeToParcel wrote, so the two must change together. Unlike in
 * AppFileCache, id is a constructor field and takes part in equals, hashCode and the parcel.
 */
package com.ixvanor.sqj.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class FileCache(/** 文件本地路径*/
    var locPath: String,  /** 压缩文件下载路径，压缩文件需要 */
    var url:String,  var fileType: String,  var fileLength: Long, @PrimaryKey
    var urlHashCode:Int,
    @Ignore
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null): Parcelable {
    /**
     * Uses empty strings, zero length and hash, and a null id. createFromParcel overwrites them
     * all.
     */
    constructor() : this("", "", "", 0L, 0, null)

    override fun toString(): String {
        return "FileCache(locPath=$locPath, url=$url, fileType=$fileType, fileLength=$fileLength, urlHashCode=$urlHashCode, id=$id)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileCache) return false

        if (locPath != other.locPath) return false
        if (url != other.url) return false
        if (fileType != other.fileType) return false
        if (fileLength != other.fileLength) return false
        if (urlHashCode != other.urlHashCode) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Mixes in every field, id included, so it agrees with equals.
     */
    override fun hashCode(): Int {
        var result = locPath.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + fileType.hashCode()
        result = 31 * result + fileLength.hashCode()
        result = 31 * result + urlHashCode
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locPath)
        parcel.writeString(url)
        parcel.writeString(fileType)
        parcel.writeLong(fileLength)
        parcel.writeInt(urlHashCode)
        // A 0/1 flag precedes id so that null is kept: 1 then 7 reads back as id 7, and a lone 0
        // reads back as null.
        if (id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileCache> {
            override fun createFromParcel(parcel: Parcel): FileCache {
                val cache = FileCache()
                // The three strings are non-null, so a null read from the parcel throws
                // NullPointerException.
                cache.locPath = parcel.readString()!!
                cache.url = parcel.readString()!!
                cache.fileType = parcel.readString()!!
                cache.fileLength = parcel.readLong()
                cache.urlHashCode = parcel.readInt()
                cache.id = if (parcel.readInt()==0) null else parcel.readLong()
                return cache
            }

            override fun newArray(size: Int): Array<FileCache?> {
                return arrayOfNulls(size)
            }
        }
    }
}
