/*
 * Deserializes snake_case JSON into a given class with one Gson instance per converter, returning
 * null for null input or malformed JSON instead of throwing.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.gson

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

internal class JsonConverter : GsonSerializer {
    /**
     * Keys such as user_id map to the field userId, and date strings must match FORMAT.
     */
    private val gson: Gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).serializeNulls()
            .setDateFormat(FORMAT).create()

    override fun deserialize(json: String?, clazz: Class<*>): Any? {
        return if (json == null) {
            null
        } else {
            try {
                gson.fromJson(json, clazz)
            } catch (exception: JsonSyntaxException) {
                null
            }
        }
    }

    companion object {
        const val FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    }
}
