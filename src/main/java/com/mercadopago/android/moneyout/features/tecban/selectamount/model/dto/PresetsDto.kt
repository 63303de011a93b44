/*
 * Wraps an ordered list of presets and parcels it as a count followed by each PresetDto in its own
 * parcel form, so the list is rebuilt in the same order. It is also Serializable, which is how
 * SelectAmountActivity passes it into the preset list dialog's arguments.
 */
package com.mercadopago.android.moneyout.features.tecban.selectamount.model.dto

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PresetsDto(val presets: MutableList<PresetDto>) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(presets.size)
            // Each element uses PresetDto's own writer so the reader can hand each slot back to
            // PresetDto.CREATOR.
            presets.forEach { it.writeToParcel(dest, 0) }
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<PresetsDto> = object : Parcelable.Creator<PresetsDto> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The element count is written first, followed by each preset
                val count = readInt()
                // count downTo 1 only serves to loop count times: a count of 3 reads three presets
                // in written order, and a count of 0 yields an empty list.
                PresetsDto(ArrayList<PresetDto>(count)
                        .apply { (count downTo 1).forEach { _ -> this += PresetDto.CREATOR.createFromParcel(parcel) } })
            }

            override fun newArray(size: Int): Array<PresetsDto?> = arrayOfNulls(size)
        }
    }
}
