/*
 * Holds an amount and its list of fees. It is Java-serialized inside CheckoutData's parcel, so
 * every FeeList and its Modal must stay Serializable.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

class Pricing(
	@SerializedName("amount") val amount: BigDecimal?,
	@SerializedName("fee_list") val feeList: List<FeeList>?
) : Serializable {
    companion object {
        private const val serialVersionUID = 4513648661274638389L
    }
}
