package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState;

/**
 * Accessor for a field associated with a step.
 */
public interface FlowFieldAccessor<T extends FlowState> {

    /**
     * Set a field value.
     * @param state state of the flow when setting the value
     * @param value value to be set
     */
    void setValue(T state, Object value);

    /**
     * Get a field value.
     * @param state state of the flow when retrieving the value
     * @return the value of a field associated with a step
     */
    Object getValue(T state);

    /**
     * Clears a field.
     * By default the field is set to null; accessors that reset to another value override it.
     * @param state state of the flow when clearing the value
     */
    default void clear(T state) {
        setValue(state, null);
    }
}
