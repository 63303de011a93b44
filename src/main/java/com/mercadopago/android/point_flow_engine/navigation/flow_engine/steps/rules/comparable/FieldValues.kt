package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import java.math.BigDecimal

/**
 * Reads the current value of a field through the provider's accessor for it.
 */
fun readField(flowState: FlowState, fieldMapper: FlowFieldProvider, field: String): Any? =
    fieldMapper.findField(field).getValue(flowState)

/**
 * Numbers and numeric strings as BigDecimal, so 10, 10.0 and "10" compare equal. Anything else gives null.
 */
fun asNumber(value: Any?): BigDecimal? = when (value) {
    null -> null
    is BigDecimal -> value
    is Number, is String -> value.toString().trim().toBigDecimalOrNull()
    else -> null
}

/**
 * Compares a field value with the rule's value: numerically when both are numbers, otherwise by
 * their text. Null when either side is null.
 */
fun compareValues(actual: Any?, expected: String?): Int? {
    if (actual == null || expected == null) return null
    val a = asNumber(actual)
    val b = asNumber(expected)
    if (a != null && b != null) return a.compareTo(b)
    return actual.toString().compareTo(expected)
}
