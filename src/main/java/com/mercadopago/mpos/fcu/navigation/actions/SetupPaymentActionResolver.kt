/*
 * Resolves the SetupPaymentData rule action to IntegratorsOperationActivity and hands any other id
 * to MposActionMapper. Each incoming action id is logged first.
 */
package com.mercadopago.mpos.fcu.navigation.actions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.RuleAction
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.ActionWrapper
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.module.integrators.view.IntegratorsOperationActivity

class SetupPaymentActionResolver : MposActionMapper() {

    override fun toActionWrapper(ruleAction: RuleAction): ActionWrapper {
        // Logging comes before the match, so ids that fall through to the parent mapper are logged
        // as well.
        MposLogger.log(ruleAction.id)
        return when (ruleAction.id) {
            Actions.SetupPaymentData.name -> ActionWrapper(activityClass = IntegratorsOperationActivity::class.java)
            else -> super.toActionWrapper(ruleAction)
        }
    }
}
