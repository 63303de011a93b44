package com.mercadopago.payment.flow.fcu.core.vo.payments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels

/**
 * The receipt of a payment, as it is sent to the buyer: who collected it, the payment and its
 * amount, the authorization, the EMV data of the card (AID, TVR, TSI, ARQC, ...), the signature,
 * and where to send it (email, or the suggested contact).
 */
data class Notification(
    @SerializedName("collector_id") var collectorId: Long = 0L,
    @SerializedName("payment_id") var paymentId: Long = 0L,
    @SerializedName("identifier") var identifier: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("ftu") var ftu: Boolean = false,
    @SerializedName("amount") var amount: String? = null,
    @SerializedName("auth_code") var authCode: String? = null,
    @SerializedName("aute") var aute: String? = null,
    @SerializedName("cv") var cv: String? = null,
    @SerializedName("affiliation") var affiliation: String? = null,
    @SerializedName("dcc") var dcc: DccPaymentData? = null,
    @SerializedName("was_pin") var wasPin: Boolean = false,
    @SerializedName("aid") var aid: String? = null,
    @SerializedName("application_label") var applicationLabel: String? = null,
    @SerializedName("apn") var apn: String? = null,
    @SerializedName("arqc") var arqc: String? = null,
    @SerializedName("tvr") var tvr: String? = null,
    @SerializedName("tsi") var tsi: String? = null,
    @SerializedName("signature") var signature: List<String>? = null,
    @SerializedName("notification_suggestion") var notificationSuggestion: NotificationSuggestion? = null,
    // The card the buyer paid with, copied from the selected payment method (PaymentMethodHelper).
    @SerializedName("cc_brand") var ccBrand: String? = null,
    @SerializedName("cc_type") var ccType: String? = null,
    @SerializedName("issuer") var issuer: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = JsonParcelCreator(Notification::class.java)
    }
}
