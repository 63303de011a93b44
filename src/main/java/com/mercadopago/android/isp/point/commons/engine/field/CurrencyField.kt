/*
 * Lets the engine read and write the currency code of a CommonFlowState by field id.
 */
package com.mercadopago.android.isp.point.commons.engine.field

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor

class CurrencyField : FlowFieldAccessor<CommonFlowState> {

    override fun getValue(flowState: CommonFlowState): Any? {
        return flowState.currency
    }

    override fun setValue(flowState: CommonFlowState, value: Any?) {
        flowState.apply {
            // A value that is not a String, or null, leaves the currency null.
            currency = value as? String
        }
    }
}
