package com.mercadopago.android.point_flow_engine.navigation.flow_engine

import android.os.Bundle
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowAction
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.payment.flow.fcu.engine.flowEngine.ActionNavigator

/**
 * FlowNavigator
 *
 * Internal navigation coordinator that orchestrates step transitions.
 * Uses FlowDefinition, FlowIdentifier, FlowState, and FlowAction to determine next steps.
 * Delegates to ActionNavigator for actual step execution.
 */
internal class FlowNavigator(
    private val flowMediator: FlowEngineContract,
    private val flow: FlowDefinition,
    private val fieldMapper: FlowFieldProvider
) {

    companion object

    /**
     * navigate
     *
     * Determines and executes the next step based on current action and state.
     *
     * @param engineUtils the engine utils with operation type and config
     * @param flowState the current flow state
     * @param currentAction the action that was just performed
     */
    fun navigate(engineUtils: FlowIdentifier, flowState: FlowState, currentAction: FlowAction, extra: Bundle?, requestCode: Int) {
        // The engine is initialised again whenever the flow's operationType differs from
        // engineUtils.value.
        if (flow.operationType != engineUtils.key) {
            engineUtils.init()
        }

        val step = currentAction.step

        // This throws NoSuchElementException when no RuleAction id equals currentAction.name.id().
        val matchedAction = flow.actions.first { it.id == currentAction.name.id() }
        // A follow-up action for the matched rule runs on the same step. If there is none, the
        // step is treated as finished.
        step.getNextAction(matchedAction)?.also { action ->
            (flowMediator as ActionNavigator).executeAction(step, action, flowState, extra, requestCode)
        } ?: run {
            // A finished step that still must execute would be selected again, so this fails
            // instead of looping.
            if (step.mustExecute(flowState, fieldMapper))
                throw IllegalStateException("Review the exit rules and validations, the validations should have been fulfilled")

            // When no step must execute, nothing runs and navigate returns without error.
            flow.findExecutableStep(flowState, fieldMapper)
                ?.also { nextStep ->
                    nextStep.actions.first().also { firstAction ->
                        (flowMediator as ActionNavigator).executeAction(nextStep, firstAction, flowState, extra, requestCode)
                    }
                }
        }
    }
}
