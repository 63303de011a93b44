package com.mercadopago.payment.flow.fcu.engine.flowEngine.fields

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldAccessor
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

/**
 * An implementation of [FlowFieldAccessor] that reads and writes the `Description` field stored
 * into [FlowStateBase].
 */
class DescriptionField : FlowFieldAccessor<FlowStateBase> {
    /**
     * @param flowState The state holding the description.
     * @return The `Description` field stored into the state.
     */
    override fun getValue(flowState: FlowStateBase): Any? {
        return flowState.description
    }

    /**
     * Stores a `String` value into the `Description` field of [FlowStateBase].
     *
     * @param flowState The state holding the description.
     * @param value The value to be stored.
     */
    override fun setValue(
        flowState: FlowStateBase,
        value: Any?,
    ) {
        // Null is accepted, but a non-String such as a number throws ClassCastException rather
        // than being stored as null.
        flowState.description = value as String?
    }

    /** Resets the description to an empty string. */
    override fun clear(flowState: FlowStateBase) {
        // Clearing yields an empty string, not null, so the state differs from after
        // setValue(null).
        flowState.description = ""
    }
}
