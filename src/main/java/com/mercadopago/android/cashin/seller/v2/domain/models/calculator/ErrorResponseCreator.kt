package com.mercadopago.android.cashin.seller.v2.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a ErrorResponse back from a parcel, in the order ErrorResponse.writeToParcel writes it.
 */
class ErrorResponseCreator : Parcelable.Creator<ErrorResponse> {
    override fun createFromParcel(parcel: Parcel): ErrorResponse {
        return ErrorResponse(
            redirect = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ErrorResponse?> = arrayOfNulls(size)
}
