/*
 * Keeps one mutable FlowStateBase and an append-only list of step entries, while field reads and
 * writes go straight to FlowEngine on the state the caller passes. getInitialFlowState returns a
 * detached parcel copy, but the current and final getters share the live instance.
 */
package com.mercadopago.payment.flow.fcu.engine.repositories

import android.os.Parcel
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowEngine
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

internal class FlowStateRepositoryImpl : FlowStateRepository {

    private var state: FlowStateBase = FlowStateBase()

    /**
     * Only ever appended to, so repeated setSteps calls keep earlier entries, including
     * duplicates.
     */
    val fields: MutableList<Any?> = mutableListOf()

    override fun setSteps(fields: MutableList<Any?>) {
        this.fields.addAll(fields)
    }

    override fun getCurrentFlowState(): FlowStateBase = state

    /**
     * Any argument that is not a FlowStateBase leaves the stored state unchanged.
     */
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
        val parcel = Parcel.obtain()
        return try {
            state.writeToParcel(parcel, 0)
            // Rewinds to the start so that createFromParcel reads from the first written byte.
            parcel.setDataPosition(0)
            FlowStateBase.CREATOR.createFromParcel(parcel) ?: FlowStateBase()
        } finally {
            // Runs even if reading throws, which returns the parcel to the pool.
            parcel.recycle()
        }
    }

    /**
     * Returns the same live reference as getCurrentFlowState, so changes a caller makes show up in
     * the stored state.
     */
    override fun getFinalFlowState(): FlowStateBase = state
}
