/*
 * Represents one selectable key option in the bottom sheet, with display texts, a key type, a
 * radio-button selection state and optional tracking data. The fields are parcelled one after
 * another in a fixed order, and createFromParcel reads them back in that same order.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.ui.Track

@Model
@Keep
data class PixKeyOptionModel(
    val icon: String? = null,
    val title: String? = null,
    val description: String? = null,
    val keyType: String? = null,
    var isSelected: AndesRadioButtonStatus = AndesRadioButtonStatus.UNSELECTED,
    val track: Track? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(keyType)
        // The enum is stored by its name. On restore, valueOf rebuilds it, so a renamed constant
        // would make reading throw.
        parcel.writeString(isSelected.name)
        // Track goes through Java serialization and is cast back to Track? on read, so a null
        // track comes back as null.
        parcel.writeSerializable(track)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PixKeyOptionModel> {
        override fun createFromParcel(parcel: Parcel): PixKeyOptionModel {
            return PixKeyOptionModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                AndesRadioButtonStatus.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Track?
            )
        }

        override fun newArray(size: Int): Array<PixKeyOptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
