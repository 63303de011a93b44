/*
 * Describes a transaction's amount plus optional payment methods, extra data, intent ids and
 * per-currency amounts, mapped to snake_case JSON keys through Gson names.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field except amount is nullable, so readers must handle absent lists and maps. BigDecimal
 * keeps amounts as exact decimals.
 */
@Suppress("Unused")
data class TransactionalDataDM(

    @SerializedName("amount")
    val amount: BigDecimal,

    @SerializedName("payment_methods")
    val paymentMethods: List<PaymentMethodDM>?,

    @SerializedName("additional_data")
    val additionalData: Map<String, Any>?,

    @SerializedName("transaction_intent_ids")
    val transactionIntentIds: List<String>?,

    @SerializedName("setup_intent_ids")
    val setupIntentIds: List<String>?,

    @SerializedName("amounts_by_currency")
    val amountsByCurrency: Map<String, BigDecimal>?
) : Serializable
