/*
 * Carries the onboarding screen's optional texts, track and buttons through a Parcel. Parcel reads
 * are positional, so writeToParcel and CREATOR must keep the same field order.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ButtonAttrs

data class OnboardingAttrs(
    val viewTrack: Track?,
    val image: String?,
    val title: String?,
    val stepsIcon: String?,
    val firstStepLabel: String?,
    val secondStepLabel: String?,
    val thirdStepLabel: String?,
    val contentDescription: String?,
    val firstButton: ButtonAttrs?,
    val secondButton: ButtonAttrs?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingAttrs> = object : Parcelable.Creator<OnboardingAttrs> {
            // Reads the fields in the order they were written. The track is read with this class's
            // class loader, and each button is read only when the int flag before it is nonzero.
            override fun createFromParcel(parcel: Parcel) = OnboardingAttrs(
                parcel.readParcelable(OnboardingAttrs::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ButtonAttrs.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ButtonAttrs.CREATOR.createFromParcel(parcel)
            )

            // Used when building arrays of this type; every slot starts as null.
            override fun newArray(size: Int): Array<OnboardingAttrs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * writeString accepts null, so texts that are absent come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(viewTrack, flags)
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(stepsIcon)
        dest.writeString(firstStepLabel)
        dest.writeString(secondStepLabel)
        dest.writeString(thirdStepLabel)
        dest.writeString(contentDescription)

        // Each button is written inline, not through writeParcelable, so a 0/1 flag comes first.
        // For example, a null first button and a present second button write 0, then 1, then the
        // second button's fields.
        if (firstButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            firstButton.writeToParcel(dest, flags)
        }

        if (secondButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            secondButton.writeToParcel(dest, flags)
        }
    }
}
