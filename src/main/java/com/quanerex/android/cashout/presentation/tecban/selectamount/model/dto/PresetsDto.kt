/*
 * Wraps a list of presets so the list can pass through a Parcel. writeToParcel stores the count
 * and then hands each element to PresetDto.writeToParcel. The CREATOR reads the count back and
 * calls PresetDto.CREATOR that many times, so both sides depend on PresetDto keeping its field
 * order.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.model.dto

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

data class PresetsDto(
    val presets: List<PresetDto>
) : Parcelable, Serializable {

    override fun toString(): String {
        return "PresetsDto(presets=$presets)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each preset written inline without a null marker
        dest.writeInt(presets.size)
        val iterator: Iterator<PresetDto> = presets.iterator()
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PresetsDto> = object : Parcelable.Creator<PresetsDto> {
            override fun createFromParcel(source: Parcel): PresetsDto {
                val limit: Int = source.readInt()
                // The count sizes the list up front, and an empty list writes 0 and reads back as
                // an empty list.
                val temporaryList: ArrayList<PresetDto> = ArrayList(limit)
                var counter = 0
                while (counter != limit) {
                    // Each call consumes exactly one preset's fields, which leaves the parcel
                    // positioned at the next preset.
                    temporaryList.add(PresetDto.CREATOR.createFromParcel(source))
                    counter++
                }

                return PresetsDto(temporaryList)
            }

            override fun newArray(size: Int): Array<PresetsDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
