/*
 * Holds the simulator header's amounts, texts and message map and flattens them into a Parcel one
 * field at a time. writeToParcel and createFromParcel must follow the same order: two BigDecimals,
 * then the map as a count followed by key/value pairs, then the loan amount, five strings and the
 * optional list. Any reordering or new field on only one side shifts every later read.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import java.math.BigDecimal
import java.util.HashMap

@Model
@com.quanerex.android.fluxclient.model.entities.components.b(uiType = "simulator_input_component")
data class SimulatorMainHeaderComponent(
    val minAvailable: BigDecimal,
    val maxAvailable: BigDecimal,
    val inputMessages: HashMap<String, String>,
    val loanAmount: BigDecimal,
    val title: String,
    val subtitle: String,
    val value: String,
    val currencyId: String,
    val countryId: String,
    val suggestedAmounts : List<String>?
) : BaseComponentData() {

    companion object CREATOR : Parcelable.Creator<SimulatorMainHeaderComponent> {
        override fun createFromParcel(parcel: Parcel): SimulatorMainHeaderComponent {
            // BigDecimal goes through Java serialization, so the cast restores the concrete type
            // and throws if the entry is null or of another type.
            val minAvailable = parcel.readSerializable() as BigDecimal
            val maxAvailable = parcel.readSerializable() as BigDecimal
            // Map entries follow their count
            val size = parcel.readInt()
            // The count only sets the initial capacity. For example, a count of 3 reads six
            // strings, a key and then its value each time.
            val inputMessages = HashMap<String, String>(size)
            repeat(size) {
                // Both strings are asserted non-null, so a parcel carrying a null key or value
                // throws here.
                inputMessages[parcel.readString()!!] = parcel.readString()!!
            }
            // The constructor arguments are evaluated left to right, so the reads below follow the
            // write order from loanAmount through countryId.
            return SimulatorMainHeaderComponent(
                minAvailable,
                maxAvailable,
                inputMessages,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()
            )
        }
        override fun newArray(size: Int): Array<SimulatorMainHeaderComponent?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(minAvailable)
        dest.writeSerializable(maxAvailable)
        dest.writeInt(inputMessages.size)
        for ((key, value) in inputMessages) {
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeSerializable(loanAmount)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(value)
        dest.writeString(currencyId)
        dest.writeString(countryId)
        dest.writeStringList(suggestedAmounts)
    }
}
