/*
 * Pairs a uiType string with SimulatorRowData and parcels them in that order: the string first,
 * then the bytes the row data writes for itself, which its own CREATOR reads back.
 */
package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.SimulatorRowData

@Model
@com.quanerex.android.fluxclient.model.entities.components.b(uiType = "installment_selector_base_row_component")
data class SimulatorRowComponent(
    val uiType: String,
    val data: SimulatorRowData
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SimulatorRowComponent> {
        override fun createFromParcel(parcel: Parcel) =
            SimulatorRowComponent(parcel.readString()!!, SimulatorRowData.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<SimulatorRowComponent?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uiType)
        data.writeToParcel(dest,flags)
    }
}
