/*
 * Holds one int read from the JSON key "min" and stores it in a parcel as that single int.
 */
package com.quanerex.android.authchallenges.phonevalidation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVMessagesAnimationDuration(
    @SerializedName("min")
    val min: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel form is exactly one four-byte int with no null flag, so a container such as
        // PVMessagesAnimation reads precisely this much before moving on to its next field.
        dest.writeInt(min)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PVMessagesAnimationDuration> =
            object : Parcelable.Creator<PVMessagesAnimationDuration> {
                override fun createFromParcel(source: Parcel): PVMessagesAnimationDuration =
                    PVMessagesAnimationDuration(
                        source.readInt()
                    )

                override fun newArray(size: Int): Array<PVMessagesAnimationDuration?> = arrayOfNulls(size)
            }
    }
}
