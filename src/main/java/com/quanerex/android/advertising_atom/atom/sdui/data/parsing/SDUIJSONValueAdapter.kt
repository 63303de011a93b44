/*
 * Converts arbitrary JSON trees to JsonValue variants and back for Gson. Reading recurses through
 * parseElement, which carries a depth that grows by one per object or array level and stops at
 * MAX_DEPTH. Writing recurses through serialize itself with no depth limit. The type and context
 * arguments are passed down unchanged and are not otherwise used.
 */
package com.quanerex.android.advertising_atom.atom.sdui.data.parsing

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.quanerex.android.advertising_atom.atom.sdui.domain.model.JsonValue
import java.lang.reflect.Type

internal class SDUIJSONValueAdapter : JsonDeserializer<JsonValue>, JsonSerializer<JsonValue> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): JsonValue {
        return parseElement(json, typeOfT, context, depth = 0)
    }

    /**
     * The root is at depth 0, so with MAX_DEPTH at 20, any value inside 20 nested objects or
     * arrays becomes NullValue, even if it is a primitive.
     */
    private fun parseElement(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
        depth: Int
    ): JsonValue {
        // Nesting deeper than the limit is cut off as null
        if (depth >= MAX_DEPTH) return JsonValue.NullValue
        return when {
            json.isJsonNull -> JsonValue.NullValue
            json.isJsonPrimitive -> {
                val primitive = json.asJsonPrimitive
                when {
                    primitive.isBoolean -> JsonValue.BooleanValue(primitive.asBoolean)
                    // Every number becomes a Double, so integers above 2^53 lose precision, and 1
                    // is written back as 1.0.
                    primitive.isNumber -> JsonValue.NumberValue(primitive.asDouble)
                    primitive.isString -> JsonValue.StringValue(primitive.asString)
                    else -> JsonValue.StringValue(primitive.asString)
                }
            }
            json.isJsonObject -> {
                val obj = json.asJsonObject
                val map = mutableMapOf<String, JsonValue>()
                // The map from mutableMapOf is a LinkedHashMap, so keys keep their source order
                // while they are parsed.
                for ((key, value) in obj.entrySet()) {
                    map[key] = parseElement(value, typeOfT, context, depth + 1)
                }
                JsonValue.ObjectValue(map)
            }
            json.isJsonArray -> {
                val array = json.asJsonArray
                val list = mutableListOf<JsonValue>()
                for (i in 0 until array.size()) {
                    list.add(parseElement(array[i], typeOfT, context, depth + 1))
                }
                JsonValue.ArrayValue(list)
            }
            else -> JsonValue.NullValue
        }
    }

    override fun serialize(
        src: JsonValue,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // With no else branch, this when must cover every JsonValue variant. Nested values call
        // this method directly rather than the context, so they never reach another registered
        // serializer.
        return when (src) {
            is JsonValue.NullValue -> JsonNull.INSTANCE
            is JsonValue.StringValue -> JsonPrimitive(src.value)
            is JsonValue.NumberValue -> JsonPrimitive(src.value)
            is JsonValue.BooleanValue -> JsonPrimitive(src.value)
            is JsonValue.ObjectValue -> {
                val obj = JsonObject()
                for ((key, value) in src.value) {
                    obj.add(key, serialize(value, typeOfSrc, context))
                }
                obj
            }
            is JsonValue.ArrayValue -> {
                val array = JsonArray()
                for (item in src.value) {
                    array.add(serialize(item, typeOfSrc, context))
                }
                array
            }
        }
    }

    private companion object {
        private const val MAX_DEPTH = 20
    }
}
