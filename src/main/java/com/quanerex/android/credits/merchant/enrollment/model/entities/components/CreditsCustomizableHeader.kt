/*
 * Parcels a header component made of a required title and an optional subtitle, both written as
 * Serializable TextModel values. writeToParcel writes title then subtitle, and
 * CreditsCustomizableHeaderCreator reads them in that order, casting the first to a non-null
 * TextModel.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

/**
 * Header component with a title and an optional subtitle.
 *
 * @property title Title of the CustomizableHeader.
 * @property subtitle Subtitle of the CustomizableHeader.
 */
@Model
@ComponentUiType(uiType = "credits_customizable_header")
data class CreditsCustomizableHeader(
    val title: TextModel,
    val subtitle: TextModel?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditsCustomizableHeader> = CreditsCustomizableHeaderCreator()
    }

    class CreditsCustomizableHeaderCreator : Parcelable.Creator<CreditsCustomizableHeader> {
        /**
         * If the parcel held a null title, the non-null cast throws here, so a rebuilt header
         * always has a title.
         */
        override fun createFromParcel(parcel: Parcel) = CreditsCustomizableHeader(
            parcel.readSerializable() as TextModel,
            parcel.readSerializable() as TextModel?
        )

        override fun newArray(size: Int): Array<CreditsCustomizableHeader?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(title)
        dest.writeSerializable(subtitle)
    }
}
