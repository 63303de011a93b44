/*
 * Identifies a payment method by id and type, with its security code settings.
 */
package com.quanerex.android.smarttokenization.data.multipletokenizationmethod.remote.model

internal data class PaymentMethod(
    val id: String,
    val type: String,
    val securityCode: SecurityCode,
)
