/*
 * Flow-engine function action for the ActionsMpos.SetupFlow step. It is built with the given
 * dispatcher, which defaults to Dispatchers.IO. execute lets the base class handle the call, then
 * launches runSetup in the base class's scope.
 */
package com.mercadopago.mpos.fcu.navigation.actions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.FlowIdentifier
import com.mercadopago.payment.flow.fcu.engine.architecture.FlowActionBase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class SetupFlowFunctionAction(dispatcher: CoroutineDispatcher = Dispatchers.IO) :
    FlowActionBase(dispatcher = dispatcher) {

    final override val name = ActionsMpos.SetupFlow

    /**
     * This method is final, so subclasses can only customise runSetup. execute returns right after
     * the launch and does not wait for setup to finish.
     */
    final override fun execute(flowState: FlowState, currentStep: Step, engineUtils: FlowIdentifier) {
        super.execute(flowState, currentStep, engineUtils)
        scope.launch {
            runSetup()
        }
    }

    /**
     * The default only calls continueFlow(this), so the flow moves on at once.
     */
    open suspend fun runSetup() {
        continueFlow(this)
    }
}
