package com.mercadopago.android.px.internal.util

import com.google.gson.Gson

/**
 * The checkout's JSON conversions, with one shared [Gson].
 */
object JsonUtils {

    private val gson: Gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    /**
     * Parses [json] as [type]; null or blank text gives null. Malformed text throws.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? =
        if (json.isNullOrBlank()) null else gson.fromJson(json, type)
}
