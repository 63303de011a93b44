/*
 * Holds payment data whose properties map to snake_case JSON keys through Gson's SerializedName
 * annotations, so Kotlin names can change without changing the JSON format. Implementing
 * Serializable lets an instance pass through Java serialization.
 */
package com.quanerex.android.security.native_reauth.domain.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Only totalAmount must be given, and it cannot be reassigned; every other property is nullable,
 * mutable and defaults to null, so callers can fill it in after construction.
 */
data class Payment(
    @SerializedName("total_amount") val totalAmount: BigDecimal,
    @SerializedName("session_id") var sessionId: String? = null,
    @SerializedName("total_paid_amount") var totalPaidAmount: BigDecimal? = null,
    @SerializedName("total_amount_with_shipping") var totalAmountWithShipping: BigDecimal? = null,
    @SerializedName("loyalty_level") var loyaltyLevel: Int? = null,
    @SerializedName("checkout_flow") var checkoutFlow: String? = null,
    @SerializedName("account_money_info") var accountMoneyInfo: AccountMoneyInfo? = null,
    @SerializedName("seller") var seller: List<Long?>? = null,
    @SerializedName("payments") var payments: List<Any>? = null,
    @SerializedName("payer_id") var payerId: String? = null,
    @SerializedName("site_id") var siteId: String? = null,
    @SerializedName("items") var items: List<Any>? = null,
    @SerializedName("shipping") var shipping: List<Any>? = null,
    @SerializedName("product_id") var productId: String? = null
) : Serializable
