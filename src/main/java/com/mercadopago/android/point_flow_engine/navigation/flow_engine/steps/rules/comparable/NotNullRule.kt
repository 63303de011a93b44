/*
 * Checks presence only: an empty string or zero read from the field still counts as a value.
 */
package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.base.Rule
import kotlinx.parcelize.Parcelize

/**
 * True when the field has a value.
 */
@Parcelize
class NotNullRule(val field: String) : Rule() {
    override fun evaluate(flowState: FlowState, fieldMapper: FlowFieldProvider): Boolean {
        // Always the opposite of NullRule on the same field.
        return readField(flowState, fieldMapper, field) != null
    }
}
