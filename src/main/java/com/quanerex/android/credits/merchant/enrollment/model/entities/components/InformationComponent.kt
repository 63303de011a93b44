/*
 * Models an information block whose display fields are all optional, and serializes it to a Parcel
 * using three encodings: plain strings, Java serialization for the thumbnail, and a nested
 * Parcelable for the button. The read order and the write order match field for field, with the
 * separator flag stored as an int between the thumbnail and the button.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailModel
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction

@ComponentUiType(uiType = "credits_information")
@Model
data class InformationComponent(
    val title: String?,
    val body: String?,
    val backgroundColor: String?,
    val thumbnail: AndesThumbnailModel?,
    val hasSeparator: Boolean = false,
    val button: ButtonAction? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as AndesThumbnailModel?,
        parcel.readInt() != 0,
        parcel.readParcelable(InformationComponent::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(backgroundColor)
        parcel.writeSerializable(thumbnail)
        parcel.writeInt(if (hasSeparator) 1 else 0)
        parcel.writeParcelable(button, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InformationComponent> {
            override fun createFromParcel(parcel: Parcel): InformationComponent {
                return InformationComponent(parcel)
            }

            override fun newArray(size: Int): Array<InformationComponent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
