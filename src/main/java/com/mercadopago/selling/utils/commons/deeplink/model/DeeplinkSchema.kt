/*
 * Deep link schemas, each value already ending in the "://" separator.
 */
package com.mercadopago.selling.utils.commons.deeplink.model

enum class DeeplinkSchema(val value: String) {
    MERCADO_PAGO("payments://")
}
