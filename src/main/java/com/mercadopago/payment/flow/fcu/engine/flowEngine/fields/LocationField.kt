package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Location

class LocationField : FlowFieldAccessor {
    override fun getValue(state: FlowState): Any? {
        return (state as FlowStateBase).location
    }

    /**
     * Hard cast: null clears the location, while a value of any other type throws
     * ClassCastException instead of being dropped.
     */
    override fun setValue(state: FlowState, value: Any?) {
        (state as FlowStateBase).location = value as Location?
    }
}
