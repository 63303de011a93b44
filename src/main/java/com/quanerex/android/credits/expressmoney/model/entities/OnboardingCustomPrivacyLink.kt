/*
 * Parcels the fields of an onboarding privacy link in a fixed order: id and icon as strings, text
 * through Java serialization, and action as a nested Parcelable. The creator reads them back in
 * the same order, so adding or reordering a field means changing both methods together.
 */
package com.quanerex.android.credits.expressmoney.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.fluxclient.model.entities.Action

@Model
data class OnboardingCustomPrivacyLink(
    val id: String,
    val icon: String,
    val text: TextModel,
    val action: Action
) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<OnboardingCustomPrivacyLink> =
            OnboardingCustomPrivacyLinkCreator()
    }

    override fun toString(): String =
        "OnboardingCustomPrivacyLink(id=$id, icon=$icon, text=$text, action=$action)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(icon)
            // writeSerializable accepts only java.io.Serializable values, so this relies on
            // TextModel being Serializable, and the creator casts it back.
            writeSerializable(text)
            writeParcelable(action, flags)
        }
    }

    class OnboardingCustomPrivacyLinkCreator : Parcelable.Creator<OnboardingCustomPrivacyLink> {

        /**
         * Each !! makes a missing value fail on read with a NullPointerException rather than
         * building an object with null fields.
         */
        override fun createFromParcel(parcel: Parcel): OnboardingCustomPrivacyLink =
            OnboardingCustomPrivacyLink(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable()!! as TextModel,
                parcel.readParcelable(OnboardingCustomPrivacyLink::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<OnboardingCustomPrivacyLink?> = arrayOfNulls(size)
    }
}
