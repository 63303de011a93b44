/*
 * Holds the redirect target returned with a calculator error and parcels it as a single string, so
 * ErrorResponseCreator reads exactly one string back.
 */
package com.mercadopago.android.cashin.seller.v2.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
class ErrorResponse(
    val redirect: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorResponse> = ErrorResponseCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(redirect)
    }
}
