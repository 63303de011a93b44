/*
 * Sealed icon state where Success holds an icon string and Fail also carries the Throwable cause.
 */
package com.quanerex.android.nfcpayments.payments.domain.model

sealed class IconState(private val icon: String) {
    data class Fail(private val icon: String, private val cause: Throwable) : IconState(icon)

    data class Success(private val icon: String) : IconState(icon)
}
