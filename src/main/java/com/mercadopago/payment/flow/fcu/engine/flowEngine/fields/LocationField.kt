/*
 * Reads and writes the Location held on a FlowStateBase.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Location

class LocationField : FlowFieldAccessor<FlowStateBase> {
    override fun getValue(state: FlowStateBase): Any? {
        return state.location
    }

    override fun setValue(state: FlowStateBase, value: Any?) {
        // Null clears the location; a non-null value of another type makes the hard cast throw
        // ClassCastException.
        state.location = value as Location?
    }
}
