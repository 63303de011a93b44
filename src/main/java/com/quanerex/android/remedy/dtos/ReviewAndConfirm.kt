/*
 * Adds an amount, an optional highlight box and two optional actions to BaseChallenge's title and
 * description, and parcels them. The layout is three strings, then an int presence flag for the
 * box followed by its fields, then the two actions as parcelables. CREATOR must read in exactly
 * this sequence.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ReviewAndConfirm(
    override val title: String,
    override val description: String?,
    val amount: String?,
    val box: Highlight?,
    val primaryButton: Action?,
    val secondaryButton: Action?
) : BaseChallenge(title, description), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewAndConfirm> {
            override fun createFromParcel(parcel: android.os.Parcel) = ReviewAndConfirm(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Highlight.CREATOR.createFromParcel(parcel)
                },
                parcel.readParcelable(ReviewAndConfirm::class.java.classLoader),
                parcel.readParcelable(ReviewAndConfirm::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<ReviewAndConfirm>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(amount)
        box.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // writeParcelable stores the class name with each action, which is why the reader passes a
        // class loader instead of a CREATOR.
        dest.writeParcelable(primaryButton, flags)
        dest.writeParcelable(secondaryButton, flags)
    }
}
