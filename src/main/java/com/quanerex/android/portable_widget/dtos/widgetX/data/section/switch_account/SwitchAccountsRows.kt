/*
 * Groups a titled list of switch-account rows with a component tag, loaded from JSON through Gson
 * and sent across components as a Parcelable. The list is flattened into the parcel as a count
 * followed by each row's own parcel form. The creator rebuilds it by reading that many rows in
 * sequence.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.data.section.switch_account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SwitchAccountsRows(
    val title: String? = null,
    @SerializedName("component_tag") val componentTag: String? = null,
    val rows: List<SwitchAccountSectionData> = listOf(),
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(componentTag)
        // Row count first, so the creator knows how many rows to read back
        parcel.writeInt(rows.size)
        // Each row writes its fields inline with no length marker, so the reader must consume
        // exactly what each row wrote.
        for(r in rows){
            r.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchAccountsRows> =
            SwitchAccountsRowsCreator()
    }
    class SwitchAccountsRowsCreator : Parcelable.Creator<SwitchAccountsRows> {
        override fun createFromParcel(parcel: Parcel): SwitchAccountsRows {
            // An empty list writes a count of 0; the range is then empty, so no rows are read and
            // rows comes back as an empty list.
            return SwitchAccountsRows(
                parcel.readString(),
                parcel.readString(),
                (0 until parcel.readInt()).map {
                    SwitchAccountSectionData.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<SwitchAccountsRows?> {
            return arrayOfNulls(size)
        }
    }
}
