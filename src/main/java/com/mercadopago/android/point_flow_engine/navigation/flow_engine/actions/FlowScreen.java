package com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions;

/**
 * A screen that stands for a flow action: it names the action it performs and the step it was
 * opened for, so the flow engine can navigate on from it.
 */
public interface FlowScreen extends FlowAction {
}
