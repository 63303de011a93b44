/*
 * Carries a title, an optional icon, optional info and an optional primary button, parceled in
 * field order. The icon and info each get an int presence flag, followed by their fields when
 * present. The button goes through writeParcelable with its class name. CREATOR reads flags and
 * values back in the same sequence, so reordering either side shifts every later read.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ReviewData(
    val title: String?,
    val icon: Icon?,
    val info: Info?,
    @SerializedName("primary_button")
    val primaryButton: Action?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewData> {
            override fun createFromParcel(parcel: android.os.Parcel) = ReviewData(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Icon.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Info.CREATOR.createFromParcel(parcel)
                },
                parcel.readParcelable(ReviewData::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<ReviewData>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(title)
        icon.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        info.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // This is read back with readParcelable and this class's loader.
        dest.writeParcelable(primaryButton, flags)
    }
}
