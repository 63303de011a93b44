package com.quanerex.android.advertising_atom.atom.sdui.domain.model

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Custom TypeAdapter that captures any JSON object properties into a JsonValue map.
 *
 * This adapter reads any JSON object (e.g., `{"tracking_id": "123", "action": "click"}`)
 * and converts each property to a JsonValue (StringValue, NumberValue, BooleanValue, NullValue,
 * ObjectValue, ArrayValue).
 *
 * Supports recursion to parse nested objects and arrays up to 20 levels.
 *
 * Parsing behavior for different JSON types:
 * - null → JsonValue.NullValue
 * - true/false → JsonValue.BooleanValue
 * - 123 → JsonValue.NumberValue(123.0)
 * - "string" → JsonValue.StringValue
 * - {...} → JsonValue.ObjectValue (recursion up to 20 levels)
 * - [...] → JsonValue.ArrayValue (recursion up to 20 levels)
 */
internal class SDUIJSONValueMapAdapter : TypeAdapter<Map<String, JsonValue>?>() {

    /**
     * Recursively reads any JSON value (object, array, primitive) into JsonValue.
     */
    private fun readValue(reader: JsonReader, depth: Int): JsonValue {
        // A value reached at MAX_DEPTH is skipped whole, along with its subtree, and kept as
        // NullValue. This bounds recursion on deeply nested input.
        if (depth >= MAX_DEPTH) {
            reader.skipValue()
            return JsonValue.NullValue
        }

        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                JsonValue.NullValue
            }
            JsonToken.BOOLEAN -> JsonValue.BooleanValue(reader.nextBoolean())
            // All numbers become Double, so 123 is stored as 123.0. Integers above 2^53 lose
            // precision.
            JsonToken.NUMBER -> JsonValue.NumberValue(reader.nextDouble())
            JsonToken.STRING -> JsonValue.StringValue(reader.nextString())
            JsonToken.BEGIN_OBJECT -> {
                val nestedMap = mutableMapOf<String, JsonValue>()
                reader.beginObject()
                while (reader.hasNext()) {
                    val key = reader.nextName()
                    val nestedValue = readValue(reader, depth + 1)
                    // If a key repeats within one object, the later value replaces the earlier
                    // one.
                    nestedMap[key] = nestedValue
                }
                reader.endObject()
                JsonValue.ObjectValue(nestedMap)
            }
            JsonToken.BEGIN_ARRAY -> {
                val nestedArray = mutableListOf<JsonValue>()
                reader.beginArray()
                while (reader.hasNext()) {
                    val nestedValue = readValue(reader, depth + 1)
                    nestedArray.add(nestedValue)
                }
                reader.endArray()
                JsonValue.ArrayValue(nestedArray)
            }
            else -> {
                // Skip unknown token types
                reader.skipValue()
                JsonValue.NullValue
            }
        }
    }

    /**
     * Recursively writes JsonValue to JSON.
     */
    private fun writeValue(out: JsonWriter, value: JsonValue, depth: Int = 0) {
        // Writing applies the same depth cutoff as reading, so a read-then-write round trip keeps
        // the same shape.
        if (depth >= MAX_DEPTH) {
            out.nullValue()
            return
        }

        // Numbers are written as Double, so a NumberValue(123.0) comes out as 123.0, not 123.
        when (value) {
            is JsonValue.NullValue -> out.nullValue()
            is JsonValue.StringValue -> out.value(value.value)
            is JsonValue.NumberValue -> out.value(value.value)
            is JsonValue.BooleanValue -> out.value(value.value)
            is JsonValue.ObjectValue -> {
                out.beginObject()
                value.value.forEach { (k, v) ->
                    out.name(k)
                    writeValue(out, v, depth + 1)
                }
                out.endObject()
            }
            is JsonValue.ArrayValue -> {
                out.beginArray()
                value.value.forEach { v ->
                    writeValue(out, v, depth + 1)
                }
                out.endArray()
            }
        }
    }

    /**
     * Returns null for JSON null and for any top-level value that is not an object. An empty
     * object yields an empty map.
     */
    override fun read(reader: JsonReader): Map<String, JsonValue>? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        // A top-level array or primitive is consumed and dropped, so parsing of the enclosing
        // document continues instead of failing.
        if (reader.peek() != JsonToken.BEGIN_OBJECT) {
            reader.skipValue()
            return null
        }

        val map = mutableMapOf<String, JsonValue>()
        reader.beginObject()

        while (reader.hasNext()) {
            val key = reader.nextName()
            // Top-level property values start at depth 0, so containers nest 20 levels beneath a
            // property before being cut off.
            val value = readValue(reader, 0)
            map[key] = value
        }

        reader.endObject()
        return map
    }

    override fun write(out: JsonWriter, value: Map<String, JsonValue>?) {
        if (value == null) {
            out.nullValue()
            return
        }

        out.beginObject()
        value.forEach { (key, jsonValue) ->
            out.name(key)
            writeValue(out, jsonValue)
        }
        out.endObject()
    }

    private companion object {
        /**
         * This limit is shared by read and write so that both cut off at the same level.
         */
        const val MAX_DEPTH = 20
    }
}
