/*
 * Produces the get-payment-methods function action. Seven dependencies are resolved from the
 * repository, use case, analytics and flow engine modules and handed to a
 * PaymentFlowActionFactory, whose output is cast to GetPaymentMethodsFunctionAction. Each call
 * makes a new factory, and the resolver argument goes unused.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.analytics.SoftposAnalyticsModule
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.android.isp.point.softpos.di.module.flowengine.TtpFlowEngineModule
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.GetPaymentMethodsFunctionAction
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.PaymentFlowActionFactory

internal object PaymentMethodsFunctionActionDefinition : (DependencyResolver) -> GetPaymentMethodsFunctionAction {
    /**
     * The as cast on the factory result throws ClassCastException when create() yields anything
     * other than a GetPaymentMethodsFunctionAction, so the factory's default creation must produce
     * that type.
     */
    override fun invoke(resolver: DependencyResolver): GetPaymentMethodsFunctionAction {
        val flowStateRepository = CommonsRepositoryModule.flowStateRepository.resolve()
        val fcuPaymentUseCase = UseCaseModule.fcuPaymentUseCase.resolve()
        val paymentMethodsFunctionActionAnalytics = SoftposAnalyticsModule.getPaymentMethodsFunctionActionAnalytics.resolve()
        val appUserRepository = CommonsRepositoryModule.appUserRepository.resolve()
        val paymentRepository = CommonsRepositoryModule.paymentRepository.resolve()
        val sessionRepository = CommonsRepositoryModule.sessionRepository.resolve()
        // The factory takes these by position in the order they are resolved here: flow state,
        // payment use case, analytics, app user, payment, session, then flow manager.
        val flowManager = TtpFlowEngineModule.flowManager.resolve()
        // The factory builds the action using its default creation argument.
        return PaymentFlowActionFactory(
            flowStateRepository,
            fcuPaymentUseCase,
            paymentMethodsFunctionActionAnalytics,
            appUserRepository,
            paymentRepository,
            sessionRepository,
            flowManager
        ).create() as GetPaymentMethodsFunctionAction
    }
}
