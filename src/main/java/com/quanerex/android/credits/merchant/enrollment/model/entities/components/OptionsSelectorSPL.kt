/*
 * Holds a prompt, a list of SPL options and an output string for the options_selector_spl
 * component and moves them through a Parcel. Its layout is text, then the option count, then each
 * option through its own writer, then output, the same layout the FTL selector uses.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.merchant.enrollment.model.entities.OptionComponentSPL
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "options_selector_spl")
@Model
data class OptionsSelectorSPL(
    val text: String,
    val options: List<OptionComponentSPL>,
    val output: String
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order, and the !! on each string throws if a null was
     * written where text or output belongs.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            val list = ArrayList<OptionComponentSPL>(size)
            repeat(size) {
                list.add(OptionComponentSPL.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(text)
            writeInt(options.size)
            for (option in options) {
                // No class name is written before each option, so the reader must call
                // OptionComponentSPL.CREATOR directly.
                option.writeToParcel(this, flags)
            }
            writeString(output)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionsSelectorSPL> = object : Parcelable.Creator<OptionsSelectorSPL> {
            override fun createFromParcel(source: Parcel): OptionsSelectorSPL = OptionsSelectorSPL(source)
            override fun newArray(size: Int): Array<OptionsSelectorSPL?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
}
