package com.quanerex.android.mobileactions.data.model

import com.quanerex.android.cardform.data.model.body.ExcludedPayment

/**
 * Request body for looking up card information by [cardToken].
 *
 * - **[excludedPayment]**: Optional payment exclusion.
 * - **[excludedPaymentMethods]**: Optional list of excluded payment methods.
 */
data class CardInfoRequestBody(
    val cardToken: String,
    val excludedPayment: ExcludedPayment? = null,
    val excludedPaymentMethods: List<String?>? = null
)
