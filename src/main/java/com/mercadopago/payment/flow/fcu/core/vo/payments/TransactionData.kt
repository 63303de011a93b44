package com.mercadopago.payment.flow.fcu.core.vo.payments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels

/**
 * What the card reading adds to a payment: how the PIN was validated, whether the reading fell back, the EMV tags, and the currency conversion when one was chosen.
 */
data class TransactionData(
    @SerializedName("pin_validation") val pinValidation: String? = null,
    @SerializedName("is_fallback") val isFallback: Boolean = false,
    @SerializedName("icc_related_data") val iccRelatedData: String? = null,
    @SerializedName("dcc") private var dccData: DccPaymentData? = null
) : Parcelable {

    /** The currency conversion the buyer chose, if any. */
    val dcc: DccPaymentData? get() = dccData

    fun setDcc(value: DccPaymentData?) {
        dccData = value
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionData> = JsonParcelCreator(TransactionData::class.java)
    }
}
