/*
 * Builds a deep link string by adding query pairs one at a time, then joining the schema, host and
 * query.
 */
package com.mercadopago.payment.flow.fcu.utils.deeplink

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class DeepLinkBuilder {

    var schema = ""
    var host = ""
    var query = ""

    fun build() = "$schema$host$query"

    fun addParam(key: DeepLinkParam, value: String) {
        // The first pair starts with ? and later ones with &. The query only ever grows, so a
        // reused builder keeps its earlier pairs.
        query += (if (query.isEmpty()) "?" else "&")
        query += key.key + "=" + if(key is DeepLinkParam.UrlParam) URLEncoder.encode(value, StandardCharsets.UTF_8.name()) else value
    }
}
