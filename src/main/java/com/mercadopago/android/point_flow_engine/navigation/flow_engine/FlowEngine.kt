package com.mercadopago.android.point_flow_engine.navigation.flow_engine

import android.os.Bundle
import android.os.Parcelable
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.FlowAction
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FieldId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier

/**
 * FlowEngine: Central orchestrator for declarative flow navigation.
 *
 * Responsible for executing flow steps, reading and writing flow fields, and coordinating navigation based on flow state and actions.
 */
class FlowEngine private constructor() {

    /**
     * This state is shared process-wide. flowMediator and fieldMapper must be assigned before any
     * call, or they throw UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var flowMediator: FlowEngineContract
        var flow: FlowDefinition? = null

        lateinit var fieldMapper: FlowFieldProvider

        /**
         * Returns null and executes nothing when no flow is registered or no step must execute.
         * Otherwise it runs the step's first action.
         */
        fun executeCurrentStep(state: FlowState, extra: Bundle?, requestCode: Int): Step? {
            return flow?.findExecutableStep(state, fieldMapper)?.also { step ->
                flowMediator.executeAction(step, step.actions.first(), state, extra, requestCode)
            }
        }

        /**
         * Reads and writes go through the provider's field for field.id(), applied to the given
         * state.
         */
        fun getFieldValue(flowState: FlowState, field: FieldId): Any? {
            return fieldMapper.findField(field.id()).getValue(flowState)
        }

        fun setFieldValue(flowState: FlowState, field: FieldId, value: Any?) {
            fieldMapper.findField(field.id()).setValue(flowState, value)
        }

        /**
         * handleAction
         *
         * Handles navigation by discovering and executing the next step based on the current action and state.
         *
         * This method:
         * 1. Initializes the engine through engineUtils when no flow is registered
         * 2. Searches the flow actions for the RuleAction matching the current action
         * 3. If the current step has a next action for it, executes that action
         * 4. Otherwise, checks the step's exit validations and executes the next executable step
         *
         * @param engineUtils the engine utils with operation type and configuration
         * @param flowState the current flow state, must not be null
         * @param currentAction the action that was just performed, must not be null
         * @return the executed action or step, or null if no step must be executed
         */
        fun handleAction(engineUtils: FlowIdentifier, flowState: FlowState, currentAction: FlowAction, extra: Bundle?, requestCode: Int): Parcelable? {
            // The engine is initialised only when no flow is registered. flow must be non-null
            // afterwards, or the !! below throws NullPointerException.
            if (flow == null) {
                engineUtils.init()
            }

            val step = currentAction.step

            // This throws NoSuchElementException when no RuleAction id equals
            // currentAction.name.id().
            val matchedAction = flow!!.actions.first { it.id == currentAction.name.id() }
            // Returns either the follow-up action run on the current step or the step chosen by
            // executeCurrentStep.
            return step.getNextAction(matchedAction)?.also { action ->
                flowMediator.executeAction(step, action, flowState, extra, requestCode)
            } ?: run {
                // A finished step that still must execute would be chosen again by
                // executeCurrentStep, so this fails instead.
                if (step.mustExecute(flowState, fieldMapper))
                    throw IllegalStateException("Revisar las rules y validations de salida, se tendrian que haber cumplido las validaciones")
                executeCurrentStep(flowState, extra, requestCode)
            }
        }
    }
}
