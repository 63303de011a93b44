/*
 * Wraps an Exception as a StatusCallback, and toString prints it as NetworkError, without the
 * trailing 2.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

data class NetworkError2(val exception: Exception) : StatusCallback {
    override fun toString(): String = "NetworkError(exception=$exception)"
}
