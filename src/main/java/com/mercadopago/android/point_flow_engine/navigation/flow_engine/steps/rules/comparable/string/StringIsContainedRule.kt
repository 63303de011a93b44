/*
 * A flow step rule that passes when the field's text appears anywhere inside one fixed string,
 * which is the reverse of a list membership check.
 */
package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable.string

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.base.Rule
import kotlinx.parcelize.Parcelize
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.rules.comparable.readField

/**
 * True when value contains the field's text.
 */
@Parcelize
class StringIsContainedRule(val field: String, val value: String) : Rule() {
    override fun evaluate(flowState: FlowState, fieldMapper: FlowFieldProvider): Boolean {
        // When the field reads as null, the rule fails.
        val actual = readField(flowState, fieldMapper, field) ?: return false
        // This is a substring test: with value "CREDIT_DEBIT", the field text "DEBIT" gives true
        // and "PREPAID" gives false.
        return value.contains(actual.toString())
    }
}
