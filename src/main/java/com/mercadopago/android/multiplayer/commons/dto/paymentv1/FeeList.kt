/*
 * Describes one fee for a payment method, with its charge, rate, message and an optional Modal. It
 * is Java-serialized as part of Pricing.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

class FeeList(
	@SerializedName("payment_method_id") val paymentMethodId: String?,
	@SerializedName("charge_amount") val chargeAmount: BigDecimal?,
	@SerializedName("modal") val modal: Modal?,
	@SerializedName("rate") val rate: BigDecimal?,
	@SerializedName("message") val message: String?
) : Serializable {
    companion object {
        /**
         * Keeps serialized fee lists readable across edits to the class.
         */
        private const val serialVersionUID = -3848036661345868783L
    }
}
