package com.quanerex.android.app_monitoring.otel_activator

import io.opentelemetry.api.common.Attributes

/**
 * Turns a map of tags or fields into OpenTelemetry attributes. Each key becomes "prefix.key" when a
 * prefix is given. Strings, booleans, whole numbers and decimals keep their type; any other value
 * is stored as its string form, and null values are left out.
 */
internal object AttributesConverter {

    fun toAttributes(prefix: String?, values: Map<String, Any?>): Attributes {
        val builder = Attributes.builder()
        values.forEach { (key, value) ->
            val name = if (prefix.isNullOrEmpty()) key else "$prefix.$key"
            when (value) {
                null -> Unit
                is String -> builder.put(name, value)
                is Boolean -> builder.put(name, value)
                is Int -> builder.put(name, value.toLong())
                is Long -> builder.put(name, value)
                is Short -> builder.put(name, value.toLong())
                is Byte -> builder.put(name, value.toLong())
                is Double -> builder.put(name, value)
                is Float -> builder.put(name, value.toDouble())
                else -> builder.put(name, value.toString())
            }
        }
        return builder.build()
    }
}
