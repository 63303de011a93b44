/*
 * Combines child rules into one rule that passes only when each child passes, so rules can nest
 * into trees together with OrRule and NotRule.
 */
package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.logic

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.base.Rule
import kotlinx.parcelize.Parcelize

/**
 * True when every rule in the list holds (true for an empty list).
 */
@Parcelize
class AndRule(val rule: MutableList<Rule> = ArrayList()) : Rule() {
    override fun evaluate(flowState: FlowState, fieldMapper: FlowFieldProvider): Boolean {
        // all() stops at the first false child, so the children after it are never evaluated.
        return rule.all { it.evaluate(flowState, fieldMapper) }
    }
}
