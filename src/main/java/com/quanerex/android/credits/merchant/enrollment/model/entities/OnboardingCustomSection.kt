/*
 * Holds the content of a custom onboarding section and flattens it into an Android Parcel.
 * writeToParcel emits the seven fields in a fixed order, and the nested creator reads them back in
 * exactly that order, so the two lists must change together. The three nested objects are written
 * inline with no type marker.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TextModel

@Model
data class OnboardingCustomSection(
    val image: String,
    val primaryText: TextModel,
    val secondaryText: TextModel,
    val bullets: OnboardingCustomBullets,
    val privacyLink: OnboardingCustomPrivacyLink,
    val mainAction: OnboardingCustomMainAction,
    val iconClose: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingCustomSection> = OnboardingCustomSectionParcelCreator()
    }

    class OnboardingCustomSectionParcelCreator : Parcelable.Creator<OnboardingCustomSection> {
        /**
         * Each !! throws if its string slot was written as null, and each cast fails if the slot
         * holds a different serialized type.
         */
        override fun createFromParcel(parcel: Parcel): OnboardingCustomSection =
            OnboardingCustomSection(
                parcel.readString()!!,
                parcel.readSerializable() as TextModel,
                parcel.readSerializable() as TextModel,
                OnboardingCustomBullets.CREATOR.createFromParcel(parcel),
                OnboardingCustomPrivacyLink.CREATOR.createFromParcel(parcel),
                OnboardingCustomMainAction.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<OnboardingCustomSection?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeSerializable(primaryText)
        dest.writeSerializable(secondaryText)
        // Nested values are written through their own writeToParcel, so the reader must call each
        // matching CREATOR at this same position.
        bullets.writeToParcel(dest, flags)
        privacyLink.writeToParcel(dest, flags)
        mainAction.writeToParcel(dest, flags)
        dest.writeString(iconClose)
    }
}
