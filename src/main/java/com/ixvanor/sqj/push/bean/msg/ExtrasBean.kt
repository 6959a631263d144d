/*
 * Carries the optional typed payloads of a push message (file, link, image, text, video, audio,
 * questionnaire, activity, vote, customer form), plus the at list, sender and a messages string,
 * and flattens them into an Android Parcel by hand. writeToParcel and the Parcel constructor walk
 * the same fixed field order, so any field added, removed or moved must change both in step, or
 * every later field is read from the wrong bytes. A nullable nested bean goes out as an int flag
 * followed by its own data. The at array and the messages string rely on Parcel's own null
 * handling. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.ixvanor.sqj.push.bean.msg

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Because this is a data class, the generated equals and hashCode treat the at array by reference,
 * not by content, while every other field compares by value.
 */
data class ExtrasBean(
    val file: FileMessage.FileBean? = null, //{url, size}
    val at: IntArray? = null,
    var sender: Sender? = null,
    val link: LinkMessage.LinkBean? = null,
    val image: ImageMessage.ImageBean? = null,
    var text: TextMessage.TextBean? = null,
    val video: VideoMessage.VideoBean? = null,
    val audio: VoiceMessage.AudioBean? = null,
    val questionnaire: QuestionnaireMessage.QuestionnaireBean? = null,
    val activity: ActivityMessage.ActivityBean? = null,
    val vote: VoteMessage.VoteBean? = null,
    val customerForm: CustomerFormMessage.CustomerFormBean? = null,
    val messages: String? = null,
): Parcelable {

    // Copy without the at list and the sender
    fun clone(): ExtrasBean {
        // Arguments are positional and must follow the primary constructor's order: null fills the
        // at slot and then the sender slot. The nested beans are the same instances as in the
        // source, not copies.
        val bean = ExtrasBean(
            file, null, null, link, image, text, video, audio, questionnaire, activity, vote, customerForm, messages
        )
        bean.sender = null
        return bean
    }

    // Each nested bean is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else FileMessage.FileBean.CREATOR.createFromParcel(parcel),
        parcel.createIntArray(),
        if (parcel.readInt() == 0) null else Sender.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LinkMessage.LinkBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ImageMessage.ImageBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TextMessage.TextBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<VideoMessage.VideoBean>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<VoiceMessage.AudioBean>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else QuestionnaireMessage.QuestionnaireBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ActivityMessage.ActivityBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else VoteMessage.VoteBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CustomerFormMessage.CustomerFormBean.CREATOR.createFromParcel(parcel),
        parcel.readString(),
    )

    /**
     * Example: a bean holding only text writes 0 for file, then the at array (Parcel's null
     * marker), then 0 for sender, link and image, 1 plus the text bean's data, 0 for each of the
     * last five beans, and finally the messages string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (file == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            file.writeToParcel(parcel, flags)
        }
        parcel.writeIntArray(at)
        if (sender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // sender and text are var properties, so Kotlin cannot smart-cast them after the null
            // check, and !! is needed here and at the text branch.
            sender!!.writeToParcel(parcel, flags)
        }
        if (link == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            link.writeToParcel(parcel, flags)
        }
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        if (text == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text!!.writeToParcel(parcel, flags)
        }
        if (video == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // video and audio are read back with parcelize's generated creator, so their layout is
            // whatever their own writeToParcel produces.
            video.writeToParcel(parcel, flags)
        }
        if (audio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            audio.writeToParcel(parcel, flags)
        }
        if (questionnaire == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            questionnaire.writeToParcel(parcel, flags)
        }
        if (activity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activity.writeToParcel(parcel, flags)
        }
        if (vote == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vote.writeToParcel(parcel, flags)
        }
        if (customerForm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customerForm.writeToParcel(parcel, flags)
        }
        parcel.writeString(messages)
    }

    /**
     * Returns 0, meaning no file descriptors are among the flattened contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
     * lookup expects. newArray hands back an array of nulls for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<ExtrasBean> {
        override fun createFromParcel(parcel: Parcel): ExtrasBean {
            return ExtrasBean(parcel)
        }

        override fun newArray(size: Int): Array<ExtrasBean?> {
            return arrayOfNulls(size)
        }
    }
}
