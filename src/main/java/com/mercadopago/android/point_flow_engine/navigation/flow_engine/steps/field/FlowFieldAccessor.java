package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState;

/**
 * Accessor for a field associated with a step.
 */
public interface FlowFieldAccessor {

    /**
     * Set a field value.
     * @param state state of the flow when setting the value
     * @param value value to be set
     */
    void setValue(FlowState state, Object value);

    /**
     * Get a field value.
     * @param state state of the flow when retrieving the value
     * @return the value of a field associated with a step
     */
    Object getValue(FlowState state);

    /**
     * Clears a field.
     * @param state state of the flow when clearing the value
     */
    void clear(FlowState state);
}
