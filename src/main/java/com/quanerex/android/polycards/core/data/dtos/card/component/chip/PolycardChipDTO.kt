/*
 * Holds a chip's optional pill, label and brand labels, two optional flags and a type string, and
 * parcels them as one flat sequence. In that sequence each nullable object or Boolean is preceded
 * by an int presence flag, so null survives the round trip.
 */
package com.quanerex.android.polycards.core.data.dtos.card.component.chip

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.polycards.core.data.dtos.card.common.label.PolycardLabelDTO

@Model
data class PolycardChipDTO(
        val pill: PolycardLabelDTO? = null,
        val label: PolycardLabelDTO? = null,
        val inverted: Boolean? = false,
        val inline: Boolean? = false,
        val type: String? = null,
        val brand: PolycardLabelDTO? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolycardChipDTO> = ParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(pill == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pill.writeToParcel(dest, flags)
        }
        if(label == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            label.writeToParcel(dest, flags)
        }
        // A Boolean takes two ints: true writes 1,1, false writes 1,0 and null writes a lone 0.
        if(inverted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (inverted) 1 else 0)
        }
        if(inline == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (inline) 1 else 0)
        }
        // writeString handles null itself, so type needs no separate flag.
        dest.writeString(type)
        if(brand == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            brand.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<PolycardChipDTO> {
        override fun createFromParcel(parcel: Parcel): PolycardChipDTO {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order
            // exactly. The last argument tests != 0 with its branches swapped, which means the
            // same as the others.
            return PolycardChipDTO(
                if (parcel.readInt() == 0) null else PolycardLabelDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PolycardLabelDTO.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) PolycardLabelDTO.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PolycardChipDTO?> = arrayOfNulls(size)
    }
}
