package com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step;

/**
 * The base interface for all actions, exposing the action's name and its step.
 */
public interface FlowAction {

    ActionId getName();

    /**
     * FlowActionExecutor.execute also receives a step, passed separately from this one.
     */
    Step getStep();
}
