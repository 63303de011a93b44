package com.quanerex.android.instore.buyerqr.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.melidata.utils.deserializers.MapDeserializerDoubleAsIntFixForTrack
import java.lang.reflect.Type

/**
 * Reads a JSON object into a Map<String, Any?> with melidata's tree reader, so that whole numbers
 * come back as Int (or Long when they do not fit) instead of Gson's default Double. Nested objects
 * become maps, arrays lists, JSON null null; keys keep the order they had in the JSON.
 */
class MapDeserializer : JsonDeserializer<Map<String, Any?>> {

    private val reader = MapDeserializerDoubleAsIntFixForTrack()

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Map<String, Any?>? {
        if (json == null || !json.isJsonObject) return null
        @Suppress("UNCHECKED_CAST")
        return reader.parseElement(json) as Map<String, Any?>
    }
}
