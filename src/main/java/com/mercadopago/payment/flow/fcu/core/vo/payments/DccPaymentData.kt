/*
 * Holds the conversion's amount, currency, markup, rate, choice and rate id as read-only strings,
 * each under its JSON key and null when absent. writeToParcel stores the whole object as one JSON
 * string, and CREATOR reads that string back into a new instance.
 */
package com.mercadopago.payment.flow.fcu.core.vo.payments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels

/**
 * The currency conversion the buyer chose (dynamic currency conversion): the amount and currency charged, the markup, the rate and its id.
 */
data class DccPaymentData(
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("profit_markup") val profitMarkup: String? = null,
    @SerializedName("currency_rate") val currencyRate: String? = null,
    @SerializedName("choice") val choice: String? = null,
    @SerializedName("currency_rate_id") val currencyRateId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Because the parcel holds JSON, the SerializedName keys decide what the parcelled form looks
     * like, and the same keys must match when it is read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DccPaymentData> = JsonParcelCreator(DccPaymentData::class.java)
    }
}
