/*
 * Describes one preset amount, with its label, value and optional accessibility text, that can
 * pass through a Parcel by writing and reading its three fields in one fixed order.
 */
package com.quanerex.android.dami_ui_components.presets

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AmountPreset(
    val label: String,
    val amount: Double,
    val contentDescription: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeDouble(amount)
        parcel.writeString(contentDescription)
    }

    companion object CREATOR : Parcelable.Creator<AmountPreset> {
        /**
         * Fields are read in the order writeToParcel wrote them; label is always written non-null,
         * so the !! holds for parcels this class produced.
         */
        override fun createFromParcel(parcel: Parcel): AmountPreset {
            return AmountPreset(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AmountPreset?> {
            return arrayOfNulls(size)
        }
    }
}
