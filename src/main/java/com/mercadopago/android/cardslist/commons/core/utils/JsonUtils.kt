/*
 * Supplies one shared Gson that maps camelCase fields to snake_case JSON keys and reads and writes
 * dates in a fixed pattern.
 */
package com.mercadopago.android.cardslist.commons.core.utils

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class JsonUtils {
    /**
     * Built on first access and then reused; for example, field cardNumber maps to key
     * card_number.
     */
    val mGson: Gson by lazy {
        val newBuilder = GsonBuilder()
        newBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        newBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        newBuilder.create()
    }

    companion object {
        val instance = JsonUtils()
    }
}
