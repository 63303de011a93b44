/*
 * Keeps the flow-state prepayment flag in step with the navigation repository. The repository acts
 * as the source of truth for both reads and writes.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.fields

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.flowstate.SoftPosFlowState
import com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.navigation.NavigationState2
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor

class PrepaymentReadyField(
    private val navigationRepository: NavigationState2
) : FlowFieldAccessor<SoftPosFlowState> {

    override fun getValue(flowState: SoftPosFlowState): Any? {
        // Reading has a side effect: it overwrites the state with the repository value. A flag set
        // directly on flowState is replaced on the next getValue call.
        flowState.isPrepaymentReady = navigationRepository.getPrepaymentState()
        return flowState.isPrepaymentReady
    }

    override fun setValue(flowState: SoftPosFlowState, value: Any?) {
        // Any non-Boolean value, including null or the string "true", becomes false, and the same
        // false is saved to the repository.
        flowState.isPrepaymentReady = value as? Boolean ?: false
        navigationRepository.setPrepaymentState(value as? Boolean ?: false)
    }
}
