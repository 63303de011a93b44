package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The update of a card token: the card's security code and its holder.
 */
data class DecodePostRequest(
    @SerializedName("security_code") var securityCode: String? = null,
    @SerializedName("cardholder") var cardholder: CardHolder2? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecodePostRequest> = JsonParcelCreator(DecodePostRequest::class.java)
    }
}
