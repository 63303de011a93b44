/*
 * Scheme prefix, including its "://" separator, that starts deeplink URIs.
 */
package com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink

internal enum class DeeplinkSchema constructor(val value: String) {
    MERCADO_PAGO("paymentsapp://")
}
