/*
 * Holds the suggested identifier, email and phone number, any of which may be null. writeToParcel
 * turns the whole object into one JSON string through JsonParcels, and CREATOR rebuilds it through
 * JsonParcelCreator. The parcelled form is keyed by identifier, email and phone_number.
 */
package com.mercadopago.payment.flow.fcu.core.vo.payments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels

/**
 * The contact the backend suggests for sending the receipt.
 */
data class NotificationSuggestion(
    @SerializedName("identifier") var identifier: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("phone_number") var phoneNumber: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationSuggestion> = JsonParcelCreator(NotificationSuggestion::class.java)
    }
}
