package com.quanerex.android.advertising_atom.atom.sdui.domain.model

/**
 * An opaque JSON value carried through SDUI payloads (click action payloads, template data) as a
 * tree: string, number, boolean, null, object or array.
 */
sealed class JsonValue {

    data class StringValue(val value: String) : JsonValue()

    data class NumberValue(val value: Double) : JsonValue()

    data class BooleanValue(val value: Boolean) : JsonValue()

    data class ObjectValue(val value: Map<String, JsonValue>) : JsonValue()

    data class ArrayValue(val value: List<JsonValue>) : JsonValue()

    object NullValue : JsonValue()

    companion object {
        /**
         * The tree for a plain JVM value: String, Number (as a Double), Boolean, a Map with string
         * keys, a List, or null. Anything else is kept as its string form.
         */
        fun fromRaw(raw: Any?): JsonValue = when (raw) {
            null -> NullValue
            is JsonValue -> raw
            is String -> StringValue(raw)
            is Number -> NumberValue(raw.toDouble())
            is Boolean -> BooleanValue(raw)
            is Map<*, *> -> ObjectValue(raw.entries.associate { (k, v) -> k.toString() to fromRaw(v) })
            is List<*> -> ArrayValue(raw.map { fromRaw(it) })
            else -> StringValue(raw.toString())
        }
    }
}
