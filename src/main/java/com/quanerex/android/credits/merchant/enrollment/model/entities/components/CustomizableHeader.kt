/*
 * Holds a header component's background colour, subtitle, title and separator size, and flattens
 * them into a Parcel. CREATOR rebuilds it by reading the fields back in exactly the order
 * writeToParcel writes them.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@Model
@ComponentUiType(uiType = "customizable_header")
data class CustomizableHeader(
    val backgroundColor: String,
    val subtitle: TextModel,
    val title: TextModel,
    val verticalSeparation: SeparatorSize
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CustomizableHeader> {
        override fun createFromParcel(parcel: Parcel): CustomizableHeader {
            // Arguments are evaluated left to right, so subtitle is read before title, mirroring
            // the write order. Both values must be Serializable TextModel instances for the casts
            // to hold.
            return CustomizableHeader(
                parcel.readString(),
                parcel.readSerializable() as TextModel,
                parcel.readSerializable() as TextModel,
                SeparatorSize.valueOf(parcel.readString())
            )
        }

        override fun newArray(size: Int): Array<CustomizableHeader?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(backgroundColor)
            writeSerializable(subtitle)
            writeSerializable(title)
            // The separator is stored by its name and restored with valueOf, so the written name
            // must still match a constant when read back.
            writeString(verticalSeparation.name)
        }
    }
}
