/*
 * Singleton that holds the current flow state in one mutable field shared by every caller.
 * getCurrentFlowState never returns what was stored before: it creates a fresh MposFlowState,
 * stores it and returns it, so each call resets the state. setFlowState keeps only MposFlowState
 * instances. setCommonState accepts any CommonFlowState.
 */
package com.mercadopago.mpos.fcu.navigation.repositories

import com.mercadopago.android.isp.point.commons.engine.field.CommonFlowState
import com.mercadopago.android.isp.point.commons.repositories.BaseFlowStateRepository
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.mpos.fcu.navigation.flowState.MposFlowState
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

object FlowStateRepository : BaseFlowStateRepository() {
    var currentState: CommonFlowState = MposFlowState()
    override fun getCurrentFlowState(): FlowStateBase {
        MposLogger.logVerbose()
        val state = MposFlowState()
        currentState = state
        return state
    }

    override fun setFlowState(flowState: FlowState) {
        // The as? cast yields null for any other FlowState type, so such a call leaves
        // currentState unchanged and only logs.
        val mposState = flowState as? MposFlowState
        if (mposState != null) {
            currentState = mposState
        } else {
            val message = flowState.javaClass.toString()
            MposLogger.logVerbose()
        }
    }

    override fun getCommonState(): CommonFlowState = currentState

    override fun setCommonState(state: CommonFlowState) {
        currentState = state
    }

}
