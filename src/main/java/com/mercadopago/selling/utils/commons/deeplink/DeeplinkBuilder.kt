package com.mercadopago.selling.utils.commons.deeplink

import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkParamKey
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class DeeplinkBuilder {

    var schema = ""
    var host = ""
    private var query = ""

    fun addParam(key: DeeplinkParamKey, value: String) {
        // The first parameter opens the query with "?", and each later one is joined with "&".
        query += if (query.isEmpty()) "?" else "&"
        // Only URL values are form-encoded, for example "a b&c" becomes "a+b%26c". Other values
        // are appended exactly as given.
        query += "${key.value}=${if (key == DeeplinkParamKey.URL) URLEncoder.encode(value, StandardCharsets.UTF_8.name()) else value}"
    }

    /**
     * The deep link as text: schema (which carries its "://"), host, then the query built so far.
     */
    fun build(): String = "$schema$host$query"
}
