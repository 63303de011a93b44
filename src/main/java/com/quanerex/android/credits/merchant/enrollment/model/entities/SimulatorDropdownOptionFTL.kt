/*
 * One simulator dropdown option, combining the shared option fields with display strings for
 * amounts, header, main, footer and extra texts, and parceled by hand. writeToParcel writes
 * thirteen values and createFromParcel reads them back in the same sequence. Adding, removing or
 * reordering a field therefore needs matching changes in both places. is_selected is a var, so a
 * selection changed after construction is what gets parceled.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SimulatorDropdownOptionFTL(override val value: Int,
                                       override val title: String,
                                       override val subtitle: String?,
                                       override var is_selected: Boolean,
                                       override val enabled: Boolean,
                                       override val origination_fee: String?,
                                       val amount: String,
                                       val header_text: String,
                                       val main_text: String,
                                       val total_amount: String,
                                       val footer_text: String,
                                       val extra_detail: String?,
                                       val percentage_off: String?) : SimulatorDropdownOption(value, title, subtitle, is_selected, enabled, origination_fee), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(value)
            writeString(title)
            writeString(subtitle)
            // Both booleans are stored as ints; for example, enabled = false writes 0, and the
            // reader's != 0 turns it back into false.
            writeInt(if (is_selected) 1 else 0)
            writeInt(if (enabled) 1 else 0)
            // subtitle, origination_fee, extra_detail and percentage_off are nullable; writeString
            // keeps a null, and readString returns it.
            writeString(origination_fee)
            writeString(amount)
            writeString(header_text)
            writeString(main_text)
            writeString(total_amount)
            writeString(footer_text)
            writeString(extra_detail)
            writeString(percentage_off)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SimulatorDropdownOptionFTL> {
        override fun createFromParcel(parcel: Parcel): SimulatorDropdownOptionFTL {
            // Named arguments are evaluated in the order written, so each readX still takes the
            // next parcel entry in write order.
            return SimulatorDropdownOptionFTL(value = parcel.readInt(), title = parcel.readString(), subtitle = parcel.readString(), is_selected = parcel.readInt() != 0,
                    enabled = parcel.readInt() != 0, origination_fee = parcel.readString(), amount = parcel.readString(), header_text = parcel.readString(), main_text = parcel.readString(),
                    total_amount = parcel.readString(), footer_text = parcel.readString(), extra_detail = parcel.readString(), percentage_off = parcel.readString())
        }

        override fun newArray(size: Int): Array<SimulatorDropdownOptionFTL?> {
            return arrayOfNulls(size)
        }
    }
}
