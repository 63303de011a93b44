/*
 * Resolves a flow-engine rule action into an ActionWrapper naming the activity to launch, handling
 * one action id here and passing every other id to BaseMposActionMapper.
 */
package com.mercadopago.mpos.fcu.navigation.actions

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.RuleAction
import com.mercadopago.mpos.fcu.features.caixa.MposCaixaWebViewActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.ActionWrapper
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions

class CaixaWebViewActionResolver : BaseMposActionMapper() {

    /**
     * The rule's id string is compared with Actions.CaixaWebView.name, so only an exact,
     * case-sensitive match opens MposCaixaWebViewActivity.
     */
    override fun toActionWrapper(ruleAction: RuleAction): ActionWrapper = when (ruleAction.id) {
        Actions.CaixaWebView.name -> ActionWrapper(activityClass = MposCaixaWebViewActivity::class.java)
        else -> super.toActionWrapper(ruleAction)
    }
}
