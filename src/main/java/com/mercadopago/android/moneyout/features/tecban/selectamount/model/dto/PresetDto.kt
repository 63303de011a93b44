/*
 * Holds one amount preset and flattens it into an Android Parcel so it can travel in intents and
 * bundles. The creator reads the fields back in the same order they are written.
 */
package com.mercadopago.android.moneyout.features.tecban.selectamount.model.dto

import android.os.Parcel
import android.os.Parcelable

data class PresetDto(val type: Int, val label: String, val amount: Float = 0f, val enabled: Boolean = false) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(type)
            writeString(label)
            writeFloat(amount)
            // enabled is encoded as 1 or 0 and decoded as readInt() != 0, so any nonzero value
            // reads back as true.
            writeInt(if (enabled) 1 else 0)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<PresetDto> = object : Parcelable.Creator<PresetDto> {
            // Read order must match writeToParcel (type, label, amount, enabled); changing either
            // side alone misreads every field.
            override fun createFromParcel(parcel: Parcel) = with(parcel) { PresetDto(readInt(), readString(), readFloat(), readInt() != 0) }

            override fun newArray(size: Int): Array<PresetDto?> = arrayOfNulls(size)
        }
    }
}
