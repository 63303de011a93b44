/*
 * Inverts one child rule, so any rule can stand for its own negation inside a larger tree.
 */
package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.logic

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.base.Rule
import kotlinx.parcelize.Parcelize

/**
 * True when the wrapped rule does not hold.
 */
@Parcelize
class NotRule(val rule: Rule) : Rule() {
    override fun evaluate(flowState: FlowState, fieldMapper: FlowFieldProvider): Boolean {
        // A string rule that fails because its field read as null therefore makes this rule pass.
        return !rule.evaluate(flowState, fieldMapper)
    }
}
