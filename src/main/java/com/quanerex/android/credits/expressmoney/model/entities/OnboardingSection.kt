/*
 * Carries four optional onboarding strings through an Android Parcel. writeToParcel writes them in
 * declaration order and OnboardingSectionCreator reads them back in that same order, so reordering
 * either side swaps fields between each other; null strings survive the round trip.
 */
package com.quanerex.android.credits.expressmoney.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OnboardingSection(
        val primaryText: String?,
        val secondaryText:  String?,
        val bodyText: String?,
        val imageId: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primaryText)
        parcel.writeString(secondaryText)
        parcel.writeString(bodyText)
        parcel.writeString(imageId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingSection> = OnboardingSectionCreator()
    }

    class OnboardingSectionCreator : Parcelable.Creator<OnboardingSection> {

        /**
         * Kotlin evaluates the arguments left to right, which keeps the reads aligned with the
         * write order.
         */
        override fun createFromParcel(parcel: Parcel) =
                OnboardingSection(parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<OnboardingSection?> {
            return arrayOfNulls(size)
        }
    }
}
