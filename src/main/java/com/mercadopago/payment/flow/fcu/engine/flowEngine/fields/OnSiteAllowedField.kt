package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class OnSiteAllowedField: FlowFieldAccessor {
    /**
     * Read-only. Yields false, never null, when no payment method is selected or its onSiteAllowed
     * is null.
     */
    override fun getValue(state: FlowState): Any? {
        return (state as FlowStateBase).paymentMethodSelected?.onSiteAllowed ?: false
    }

    override fun setValue(state: FlowState, value: Any?) {
        //no se pisa
    }
}
