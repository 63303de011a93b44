/*
 * A mutable payment-method record whose nested issuer, payer costs and card configurations are
 * themselves Parcelable, parcelled as a whole through JsonParcels.write and a JsonParcelCreator
 * for this class. An unset payerCosts reads as null, but an unset cardConfiguration reads as an
 * empty list.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcelCreator
import com.mercadopago.payment.flow.fcu.core.vo.JsonParcels

/**
 * A payment method the card can pay with: its id, type, issuer, installment options and card configuration.
 */
data class PaymentMethod(
    var id: String? = null,
    var name: String? = null,
    var paymentTypeId: String? = null,
    var thumbnail: String? = null,
    var cardIssuer: CardIssuer? = null,
    var issuerId: Long? = null,
    var payerCosts: List<PayerCost>? = null,
    var cardConfiguration: List<CardConfiguration> = emptyList(),
    var onSiteAllowed: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = JsonParcels.write(this, dest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = JsonParcelCreator(PaymentMethod::class.java)
    }
}
