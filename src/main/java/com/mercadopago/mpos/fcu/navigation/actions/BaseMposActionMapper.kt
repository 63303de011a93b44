/*
 * Maps flow-engine rule actions to ActionWrapper targets for the mPOS payment flow. Each known id
 * yields either an activity class to open or a function action instance to run. The id string is
 * matched against enum constant names from Actions and ActionsMpos, and any unmatched id is handed
 * to RuleActionMapper. Subclasses override toActionWrapper and call super last, so their branches
 * shadow these for the same id.
 */
package com.mercadopago.mpos.fcu.navigation.actions

import com.mercadopago.android.isp.point.commons.presentation.start.StartNewFlowActivity
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.RuleAction
import com.mercadopago.mpos.fcu.features.buyerreservation.activities.BuyerReservationDataActivity
import com.mercadopago.mpos.fcu.features.congrats.activities.NewMposCongratsActivity
import com.mercadopago.mpos.fcu.features.ftu.tips.view.FtuTipsActivity
import com.mercadopago.mpos.fcu.features.function_actions.IccDataFunctionAction
import com.mercadopago.mpos.fcu.features.installments.MposInstallmentsActivity
import com.mercadopago.mpos.fcu.features.new_payment.activity.MposNewPaymentActivity
import com.mercadopago.mpos.fcu.features.signature.MposSignatureActivity
import com.mercadopago.mpos.fcu.features.splash_congrats.MposSplashCongratsActivity
import com.mercadopago.mpos.fcu.features.tips.activity.MposTipsActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.ActionWrapper
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.mappers.RuleActionMapper

open class BaseMposActionMapper : RuleActionMapper() {

    override fun toActionWrapper(ruleAction: RuleAction): ActionWrapper {
        // The when takes the first branch whose name equals the id exactly, so matching is
        // case-sensitive and a later branch with the same name would never be reached.
        return when (ruleAction.id) {
            Actions.NewPayment.name -> ActionWrapper(activity = MposNewPaymentActivity::class.java)
            ActionsMpos.BuyerReservation.name -> ActionWrapper(activity = BuyerReservationDataActivity::class.java)
            ActionsMpos.StartFlow.name -> ActionWrapper(activity = StartNewFlowActivity::class.java)
            Actions.Installments.name -> ActionWrapper(activity = MposInstallmentsActivity::class.java)
            ActionsMpos.TipFTU.name -> ActionWrapper(activity = FtuTipsActivity::class.java)
            Actions.TipAmount.name -> ActionWrapper(activity = MposTipsActivity::class.java)
            Actions.Congrats.name -> ActionWrapper(activity = NewMposCongratsActivity::class.java)
            Actions.Signing.name -> ActionWrapper(activity = MposSignatureActivity::class.java)
            Actions.SplashCongrats.name -> ActionWrapper(activity = MposSplashCongratsActivity::class.java)
            // Unlike the screen branches above it, FncEmv builds a new IccDataFunctionAction on
            // every call rather than naming an activity class.
            Actions.FncEmv.name -> ActionWrapper(functionAction = IccDataFunctionAction())
            else -> super.toActionWrapper(ruleAction)
        }
    }
}
