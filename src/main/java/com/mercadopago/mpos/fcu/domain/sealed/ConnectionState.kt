/*
 * Closed set of connection states; only IsConnectionSuccess carries data, a flag telling whether
 * tables need updating.
 */
package com.mercadopago.mpos.fcu.domain.sealed

sealed class ConnectionState {
    object Initial : ConnectionState()
    object Disconnected : ConnectionState()
    data class IsConnectionSuccess(val tablesNeedUpdate: Boolean) : ConnectionState()
    object Connecting : ConnectionState()
    object Connected : ConnectionState()
}
