/*
 * Keeps the soft POS flow's current state and a list of pending field ids. It reads and writes
 * single fields through the field mapper of the navigator taken from TtpFlowEngineModule. Ids
 * queued by setSteps stay pending until getInitialFlowState resets each of them on the current
 * state and empties the queue.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.flowstate

import com.google.android.gms.internal.mlkit_vision_common.X3
import com.mercadopago.android.isp.point.commons.engine.field.CommonFlowState
import com.mercadopago.android.isp.point.commons.repositories.CommonFlowStateRepository
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowNavigator
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class SoftPosFlowStateManager : CommonFlowStateRepository() {

    /**
     * Starts as an empty SoftPosFlowState. It is replaced by getCurrentFlowState, setFlowState and
     * setCommonState, and returned unchanged by getCommonState and getFinalFlowState.
     */
    private var currentState: CommonFlowState = SoftPosFlowState()
    /**
     * Duplicates are kept, so an id passed to setSteps twice is reset twice.
     */
    private val pendingFields = java.util.ArrayList<String>()

    override fun getCurrentFlowState(): FlowStateBase {
        MposLogger.logVerbose()
        // Every call throws away the previous state and returns a fresh one, so values set earlier
        // are not visible through the result.
        currentState = SoftPosFlowState()
        return currentState
    }

    override fun setFlowState(flowState: FlowState) {
        if (flowState is SoftPosFlowState) {
            currentState = flowState
        } else {
            // A state that is not a SoftPosFlowState is only logged, and currentState keeps its
            // old value.
            MposLogger.logVerbose()
        }
    }

    override fun getFieldValue(flowState: FlowState, fieldId: FieldId): Any? {
        // The cast throws ClassCastException if the flow controller is not a FlowNavigator. The
        // value is read from the given flowState, not from currentState.
        val navigator = TtpFlowEngineModule.getFlowController().get() as FlowNavigator
        return navigator.fieldMapper.getField(fieldId.id()).getValue(flowState)
    }

    override fun setFieldValue(flowState: FlowState, fieldId: FieldId, value: Any?) {
        val navigator = TtpFlowEngineModule.getFlowController().get() as FlowNavigator
        navigator.fieldMapper.getField(fieldId.id()).setValue(flowState, value)
    }

    override fun getCommonState(): CommonFlowState = currentState

    override fun setCommonState(commonState: CommonFlowState) {
        this.currentState = commonState
    }

    override fun getInitialFlowState(): FlowStateBase {
        val flowState = X3.a(this.currentState)
        val finalState = this.currentState
        val navigator = TtpFlowEngineModule.getFlowController().get() as FlowNavigator
        // Walks a copy of the list, so resetting fields cannot disturb the list being iterated.
        // The resets act on currentState.
        val iterator = ArrayList(this.pendingFields).iterator()
        while (iterator.hasNext()) {
            navigator.fieldMapper.getField(iterator.next() as String).resetValue(finalState)
        }
        // Because the list is cleared, a second call resets nothing until setSteps queues new ids.
        pendingFields.clear()
        return flowState
    }

    override fun getFinalFlowState(): FlowStateBase {
        return this.currentState
    }

    override fun setSteps(fields: List<String>) {
        pendingFields.addAll(fields)
    }
}
