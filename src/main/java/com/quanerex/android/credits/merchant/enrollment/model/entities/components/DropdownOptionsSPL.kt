/*
 * Describes a dropdown component tagged with the "dropdown_options_spl" ui type and lets it travel
 * through an Android Parcel. writeToParcel writes output, then title, then the option count
 * followed by each option's data, then icon_id. The Parcel constructor reads the same fields back
 * in that exact order, so any change to one side must be made on the other as well.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.SimulatorDropdownOptionSPL
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "dropdown_options_spl")
@Model
class DropdownOptionsSPL(
    val output: String,
    val title: String,
    val options: List<SimulatorDropdownOptionSPL>,
    val icon_id: String
) : Parcelable {

    /**
     * Casting readString to String throws if null was written, so output, title and icon_id must
     * be non-null on the writing side.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String,
        // Options are stored as a count followed by each option's own parcel data
        parcel.readInt().let { count ->
            ArrayList<SimulatorDropdownOptionSPL>(count).apply {
                // For a count of 2, two SimulatorDropdownOptionSPL instances are decoded back to
                // back from the parcel's current position.
                repeat(count) {
                    add(SimulatorDropdownOptionSPL.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString() as String
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(output)
        parcel.writeString(title)
        parcel.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(parcel, flags)
        }
        parcel.writeString(icon_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DropdownOptionsSPL> {
            override fun createFromParcel(parcel: Parcel): DropdownOptionsSPL {
                return DropdownOptionsSPL(parcel)
            }

            override fun newArray(size: Int): Array<DropdownOptionsSPL?> {
                return arrayOfNulls(size)
            }
        }
    }
}
