/*
 * Holds optional from and to images, a label, a link, a timer and two user ids, which Gson fills
 * from JSON using the snake_case keys and which Android components pass between each other as a
 * Parcelable. writeToParcel and TransitionScreenCreator.createFromParcel must handle the fields in
 * the same order. Each nullable object or number is preceded by a 1/0 presence flag so that null
 * survives the round trip.
 */
package com.quanerex.android.portable_widget.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TransitionScreen(
    @SerializedName("image_from")
    val imageFrom: Image? = null,
    @SerializedName("image_to")
    val imageTo: Image? = null,
    val label: String? = null,
    val link: String = "",
    val timer: Long? = 4000,
    @SerializedName("user_to_switch")
    val userToSwitch: String? = null,
    @SerializedName("root_user_id")
    val rootUserId: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The image is written as flag 1 followed by its own fields, or as just flag 0 when it is
        // null; createFromParcel reads the flag first to decide whether to call Image.CREATOR.
        imageFrom?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        imageTo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(label)
        parcel.writeString(link)
        // A null timer writes only 0, so it comes back null rather than taking the 4000 default; a
        // set timer writes 1 and then the long.
        timer?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(userToSwitch)
        parcel.writeString(rootUserId)
    }

    override fun describeContents(): Int = 0

    class TransitionScreenCreator : Parcelable.Creator<TransitionScreen> {
        override fun createFromParcel(parcel: Parcel) = TransitionScreen(
            imageFrom = parcel.run { if (readInt() == 0) null else Image.CREATOR.createFromParcel(parcel) },
            imageTo = parcel.run { if (readInt() == 0) null else Image.CREATOR.createFromParcel(parcel) },
            label = parcel.readString(),
            link = parcel.readString()!!,
            timer = parcel.run { if (readInt() == 0) null else readLong() },
            userToSwitch = parcel.readString(),
            rootUserId = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<TransitionScreen?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransitionScreen> = TransitionScreenCreator()
    }
}
