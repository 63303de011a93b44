/*
 * Chooses which installments action the payment flow gets, based on the site id from getSiteId,
 * which comes from ComponentFactory. The repository and navigator are passed only to
 * PaymentMethodInstallmentsAction and SetupInstallmentsAction. The MPE and MCO actions take no
 * arguments. Each create call builds a new action, and params is never read.
 */
package com.mercadopago.android.isp.point.softpos.di.factories

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.AmountFirstInstallmentsAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.PaymentMethodInstallmentsAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.SelectedMethodInstallmentsAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.SetupInstallmentsAction
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

/**
 * Both constructor values are public vals, so every action built with them shares the same
 * repository and navigator instances.
 */
class FlowActionFactory(
    val flowStateRepository: FlowStateRepository,
    val flowManager: FlowNavigator
) : ComponentFactory() {

    // Picks the installments action for the current site; unknown or missing sites use the default one.
    override fun create(params: ModuleParams): Any {
        // Matching is by equality on the site id, so only MLB, MPE and MCO get their own actions.
        return when (getSiteId()) {
            SiteId.MLB -> {
                PaymentMethodInstallmentsAction(flowStateRepository, flowManager)
            }

            SiteId.MPE -> {
                AmountFirstInstallmentsAction()
            }

            SiteId.MCO -> {
                SelectedMethodInstallmentsAction()
            }

            else -> {
                SetupInstallmentsAction(flowStateRepository, flowManager)
            }
        }
    }
}
