/*
 * Holds the icon, primary text and optional caption of a component tagged with uiType header, and
 * parcels those three strings in field order.
 */
package com.quanerex.android.fluxclient.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@ComponentUiType(uiType = "header")
@Model
data class CongratsHeader(
    val icon: String,
    val primaryText: String,
    val primaryCaption: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(icon)
        parcel.writeString(primaryText)
        // primaryCaption may be null. writeString accepts null and readString gives it back, which
        // is why the reader takes it without the non-null assertion used for icon and primaryText.
        parcel.writeString(primaryCaption)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<CongratsHeader> {
                override fun createFromParcel(parcel: Parcel): CongratsHeader =
                    CongratsHeader(
                        icon = parcel.readString()!!,
                        primaryText = parcel.readString()!!,
                        primaryCaption = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<CongratsHeader?> = arrayOfNulls(size)
            }
    }
}
