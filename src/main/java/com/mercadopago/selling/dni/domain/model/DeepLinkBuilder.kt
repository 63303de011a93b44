/*
 * Assembles a deep link string from a schema, an optional host and "&"-joined query parameters.
 * Callers call reset, then useWebviewHost and appendParam, then build. Host survives reset.
 */
package com.mercadopago.selling.dni.domain.model

import com.mercadopago.selling.dni.domain.model.deeplink.uri.DocumentParamsKeyUri
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

internal class DeepLinkBuilder {
    private var schema: String = ""
    private var host: String = ""
    private val params: StringBuilder = StringBuilder()

    fun build(): String {
        return "$schema$host${if (params.isNotEmpty()) "?" else ""}$params"
    }

    fun useWebviewHost() {
        host = "webview/"
    }

    fun appendParam(key: DocumentParamsKeyUri, value: String) {
        if (params.isNotEmpty()) params.append("&")
        // Only the url parameter is percent-encoded
        params.append(key.value).append("=").append(
            if (key.value == DocumentParamsKeyUri.URL.value) URLEncoder.encode(
                value,
                StandardCharsets.UTF_8.name()
            ) else value
        )
    }

    fun reset() {
        schema = "mercadopago://"
        params.clear()
    }

}
