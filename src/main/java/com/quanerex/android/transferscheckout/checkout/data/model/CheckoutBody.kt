/*
 * Gson request body for a checkout call, where each property is written under the snake_case JSON
 * key named in its SerializedName annotation.
 */
package com.quanerex.android.transferscheckout.checkout.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.transferscheckout.commons.data.AccountContext
import com.quanerex.android.transferscheckout.commons.data.CheckoutContext

/**
 * Every property is private, so Kotlin code can only build and pass this object, and Gson reads
 * the fields by reflection. Omitted description, flow and category default to null, and
 * authorizedPayment defaults to false.
 */
data class CheckoutBody(
    @SerializedName("transfer_method") private val transferMethod: String?,
    @SerializedName("transfer_type") private val transferType: String?,
    @SerializedName("amount") private val amount: Double?,
    @SerializedName("account") private val account: AccountContext?,
    @SerializedName("cap_amounts") private val capAmounts: CheckoutContext.CapAmounts?,
    @SerializedName("flow_id") private val transferFlowId: String?,
    @SerializedName("transfer_description") private val transferDescription: String? = null,
    @SerializedName("authorized_payment") private val authorizedPayment: Boolean? = false,
    @SerializedName("checkout_flow") private val checkoutFlow: String? = null,
    @SerializedName("transfer_session_id") private val transferSessionId: String?,
    @SerializedName("transaction_category") private val transactionCategory: String? = null
)
