package com.mercadopago.android.px.tracking.internal.model

/**
 * Which reauthentication flow a reauth track belongs to.
 */
enum class ReauthType(val value: String) {
    LEGACY("legacy"),
    NEW("new")
}
