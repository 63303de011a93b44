/*
 * Holds one mutable FlowStateBase and a growing list of field accessors for the flow. Per-field
 * reads and writes go straight to FlowEngine against whatever FlowState the caller passes, not the
 * stored one. setFlowState replaces the stored state only when given a FlowStateBase.
 * getCurrentFlowState and getFinalFlowState both return that same instance, while
 * getInitialFlowState builds a fresh FlowStateBase.
 */
package com.mercadopago.payment.flow.fcu.engine.repositories

import com.google.android.gms.internal.mlkit_vision_face.F4
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowEngine
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

internal class FlowStateRepositoryImpl : FlowStateRepository {

    private var state: FlowStateBase = FlowStateBase()

    val fields: MutableList<FlowFieldAccessor<*>> = mutableListOf()

    override fun setSteps(fields: List<FlowFieldAccessor<*>>) {
        // Appends rather than replaces, so calling setSteps twice keeps the first batch and can
        // hold the same accessor more than once.
        this.fields.addAll(fields)
    }

    override fun getCurrentFlowState(): FlowStateBase = state

    override fun setFlowState(flowState: FlowState) {
        when (flowState) {
            is FlowStateBase -> state = flowState
            else -> {
                flowState.javaClass.toString()
                MposLogger.logVerbose()
            }
        }
    }

    override fun setFieldValue(flowState: FlowState, fieldId: FieldId, value: Any?) {
        FlowEngine.setFieldValue(flowState, fieldId, value)
    }

    override fun getFieldValue(flowState: FlowState, fieldId: FieldId) =
        FlowEngine.getFieldValue(flowState, fieldId)

    // Returns a copy of the current state.
    override fun getInitialFlowState(): FlowStateBase {
        val copy = FlowStateBase()
        F4.c(copy, state)
        return copy
    }

    override fun getFinalFlowState(): FlowStateBase = state
}
