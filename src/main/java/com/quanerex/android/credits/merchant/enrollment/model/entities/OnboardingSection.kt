/*
 * Holds an onboarding section's four optional strings and round-trips them through a Parcel. The
 * private constructor reads them back in the same order that writeToParcel writes them, and
 * CREATOR hands each parcel to that constructor.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OnboardingSection(
    val primaryText: String?,
    val secondaryText: String?,
    val bodyText: String?,
    val imageId: String?
) : Parcelable {

    /**
     * All four fields are nullable, so a null that was written reads back as null, with no
     * non-null check.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primaryText)
        parcel.writeString(secondaryText)
        parcel.writeString(bodyText)
        parcel.writeString(imageId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OnboardingSection> {
        override fun createFromParcel(parcel: Parcel): OnboardingSection {
            return OnboardingSection(parcel)
        }

        override fun newArray(size: Int): Array<OnboardingSection?> {
            return arrayOfNulls(size)
        }
    }
}
