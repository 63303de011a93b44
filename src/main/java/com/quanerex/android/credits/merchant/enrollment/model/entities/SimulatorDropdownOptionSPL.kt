/*
 * Describes one simulator dropdown option that adds a main text and a total amount to the base
 * option fields, and carries itself through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same seven fields in the same order, because a Parcel
 * is read back strictly in sequence.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SimulatorDropdownOptionSPL(
    override val value: Int,
    override var is_selected: Boolean,
    override val title: String,
    override val subtitle: String?,
    override val enabled: Boolean,
    val main_text: String,
    val total_amount: String
) : SimulatorDropdownOption(value, title, subtitle, is_selected, enabled, null, null), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
        // Booleans travel as ints: true is written as 1 and false as 0, and the reader treats any
        // nonzero int as true.
        parcel.writeInt(if (is_selected) 1 else 0)
        parcel.writeString(title)
        // subtitle is the only nullable string here, while the reader asserts that title,
        // main_text and total_amount are non-null.
        parcel.writeString(subtitle)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(main_text)
        parcel.writeString(total_amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimulatorDropdownOptionSPL> {
        override fun createFromParcel(parcel: Parcel): SimulatorDropdownOptionSPL {
            // Arguments are read in the exact write order, so adding a field means changing both
            // methods together.
            return SimulatorDropdownOptionSPL(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SimulatorDropdownOptionSPL?> {
            return arrayOfNulls(size)
        }
    }
}
