/*
 * Keeps one CommonFlowState shared by all calls, plus a list of pending field names. setSteps
 * queues names, and getInitialFlowState applies each queued field to the held state and then
 * empties the queue. Field reads and writes go through FlowEngine; if it throws
 * UninitializedPropertyAccessException, the call logs a warning and navigates home instead.
 */
package com.mercadopago.android.isp.point.commons.repositories

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.X3
import com.mercadopago.android.isp.point.commons.engine.field.CommonFlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowEngine
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.repositories.IFlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator

open class FlowStateRepository : IFlowStateRepository {
    open var commonState: CommonFlowState = CommonFlowState()
    /**
     * Duplicates are kept, and each copy is applied.
     */
    private val fields: ArrayList<String> = ArrayList()

    override fun setSteps(fields: List<String>) {
        // Appends, so repeated calls add up until the next getInitialFlowState.
        this.fields.addAll(fields)
    }

    override fun getCurrentFlowState(): FlowStateBase {
        MposLogger.logVerbose()
        // Every call discards the held state and any values set on it.
        commonState = CommonFlowState()
        return commonState
    }

    override fun setFlowState(flowState: FlowState) {
        if (flowState is CommonFlowState) {
            commonState = flowState
        } else {
            MposLogger.logVerbose()
        }
    }

    override fun setFieldValue(flowState: FlowState, fieldId: FieldId, value: Any?) {
        try {
            FlowEngine.setFieldValue(flowState, fieldId, value)
        } catch (e: UninitializedPropertyAccessException) {
            MposLogger.logWarning()
            HomeNavigator().navigateHome(ServiceLocator.resolve(Context::class.java))
        }
    }

    override fun getFieldValue(flowState: FlowState, fieldId: FieldId): Any? {
        var value: Any? = null
        try {
            value = FlowEngine.getFieldValue(flowState, fieldId)
        } catch (e: UninitializedPropertyAccessException) {
            MposLogger.logWarning()
            HomeNavigator().navigateHome(ServiceLocator.resolve(Context::class.java))
        }
        // Null on failure, which callers cannot tell apart from a field holding null.
        return value
    }

    // Returns a copy taken before the pending fields are applied to the current state.
    override fun getInitialFlowState(): FlowStateBase {
        val commonState = X3.a(this@FlowStateRepository.commonState)
        val state = this@FlowStateRepository.commonState
        fields.forEach { FlowEngine.fieldMapper.findField(it).applyTo(state) }
        // Clearing means a second call applies nothing new.
        fields.clear()
        return commonState
    }

    override fun getFinalFlowState(): FlowStateBase {
        // Returns the held instance itself, so changes made through it persist.
        return this.commonState
    }
}
