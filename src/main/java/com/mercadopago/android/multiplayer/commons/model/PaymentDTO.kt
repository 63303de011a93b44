/*
 * Holds a payment's amounts, description and operation identifiers, with Gson mapping snake_case
 * JSON keys onto the properties; implementing Serializable lets it be put in Intents or Bundles.
 */
package com.mercadopago.android.multiplayer.commons.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * totalAmount reads the "total_paid_amount" key, and shippingAmount is private, so code outside
 * the class cannot read it.
 */
data class PaymentDTO(
    @SerializedName("shipping_amount") private val shippingAmount: BigDecimal? = BigDecimal(0.0),
    @SerializedName("transaction_amount")
    val transactionAmount: BigDecimal? = BigDecimal(0.0),
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("operation_type")
    val operationType: String? = "",
    @SerializedName("operation_id")
    val operationId: String? = "",
    @SerializedName("total_paid_amount")
    val totalAmount: BigDecimal? = BigDecimal(0.0)
) : Serializable {
    companion object {
        /**
         * A fixed ID keeps earlier serialized instances readable after the class changes, as long
         * as the fields stay compatible.
         */
        private const val serialVersionUID = 8280501564755622480L
    }
}
