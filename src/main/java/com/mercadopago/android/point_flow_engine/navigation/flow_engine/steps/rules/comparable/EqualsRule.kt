/*
 * Reads the field through the provider and settles null cases before it hands both sides to
 * compareValues.
 */
package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.base.Rule
import kotlinx.parcelize.Parcelize

/**
 * True when the field equals value (numerically for numbers, else by text).
 */
@Parcelize
class EqualsRule(val field: String, val value: String?) : Rule() {
    override fun evaluate(flowState: FlowState, fieldMapper: FlowFieldProvider): Boolean {
        val actual = readField(flowState, fieldMapper, field)
        // Two absent sides count as equal and one absent side counts as unequal.
        if (actual == null || value == null) return actual == null && value == null
        // Zero means equal: 10 against "10.0" matches numerically, but "abc" against "ABC" does
        // not, since text compares case-sensitively.
        return compareValues(actual, value) == 0
    }
}
