/*
 * Builds the refund presenter for the do-payment screen by combining a DoPaymentModel with a core
 * helper, a flow navigator, the engine flow-state repository and an error tracker, each taken from
 * the service locator.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.core.helpers.CoreHelper
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters.DoPaymentRefundPresenter
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

object DoPaymentRefundPresenterProvider : (DiScope) -> DoPaymentRefundPresenter {

    override fun invoke(params: DiScope): DoPaymentRefundPresenter {
        val serviceLocator: ServiceLocator = DiContainer.serviceLocator
        // Only the DoPaymentModel lookup receives the caller's scope; the other four use null. The
        // FlowStateRepository asked for here comes from the engine repositories package, not the
        // mpos one that MposRefundPresenterProvider also uses.
        return DoPaymentRefundPresenter(
            doPaymentModel = serviceLocator.get(DoPaymentModel::class.java, params),
            coreHelper = serviceLocator.get(CoreHelper::class.java, null),
            flowController = serviceLocator.get(FlowNavigator::class.java, null),
            engineRepository = serviceLocator.get(FlowStateRepository::class.java, null),
            errorTracker = serviceLocator.get(ErrorTracker::class.java, null)
        )
    }
}
