/*
 * Parcelable wrapper around an optional alert dialog description, carried as a single serialized
 * value.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.dialog.genericalert.GenericAlertDialogQueryParam

@Model
data class InvoiceDeleteResponse(
    val dialog: GenericAlertDialogQueryParam?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the dialog is written, so createFromParcel must read back exactly one serializable
     * value in the same order; a null dialog round-trips as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(dialog)
    }

    class Creator : Parcelable.Creator<InvoiceDeleteResponse> {
        override fun createFromParcel(parcel: Parcel): InvoiceDeleteResponse {
            return InvoiceDeleteResponse(parcel.readSerializable() as GenericAlertDialogQueryParam?)
        }

        override fun newArray(size: Int): Array<InvoiceDeleteResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceDeleteResponse> = Creator()
    }
}
