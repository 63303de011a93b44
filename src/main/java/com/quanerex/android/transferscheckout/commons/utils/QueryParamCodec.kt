package com.quanerex.android.transferscheckout.commons.utils

import com.google.gson.Gson
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

private val queryParamGson: Gson by lazy { Gson() }

/** The Gson that reads and writes the JSON carried in query parameters. */
fun queryParamGson(): Gson = queryParamGson

/** [value] as the JSON put in a query parameter. */
fun toQueryParamJson(value: Any?): String = queryParamGson.toJson(value)

/** [value] URL-decoded (UTF-8); null when it is null or not a valid encoding. */
fun decodeQueryParam(value: String?): String? {
    if (value == null) return null
    return try {
        URLDecoder.decode(value, StandardCharsets.UTF_8.name())
    } catch (e: IllegalArgumentException) {
        null
    } catch (e: UnsupportedEncodingException) {
        null
    }
}

/** [value] URL-encoded (UTF-8), for a query parameter. */
fun encodeQueryParam(value: String): String = URLEncoder.encode(value, StandardCharsets.UTF_8.name())

/** [value] URL-encoded (UTF-8); null stays null. */
@JvmName("encodeNullableQueryParam")
fun encodeQueryParam(value: String?): String? = value?.let { encodeQueryParam(it) }
