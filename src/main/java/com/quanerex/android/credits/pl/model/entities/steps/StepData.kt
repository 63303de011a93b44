/*
 * Parcels a step's payload: the component order as a string list, then an optional installments
 * block guarded by a presence int.
 */
package com.quanerex.android.credits.pl.model.entities.steps

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.UPInstallmentData

@Model
data class StepData(
    val componentOrder: List<String>,
    val upInstallmentsData: UPInstallmentData? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeStringList(componentOrder)
            // Null writes a lone 0; otherwise 1 precedes the block's own fields, so a reader
            // checks that int before reading further.
            if (upInstallmentsData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                upInstallmentsData.writeToParcel(this, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StepData> = StepDataCreator()
    }
}
