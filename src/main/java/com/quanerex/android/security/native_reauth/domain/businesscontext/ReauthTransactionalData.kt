/*
 * Holds a reauthenticated transaction's amount and optional payment details; Gson maps each field
 * to its annotated snake_case key, and Serializable lets the object pass through Java
 * serialization.
 */
package com.quanerex.android.security.native_reauth.domain.businesscontext

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Only amount is required; every other field defaults to null.
 */
data class ReauthTransactionalData(
    /** Transaction amount */
    @SerializedName(value = "amount")
    val amount: BigDecimal,
    /** pay method list */
    @SerializedName(value = "payment_methods")
    val reauthPayMethods: List<ReauthPayMethod>? = null,
    @SerializedName(value = "additional_data")
    val additionalData: Serializable? = null,
    @SerializedName(value = "transaction_intent_ids")
    val transactionIntentIds: List<String>? = null,
    @SerializedName(value = "amounts_by_currency")
    val amountsByCurrency: Map<String, BigDecimal>? = null,
) : Serializable
