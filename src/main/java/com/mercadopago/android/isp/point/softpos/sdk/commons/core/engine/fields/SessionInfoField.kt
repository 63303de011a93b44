/*
 * Connects SoftPosFlowState.sessionInfo to the flow engine as a PocInfo field. Setting a value of
 * any other type, or null, clears it to null.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields

import com.mercadopago.android.isp.point.softpos.commons.presentation.models.PocInfo
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.flowstate.SoftPosFlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor

class SessionInfoField : FlowFieldAccessor<SoftPosFlowState> {

    override fun getValue(flowState: SoftPosFlowState): Any? = flowState.sessionInfo

    override fun setValue(flowState: SoftPosFlowState, value: Any?) {
        flowState.sessionInfo = value as? PocInfo
    }
}
