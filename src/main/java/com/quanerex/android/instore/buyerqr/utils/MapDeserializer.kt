package com.quanerex.android.instore.buyerqr.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type

/**
 * Reads a JSON object into a Map<String, Any?> by hand, so that whole numbers come back as Int
 * (or Long when they do not fit) instead of Gson's default Double. Nested objects become maps,
 * arrays lists, JSON null null; keys keep the order they had in the JSON.
 */
class MapDeserializer : JsonDeserializer<Map<String, Any?>> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Map<String, Any?>? {
        if (json == null || !json.isJsonObject) return null
        @Suppress("UNCHECKED_CAST")
        return read(json) as Map<String, Any?>
    }

    private fun read(element: JsonElement): Any? = when {
        element.isJsonObject -> {
            val map: MutableMap<String, Any?> = LinkedTreeMap()
            for ((key, value) in element.asJsonObject.entrySet()) {
                map[key] = read(value)
            }
            map
        }
        element.isJsonArray -> element.asJsonArray.map { read(it) }
        element.isJsonPrimitive -> readPrimitive(element.asJsonPrimitive)
        else -> null
    }

    private fun readPrimitive(primitive: JsonPrimitive): Any = when {
        primitive.isBoolean -> primitive.asBoolean
        primitive.isString -> primitive.asString
        else -> {
            val number = primitive.asNumber
            val asDouble = number.toDouble()
            when {
                asDouble % 1 != 0.0 || asDouble.isInfinite() -> asDouble
                asDouble >= Int.MIN_VALUE && asDouble <= Int.MAX_VALUE -> number.toInt()
                else -> number.toLong()
            }
        }
    }
}
