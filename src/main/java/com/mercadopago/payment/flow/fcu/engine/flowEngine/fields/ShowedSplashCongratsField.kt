/*
 * Gets and sets the showedSplashCongrats flag in the shared flow state.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class ShowedSplashCongratsField : FlowFieldAccessor<FlowStateBase> {

    override fun getValue(flowState: FlowStateBase) = flowState.showedSplashCongrats

    override fun setValue(flowState: FlowStateBase, value: Any?) {
        // The cast is to a non-null Boolean, so passing null or a non-Boolean throws instead of
        // clearing the flag.
        flowState.showedSplashCongrats = value as Boolean
    }

}
