/*
 * Bundles an id, an icon string, a TextModel and an Action for parceling, mixing three mechanisms:
 * plain strings, Java serialization for the TextModel and writeParcelable for the Action.
 * OnboardingCustomPrivacyLinkParcelCreator reads the four values back in exactly the order they
 * are written, relying on left-to-right argument evaluation in the constructor call.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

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

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(icon)
            writeSerializable(text)
            // writeParcelable stores the Action's class name ahead of its data, which
            // readParcelable needs to pick the right creator.
            writeParcelable(action, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingCustomPrivacyLink> =
            OnboardingCustomPrivacyLinkParcelCreator()
    }

    class OnboardingCustomPrivacyLinkParcelCreator :
        Parcelable.Creator<OnboardingCustomPrivacyLink> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            OnboardingCustomPrivacyLink(
                readString()!!,
                readString()!!,
                readSerializable() as TextModel,
                readParcelable<Action>(OnboardingCustomPrivacyLink::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<OnboardingCustomPrivacyLink?> = arrayOfNulls(size)
    }
}
