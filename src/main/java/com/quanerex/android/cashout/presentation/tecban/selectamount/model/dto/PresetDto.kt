/*
 * Holds one amount preset (type code, label, amount and enabled flag) and writes it to a Parcel
 * field by field. The CREATOR below rebuilds it by reading the same fields in the same order.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.model.dto

import android.os.Parcel
import android.os.Parcelable

data class PresetDto(
    val type: Int,
    val label: String,
    val amount: Float = 0F,
    val enabled: Boolean = false
) : Parcelable {

    override fun toString(): String {
        return "PresetDto(type=$type, label=$label, amount=$amount, enabled=$enabled)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(label)
        dest.writeFloat(amount)
        // The flag is stored as the int 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PresetDto> = object : Parcelable.Creator<PresetDto> {
            override fun createFromParcel(source: Parcel): PresetDto {
                return PresetDto(
                    type = source.readInt(),
                    label = source.readString()!!,
                    amount = source.readFloat(),
                    enabled = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PresetDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
