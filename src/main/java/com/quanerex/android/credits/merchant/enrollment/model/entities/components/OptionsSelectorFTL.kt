/*
 * Holds a prompt, a list of FTL options and an output string for the options_selector_ftl
 * component, and flattens them into a Parcel. The layout is text, then the option count, then each
 * option in its own format, then output, and the private constructor reads it back in that order.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.OptionComponentFTL
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "options_selector_ftl")
@Model
data class OptionsSelectorFTL(
    val text: String,
    val options: List<OptionComponentFTL>,
    val output: String
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            val list = ArrayList<OptionComponentFTL>(size)
            // The count read first sizes the loop, so a count of 3 consumes exactly three options
            // before output is read.
            repeat(size) {
                list.add(OptionComponentFTL.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(dest, flags)
        }
        dest.writeString(output)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionsSelectorFTL> {
        override fun createFromParcel(parcel: Parcel): OptionsSelectorFTL {
            return OptionsSelectorFTL(parcel)
        }

        override fun newArray(size: Int): Array<OptionsSelectorFTL?> {
            return arrayOfNulls(size)
        }
    }
}
