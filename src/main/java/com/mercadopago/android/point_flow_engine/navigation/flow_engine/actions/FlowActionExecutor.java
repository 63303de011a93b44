package com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState;
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step;
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier;

/**
 * An action that can be executed by the flow engine.
 */
public interface FlowActionExecutor extends FlowAction {

    /**
     * Performs the action according to the given parameters.
     *
     * @param state state of the flow
     * @param step the step which wants to execute the action
     * @param identifier identifier passed along with the action
     */
    void execute(FlowState state, Step step, FlowIdentifier identifier);
}
