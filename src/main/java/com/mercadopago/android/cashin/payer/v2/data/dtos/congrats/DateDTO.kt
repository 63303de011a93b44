/*
 * Carries a date value with its mask and can be flattened into a Parcel, written by hand and read
 * back by the DateDTOCreator.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.congrats

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class DateDTO(
    val value: String?,
    val mask: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Value goes before mask, and the reading side must read the two strings back in this same
        // order.
        dest.writeString(value)
        dest.writeString(mask)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<DateDTO> = DateDTOCreator()
    }
}
