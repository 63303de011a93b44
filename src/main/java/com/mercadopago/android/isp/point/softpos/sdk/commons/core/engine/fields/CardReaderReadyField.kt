/*
 * Connects SoftPosFlowState.isCardReaderReady to the flow engine as a field. A non-Boolean value
 * is stored as null through the safe cast, so no exception is raised.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.flowstate.SoftPosFlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor

class CardReaderReadyField : FlowFieldAccessor<SoftPosFlowState> {

    override fun getValue(flowState: SoftPosFlowState): Any? = flowState.isCardReaderReady

    override fun setValue(flowState: SoftPosFlowState, value: Any?) {
        flowState.isCardReaderReady = value as? Boolean
    }
}
