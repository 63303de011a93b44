/*
 * Holds one custom onboarding page: image and close-icon strings, two text models, bullets, a
 * privacy link and a main action. It converts the page to and from an Android Parcel.
 * writeToParcel writes the fields in declaration order, and createFromParcel reads them back in
 * that same order. The three nested objects write and read their own data. A Parcel stores no
 * field names, so any change to the order on one side must be made on the other side too.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.expressmoney.model.entities.OnboardingCustomBullets
import com.quanerex.android.credits.expressmoney.model.entities.OnboardingCustomMainAction
import com.quanerex.android.credits.expressmoney.model.entities.OnboardingCustomPrivacyLink
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "onboarding_custom_page")
data class OnboardingCustomPage(
    val image: String,
    val primaryText: TextModel,
    val secondaryText: TextModel,
    val bullets: OnboardingCustomBullets,
    val privacyLink: OnboardingCustomPrivacyLink,
    val mainAction: OnboardingCustomMainAction,
    val iconClose: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(image)
        // The texts go through Java serialization, so TextModel has to be Serializable to write
        // and read back.
        writeSerializable(primaryText)
        writeSerializable(secondaryText)
        bullets.writeToParcel(dest, flags)
        privacyLink.writeToParcel(dest, flags)
        mainAction.writeToParcel(dest, flags)
        writeString(iconClose)
    }

    companion object CREATOR : Parcelable.Creator<OnboardingCustomPage> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // readString()!! throws if a null string was read, and each cast fails if the
            // serialized object is not a TextModel.
            OnboardingCustomPage(
                readString()!!,
                readSerializable() as TextModel,
                readSerializable() as TextModel,
                OnboardingCustomBullets.CREATOR.createFromParcel(this),
                OnboardingCustomPrivacyLink.CREATOR.createFromParcel(this),
                OnboardingCustomMainAction.CREATOR.createFromParcel(this),
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<OnboardingCustomPage>(size)
    }
}
