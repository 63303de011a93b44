package com.mercadopago.android.point_flow_engine.navigation.flow_engine

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.RuleAction
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.field.FlowFieldProvider

/**
 * Declarative flow definition that contains all the steps and the navigation actions that govern a business flow.
 *
 * This class represents the complete definition of a business flow,
 * including all possible steps in the flow and the navigation
 * rules (actions) that determine how to move between steps.
 *
 * The Flow class enables finding the next step to execute based on
 * the current flow state and the registered navigation actions.
 */
class FlowDefinition {
    /**Unique identifier of the flow type*/
    internal lateinit var operationType: String

    /**Complete list of steps defined for this flow*/
    internal lateinit var steps: List<Step>

    /**Navigation actions that define transitions between steps*/
    internal val actions: List<RuleAction> = listOf()

    /**
     * Finds the next step that must be executed based on the
     * current flow state.
     *
     * The method iterates through all defined steps and returns
     * the first one whose execution conditions are met.
     *
     * @param flowState Current flow state that determines if a step should be executed
     * @param fieldMapper FlowFieldProvider that validates current field values to build the flow context.
     * @return The next step to execute, or null if no step must be executed.
     */
    fun findExecutableStep(flowState: FlowState, fieldMapper: FlowFieldProvider): Step? = this.steps.firstOrNull {
        // The first match in list order wins, so step order sets priority. The result is null when
        // no step must execute.
        it.mustExecute(
            flowState,
            fieldMapper
        )
    }?.also { step ->
        // Resolve the actions bound to the step: by its required fields when it has any, otherwise by its id
        var actions: List<RuleAction> = emptyList()
        // An action matches exactly when its toString equals requiredFieldsToString. Otherwise any
        // action containing at least one required field is accepted.
        if (step.requiredFields.isNotEmpty()) {
            actions = this@FlowDefinition.actions.filter { it.toString() == step.requiredFieldsToString() }
            if (actions.isEmpty()) {
                actions = this@FlowDefinition.actions.filter { step.requiredFields.any { f -> it.containsField(f) } }
            } else if (actions.count() > 1) {
                val otherActions = actions.filter {
                    FlowEngine.toString().contains(step.optionalFieldsToString())
                }
                actions = otherActions
            }
        } else if (actions.isEmpty()) {
            actions = this@FlowDefinition.actions.filter {
                step.id == it.toString()
            }
        }

        // This guarantees that every returned step has a non-empty actions list, so callers can
        // safely use actions.first().
        if(actions.isEmpty()) throw IllegalArgumentException("the %s step has no any action associated. Check steps and actions".format(step.id)) else Unit
        step.actions = actions as ArrayList<RuleAction>
    }
}
