/*
 * Carries out one step of a rule-driven flow. RuleActionMapper turns the action into a wrapper,
 * which either runs in place as a function action on the shared flow state, or becomes an Intent
 * that opens a screen by class or by deep link. Function actions first hand the action's fields to
 * FlowStateRepository. Screen actions carry the flow state and the current step in the Intent
 * extras.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowEngineContract
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.RuleAction
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowExtrasWrapper
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.LaunchType
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.mappers.RuleActionMapper
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

/**
 * Repository and identifier default to instances resolved from ServiceLocator when the navigator
 * is built; callers may pass their own.
 */
class ActionNavigator(
    private val context: Context,
    private val actionsMapper: RuleActionMapper,
    private val flowStateRepository: FlowStateRepository = ServiceLocator.resolve(FlowStateRepository::class.java, null),
    private val engineUtils: FlowIdentifier = ServiceLocator.resolve(FlowIdentifier::class.java, null)
) : FlowEngineContract {

    override fun executeAction(
        currentStep: Step,
        action: RuleAction,
        flowState: FlowState,
        additionalExtras: Bundle?,
        intentFlags: Int
    ) {
        val actionWrapper = actionsMapper.toActionWrapper(action)

        if (actionWrapper.functionAction != null) {
            flowStateRepository.setSteps(action.fields)

            // The cast throws ClassCastException if the flow state is not a FlowStateBase; the
            // Intent branch below makes the same cast.
            actionWrapper.functionAction.execute(flowState as FlowStateBase, currentStep, engineUtils)
        } else {
            val intent = Intent().apply {
                val bundle = Bundle().apply {
                    // Caller extras go in first, so the FlowExtras and start-action entries put
                    // after them win on a shared key.
                    additionalExtras?.let { putAll(it) }
                    putParcelable("FlowExtras", FlowExtrasWrapper(flowState as FlowStateBase, currentStep))
                    putParcelable(LaunchType.INTENT_PARAM_START_ACTION, currentStep)
                }
                putExtras(bundle)
                actionWrapper.activityClass?.let {
                    component = ComponentName(context, it)
                } ?: run {
                    data = Uri.parse(actionWrapper.deepLink)
                }
                // Flags are replaced, not added: a positive intentFlags is used alone, while 0
                // falls back to FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
                // activity from a non-Activity context.
                if (intentFlags > 0) {
                    flags = intentFlags
                } else {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            context.startActivity(intent)
        }
    }
}
