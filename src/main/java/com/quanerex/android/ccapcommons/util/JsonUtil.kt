/*
 * Holds one shared Gson that maps snake_case JSON keys to field names, with helpers that parse,
 * serialize and turn objects into maps through a JSON round trip.
 */
package com.quanerex.android.ccapcommons.util

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

internal object JsonUtil {
    val gson: Gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    fun <T> fromJsonSafely(json: String?, classOfT: Class<T>): T? {
        // Any parse failure returns null instead of throwing.
        return runCatching { gson.fromJson(json, classOfT) }.getOrNull()
    }

    fun toJson(src: Any): String {
        return gson.toJson(src)
    }

    fun toMap(src: Any): Map<*, *> {
        val json = toJson(src)
        return getMapFromJson(json)
    }

    fun getMapFromJson(json: String): Map<*, *> {
        return gson.fromJson<Map<*, *>>(json, object : TypeToken<Map<*, *>>() {

        }.getType())
    }
}
