/*
 * Maps the refund flow's rule actions. Amount entry, card reading, payment, congrats and card
 * tokenization get refund-specific targets, and other ids go to BaseMposActionMapper. It extends
 * the base mapper directly, so the device and setup branches of MposActionMapper do not apply to
 * refunds.
 */
package com.mercadopago.mpos.fcu.navigation.actions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.RuleAction
import com.mercadopago.mpos.fcu.features.cardreader.activities.ReadCardRefundActivity
import com.mercadopago.mpos.fcu.features.congrats.activities.MposCongratsRefundActivity
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.ActionWrapper
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.TokenizeCardRefundFunctionAction
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.activities.DoPaymentRefundActivity
import com.mercadopago.payment.flow.fcu.module.refund.activity.PointRefundOperationActivity

class RefundActionMapper : BaseMposActionMapper() {

    override fun toActionWrapper(ruleAction: RuleAction): ActionWrapper = when (ruleAction.id) {
        Actions.SetAmount.name -> ActionWrapper(activity = PointRefundOperationActivity::class.java)
        // The ReadCard and Congrats branches take precedence over the parent's, because the parent
        // is only reached through else.
        Actions.ReadCard.name -> ActionWrapper(activity = ReadCardRefundActivity::class.java)
        Actions.DoPayment.name -> ActionWrapper(activity = DoPaymentRefundActivity::class.java)
        Actions.Congrats.name -> ActionWrapper(activity = MposCongratsRefundActivity::class.java)
        // Tokenization is the only function action in this mapper, and it is resolved from
        // ServiceLocator on each call.
        Actions.TokenizeCard.name -> ActionWrapper(
            functionAction = ServiceLocator.resolve(TokenizeCardRefundFunctionAction::class.java, null)
        )
        else -> super.toActionWrapper(ruleAction)
    }
}
