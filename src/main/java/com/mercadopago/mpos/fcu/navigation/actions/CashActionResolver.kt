/*
 * Resolves cash-payment rule actions to activities: the ServiceCashPayment id opens
 * CashPaymentServiceActivity, the CashSplashCongrats id opens MposSplashCashPaymentActivity, and
 * every other id goes to BaseMposActionMapper unchanged.
 */
package com.mercadopago.mpos.fcu.navigation.actions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.RuleAction
import com.mercadopago.mpos.fcu.features.congrats.activities.MposSplashCashPaymentActivity
import com.mercadopago.mpos.fcu.features.payment.cash.CashPaymentServiceActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.ActionWrapper

class CashActionResolver : BaseMposActionMapper() {

    /**
     * Both ids come from ActionsMpos rather than the shared Actions set, and only the id of the
     * RuleAction is read.
     */
    override fun toActionWrapper(ruleAction: RuleAction): ActionWrapper = when (ruleAction.id) {
        ActionsMpos.ServiceCashPayment.name -> ActionWrapper(
            activityClass = CashPaymentServiceActivity::class.java
        )
        ActionsMpos.CashSplashCongrats.name -> ActionWrapper(
            activityClass = MposSplashCashPaymentActivity::class.java
        )
        else -> super.toActionWrapper(ruleAction)
    }
}
