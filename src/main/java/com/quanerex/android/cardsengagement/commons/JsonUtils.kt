/*
 * Converts objects to and from JSON through one shared Gson that maps camelCase fields to
 * snake_case names and reads and writes dates with a fixed pattern.
 */
package com.quanerex.android.cardsengagement.commons

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class JsonUtils {
    /**
     * Built on first use, then reused by both conversions.
     */
    private val mGson: Gson by lazy {
        val builder = GsonBuilder()
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        builder.create()
    }

    public fun fromJson(clazz: Class<*>?, json: String?): Any? {
        // The cast selects Gson's Type overload, and the caller must cast the untyped result.
        val fromJson: Any? = mGson.fromJson(json, clazz as java.lang.reflect.Type?)
        return fromJson
    }

    public fun toJson(`object`: Any?): String {
        val toJson = mGson.toJson(`object`)
        return toJson
    }

    companion object {
        val instance = JsonUtils()
    }
}
