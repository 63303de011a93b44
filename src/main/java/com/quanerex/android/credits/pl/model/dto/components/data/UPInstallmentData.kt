/*
 * Holds a list of installment strings and writes it to a Parcel as a single string list, which is
 * the whole format UPInstallmentDataCreator must read.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable

class UPInstallmentData(val upInstallmentsData: List<String>) : BaseComponentData() {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UPInstallmentData> = UPInstallmentDataCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(upInstallmentsData)
    }
}
