/*
 * Holds one animation entry, mapped from JSON through the Gson field names, and makes it
 * Parcelable by hand. writeToParcel and createFromParcel must handle the six fields in the same
 * order. Each nullable Boolean or Int is written as a presence int, followed by the value only
 * when it is present.
 */
package com.quanerex.android.wallet.home.loading.local.storage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AnimationPersistence(
    @SerializedName("section_id")
    val animationSection: String?,

    @SerializedName("blocking")
    val blocking: Boolean?,

    @SerializedName("frequency")
    val frequency: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("loop")
    val loop: Int?,

    @SerializedName("retry")
    val retry: Int?
) : Parcelable {
    /**
     * Example: blocking = true writes 1 then 1, while blocking = null writes only 0, so the reader
     * skips the value. Strings go through writeString, which records null itself.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(animationSection)
        if (blocking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (blocking) 1 else 0)
        }
        parcel.writeString(frequency)
        parcel.writeString(id)
        if (loop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(loop)
        }
        if (retry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(retry)
        }
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnimationPersistence> {
        override fun createFromParcel(parcel: Parcel): AnimationPersistence {
            // Kotlin evaluates arguments left to right, so each flag readInt runs before its value
            // readInt. Reordering these arguments would misread the parcel.
            return AnimationPersistence(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AnimationPersistence?> {
            return arrayOfNulls(size)
        }
    }
}
