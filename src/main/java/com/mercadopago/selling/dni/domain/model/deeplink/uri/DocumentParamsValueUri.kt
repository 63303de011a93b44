/*
 * Holds literal parameter values written as plain strings into document deep links.
 */
package com.mercadopago.selling.dni.domain.model.deeplink.uri

internal enum class DocumentParamsValueUri(val value: String) {
    WEBKIT_ENGINE("2"),
    VALIDATION_MODE_FEND("fend")
}
