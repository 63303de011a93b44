/*
 * Runs as a flow-engine action with the TipFTU id: it calls the base z2, sets the TIP_FTU field to
 * false, then dispatches itself.
 */
package com.mercadopago.mpos.fcu.engine.functionsactions

import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.FlowState
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.steps.Step
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils.EngineUtils
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.payment.flow.fcu.engine.architecture.FunctionActionAbstract

class SkipFtuTipsAction : FunctionActionAbstract() {
    override val name: ActionId = ActionsMpos.TipFTU

    override fun z2(
        flowState: FlowState,
        currentStep: Step,
        engineUtils: EngineUtils
    ) {
        super.z2(flowState, currentStep, engineUtils)
        // The field is written before dispatchAction, so whatever handles the dispatched action
        // reads TIP_FTU as false.
        setFieldValue(CommonFields.TIP_FTU, false)
        dispatchAction(this)
    }
}
