/*
 * Negates EqualsRule for the same field and value, so EqualsRule's null handling carries over: a
 * missing field checked against a null value is not distinct, while a missing field checked
 * against a given value is.
 */
package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.base.Rule
import kotlinx.parcelize.Parcelize

/**
 * True when the field differs from value (the opposite of EqualsRule).
 */
@Parcelize
class DistinctRule(val field: String, val value: String?) : Rule() {
    override fun evaluate(flowState: FlowState, fieldMapper: FlowFieldProvider): Boolean {
        return !EqualsRule(field, value).evaluate(flowState, fieldMapper)
    }
}
