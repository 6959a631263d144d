/*
 * Holds a sender's avatar URL and nickname as a parcelable data class, so it can travel inside
 * Android Parcels.
 */
package com.ixvanor.sqj.push.bean.msg

import android.os.Parcel
import android.os.Parcelable

data class Sender(
    var avatarUrl: String?,
    var nickName: String?
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sender> =
            object : Parcelable.Creator<Sender> {
                override fun createFromParcel(parcel: Parcel): Sender {
                    return Sender(
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Sender?> {
                    return arrayOfNulls(size)
                }
            }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both strings are written in the order createFromParcel reads them, avatarUrl first; either
     * may be null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(nickName)
    }
}
