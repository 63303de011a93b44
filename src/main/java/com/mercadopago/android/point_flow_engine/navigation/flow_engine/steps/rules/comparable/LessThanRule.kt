package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.base.Rule
import kotlinx.parcelize.Parcelize

/**
 * True when the field is less than value. A missing value on either side gives false.
 */
@Parcelize
class LessThanRule(val field: String, val value: String?) : Rule() {
    override fun evaluate(flowState: FlowState, fieldMapper: FlowFieldProvider): Boolean {
        val result = compareValues(readField(flowState, fieldMapper, field), value) ?: return false
        return result < 0
    }
}
