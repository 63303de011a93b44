/*
 * Wraps the security code mode string that a PaymentMethod carries.
 */
package com.quanerex.android.smarttokenization.data.multipletokenizationmethod.remote.model

internal data class SecurityCode(
    val mode: String,
)
