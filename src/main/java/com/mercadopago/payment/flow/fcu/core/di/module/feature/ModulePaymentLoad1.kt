/*
 * Builds the PaymentFlowRepository from five collaborators, each fetched by type from the shared
 * DiContainer service locator when invoke runs.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.services.PaymentService
import com.mercadopago.payment.flow.fcu.core.services.PaymentSessionService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentFlowRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogDispatcher

internal object ModulePaymentLoad1 : (DiScope) -> PaymentFlowRepository {
    override fun invoke(it: DiScope): PaymentFlowRepository =
        with(DiContainer.serviceLocator) {
            // Arguments resolve left to right (service, session service, network helper, analytics
            // tracker, log dispatcher) and are passed by position, so their order must match the
            // repository constructor.
            PaymentFlowRepository(resolve<PaymentService>(), resolve<PaymentSessionService>(), resolve<NetworkHelper>(), resolve<PaymentAnalyticsTracker>(), resolve<PaymentLogDispatcher>())
        }
}
