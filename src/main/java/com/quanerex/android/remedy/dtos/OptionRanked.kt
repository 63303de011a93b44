/*
 * Holds a ranked-option challenge with a title, a description and two optional actions, and
 * parcels them in a fixed order: title, description, primary, secondary. The buttons use
 * writeParcelable and readParcelable, which record null and the concrete class themselves, so no
 * presence flag is needed.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OptionRanked(
    override val title: String,
    override val description: String?,
    val primaryButton: Action?,
    val secondaryButton: Action?
) : BaseChallenge(title, description) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OptionRanked> {
            override fun createFromParcel(parcel: Parcel) = OptionRanked(
                title = parcel.readString()!!,
                description = parcel.readString(),
                primaryButton = parcel.readParcelable(OptionRanked::class.java.classLoader),
                secondaryButton = parcel.readParcelable(OptionRanked::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<OptionRanked>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeParcelable(primaryButton, flags)
        dest.writeParcelable(secondaryButton, flags)
    }
}
