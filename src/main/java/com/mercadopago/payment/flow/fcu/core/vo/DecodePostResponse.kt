package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A card token as the gateway answers it: its id and status, the card's bin, last digits and holder, and its dates.
 */
data class DecodePostResponse(
    @SerializedName("id") var id: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("first_six_digits") var bin: String? = null,
    @SerializedName("last_four_digits") var lastFourDigits: String? = null,
    @SerializedName("cardholder") var cardholder: CardHolder2? = null,
    @SerializedName("date_created") var creationDate: String? = null,
    @SerializedName("date_last_updated") var lastModifiedDate: String? = null,
    @SerializedName("date_due") var dueDate: String? = null,
    @SerializedName("date_used") var usedDate: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecodePostResponse> = JsonParcelCreator(DecodePostResponse::class.java)
    }
}
