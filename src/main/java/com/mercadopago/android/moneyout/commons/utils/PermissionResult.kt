package com.mercadopago.android.moneyout.commons.utils

/**
 * Outcome of a permission request (see BasicPermissionRequest): granted, denied once, or denied
 * with the system no longer prompting. Callers' switch maps rely on this order.
 */
enum class PermissionResult {
    GRANTED,
    DENIED,
    DENIED_FOREVER
}
