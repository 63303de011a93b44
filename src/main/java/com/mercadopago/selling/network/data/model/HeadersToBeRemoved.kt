/*
 * Enumerates HTTP header names, and each constant's value holds the exact header string.
 */
package com.mercadopago.selling.network.data.model

enum class HeadersToBeRemoved(val value: String) {
    X_MELI_SESSION_ID("X-Meli-Session-Id"),
    X_D2ID("X-D2id"),
    X_CLIENT_INFO("X-Client-Info"),
    X_MELI_APPS("X-Meli-Apps"),
    COOKIE("Cookie"),
    X_APP_THEME("X-App-Theme")
}
