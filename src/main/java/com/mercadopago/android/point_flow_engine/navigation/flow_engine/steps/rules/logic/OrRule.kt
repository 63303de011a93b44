package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.logic

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.base.Rule
import kotlinx.parcelize.Parcelize

/**
 * True when at least one rule in the list holds (false for an empty list).
 */
@Parcelize
class OrRule(val rule: List<Rule> = ArrayList()) : Rule() {
    override fun evaluate(flowState: FlowState, fieldMapper: FlowFieldProvider): Boolean {
        return rule.any { it.evaluate(flowState, fieldMapper) }
    }
}
