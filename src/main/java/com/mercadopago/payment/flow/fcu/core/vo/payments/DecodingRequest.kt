/*
 * Wraps the card reading under the card_present key. It crosses a Parcel as JSON through
 * JsonParcels and JsonParcelCreator, and a plain Gson leaves a null reading out of that JSON.
 */
package com.mercadopago.payment.flow.fcu.core.vo.payments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels

/**
 * A card reading sent to be decoded.
 */
data class DecodingRequest(
    @SerializedName("card_present") val cardPresent: CardPresent? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecodingRequest> = JsonParcelCreator(DecodingRequest::class.java)
    }
}
