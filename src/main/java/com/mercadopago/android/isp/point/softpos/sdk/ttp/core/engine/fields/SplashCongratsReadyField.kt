/*
 * Lets the flow engine read and write SoftPosFlowState.isSplashCongratsReady through a generic
 * accessor; setValue keeps only Boolean values, and anything else, including null, is stored as
 * null.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.core.engine.fields

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.flowstate.SoftPosFlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor

class SplashCongratsReadyField : FlowFieldAccessor<SoftPosFlowState> {

    override fun getValue(flowState: SoftPosFlowState): Any? {
        return flowState.isSplashCongratsReady
    }

    override fun setValue(flowState: SoftPosFlowState, value: Any?) {
        flowState.isSplashCongratsReady = value as? Boolean
    }
}
