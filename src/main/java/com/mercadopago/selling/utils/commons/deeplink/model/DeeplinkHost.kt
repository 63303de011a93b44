/*
 * Deep link hosts, whose value goes right after the schema and before the query.
 */
package com.mercadopago.selling.utils.commons.deeplink.model

enum class DeeplinkHost(val value: String) {
    WEB_VIEW("webview/")
}
