/*
 * Pairs a nullable Double amount with a nullable currency string.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.model

data class TransactionTotal(
    val value: Double?,
    val currency: String?
)
