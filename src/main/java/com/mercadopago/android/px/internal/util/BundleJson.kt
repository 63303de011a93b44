package com.mercadopago.android.px.internal.util

import android.os.Bundle

/**
 * The bundle's entries as plain values that [JsonUtils.toJson] can write: nested bundles become
 * maps, arrays become lists.
 */
@Suppress("DEPRECATION")
fun Bundle.toJsonMap(): Map<String, Any?> =
    keySet().associateWith { key -> toJsonValue(get(key)) }

private fun toJsonValue(value: Any?): Any? = when (value) {
    is Bundle -> value.toJsonMap()
    is Array<*> -> value.map { toJsonValue(it) }
    is Collection<*> -> value.map { toJsonValue(it) }
    is IntArray -> value.toList()
    is LongArray -> value.toList()
    is DoubleArray -> value.toList()
    is BooleanArray -> value.toList()
    else -> value
}
