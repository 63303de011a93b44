/*
 * Holds one selectable radio-list row (two texts, a selected flag, a purpose string, an id and an
 * optional action) and makes it Parcelable by hand. writeToParcel and createFromParcel must handle
 * the fields in the same order, because each read takes the next value from the parcel. The texts
 * go through Java serialization, the flag as an int, and the action as a nested parcelable.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TextModel
import com.quanerex.android.fluxclient.model.entities.Action

@Model
data class RadioListRow(val firstText: TextModel,
                        val secondText: TextModel,
                        val isSelected: Boolean,
                        val renewalPurpose: String,
                        val id: String,
                        val event: Action?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeSerializable(firstText)
            writeSerializable(secondText)
            // True is stored as 1 and false as 0; the reader maps any nonzero int back to true.
            writeInt(if (isSelected) 1 else 0)
            writeString(renewalPurpose)
            writeString(id)
            // event may be null; writeParcelable records the null, and readParcelable then returns
            // null.
            writeParcelable(event, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<RadioListRow> {
        override fun createFromParcel(parcel: Parcel): RadioListRow {
            return RadioListRow(firstText = parcel.readSerializable() as TextModel,
                    secondText = parcel.readSerializable() as TextModel,
                    isSelected = parcel.readInt() != 0,
                    renewalPurpose = parcel.readString(),
                    id = parcel.readString(),
                    event = parcel.readParcelable(RadioListRow::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<RadioListRow?> {
            return arrayOfNulls(size)
        }
    }
}
