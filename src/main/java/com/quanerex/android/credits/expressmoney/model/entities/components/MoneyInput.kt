/*
 * Carries the settings of a money input component and copies them into an Android Parcel and back.
 * writeToParcel writes the fields in a fixed order, with the constraint list and the status map
 * each preceded by its size. CREATOR.createFromParcel reads them back in that same order, so the
 * two methods must change together or every later field is read from the wrong position.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.expressmoney.model.entities.Constraint
import com.quanerex.android.credits.expressmoney.model.entities.Currency
import com.quanerex.android.credits.expressmoney.model.entities.StatusMessage
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "money_input")
@Model
data class MoneyInput(
    val title: String?,
    val hint: String,
    val defaultValue: String,
    val output: String,
    val constraints: ArrayList<Constraint>,
    val statusText: HashMap<String, StatusMessage>,
    val currency: Currency,
    val inputMaxLength: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyInput> = object : Parcelable.Creator<MoneyInput> {
            override fun createFromParcel(source: Parcel): MoneyInput {
                val title = source.readString()
                // hint, defaultValue and output are non-null in the constructor, so the strings
                // written for them are never null and !! asserts that on reading.
                val hint = source.readString()!!
                val defaultValue = source.readString()!!
                val output = source.readString()!!
                val constraintCount = source.readInt()
                val constraints = ArrayList<Constraint>(constraintCount)
                var index = 0
                // Reads exactly constraintCount entries, matching the size written before the
                // constraint loop; for 3 constraints the loop body runs for index 0, 1 and 2 and
                // then stops.
                while (index != constraintCount) {
                    constraints.add(Constraint.CREATOR.createFromParcel(source))
                    index++
                }
                val statusCount = source.readInt()
                val statusText = HashMap<String, StatusMessage>(statusCount)
                index = 0
                while (index != statusCount) {
                    // Each entry is read as its key string followed by its StatusMessage, the same
                    // pair order writeToParcel uses. The rebuilt map does not keep the HashMap
                    // iteration order, which does not matter because entries are found by key.
                    statusText[source.readString()!!] = StatusMessage.CREATOR.createFromParcel(source)
                    index++
                }
                // currency and inputMaxLength are written after the map, so they are only reached
                // once every counted map entry has been read.
                val currency = Currency.CREATOR.createFromParcel(source)
                val inputMaxLength = source.readInt()
                return MoneyInput(title, hint, defaultValue, output, constraints, statusText, currency, inputMaxLength)
            }

            override fun newArray(size: Int): Array<MoneyInput?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(hint)
        writeString(defaultValue)
        writeString(output)
        writeInt(constraints.size)
        for (constraint in constraints) {
            constraint.writeToParcel(this, flags)
        }
        writeInt(statusText.size)
        for ((key, value) in statusText) {
            writeString(key)
            value.writeToParcel(this, flags)
        }
        currency.writeToParcel(this, flags)
        writeInt(inputMaxLength)
    }
}
