/*
 * Converts objects to and from JSON through one lazily built Gson instance, which maps camelCase
 * fields to snake_case keys and formats dates with one fixed pattern.
 */
package com.quanerex.android.cardsminicard.cardwidget.utils

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class JsonUtils {

    fun fromJson(
        type: Class<*>,
        json: String
    ): Any? {
        // The result is untyped, so callers cast it to the class they passed in.
        return mGson.fromJson(json, type)
    }

    fun toJson(src: Any?): String {
        val json = mGson.toJson(src)
        return json
    }

    private val mGson: Gson by lazy {
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .create()
    }

    companion object {
        // Shared instance
        @JvmField
        val instance = JsonUtils()
    }
}
