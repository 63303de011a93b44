/*
 * Carries a retry time, a redirect string and a message, all non-null.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model.polling

internal data class ModelDomain(
    val retryTime: Long,
    val redirect: String,
    val message: String
)
