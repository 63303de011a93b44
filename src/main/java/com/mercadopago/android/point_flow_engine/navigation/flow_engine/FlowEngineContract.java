package com.mercadopago.android.point_flow_engine.navigation.flow_engine;

import android.os.Bundle;

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.RuleAction;
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step;

/**
 * Carries out the actions of a flow step for the flow engine.
 */
public interface FlowEngineContract {

    /**
     * Executes one action of a step.
     * @param currentStep the step the action belongs to
     * @param action the action to execute
     * @param flowState the current state of the flow
     * @param additionalExtras extras to hand to the screen the action opens, may be null
     * @param intentFlags flags for the intent that opens the screen
     */
    void executeAction(Step currentStep, RuleAction action, FlowState flowState, Bundle additionalExtras, int intentFlags);
}
