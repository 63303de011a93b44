package com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field;

/**
 * Descriptor for an object which is responsible for discovering the field associated with a step.
 */
public interface FlowFieldProvider {

    /**
     * Discover a field by its name.
     *
     * @param field name of the field to be discovered
     * @return the field provided by this implementation
     */
    FlowFieldAccessor findField(String field);
}
