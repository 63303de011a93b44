/*
 * Carries a type/value string pair and parcels it as two strings in that order.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Data(
    val type: String?,
    val value: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<com.mercadopago.android.prepaid.common.dto.Data> {
        override fun createFromParcel(parcel: Parcel): com.mercadopago.android.prepaid.common.dto.Data {
            // Arguments are evaluated left to right, so the first readString fills type and the
            // second fills value, matching the write order. Either one may come back null.
            return com.mercadopago.android.prepaid.common.dto.Data(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<com.mercadopago.android.prepaid.common.dto.Data?> {
            return arrayOfNulls(size)
        }
    }
}
