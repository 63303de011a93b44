/*
 * Chooses which payment-methods action to build for the current site. When siteId equals
 * SiteId.MLA it returns MlaPaymentFlowAction, and otherwise it returns the plain
 * GetPaymentMethodsFunctionAction. Both receive the same seven dependencies in the same order.
 * Every dependency except analytics defaults to ServiceLocator.resolve(), while analytics defaults
 * to a new PaymentAnalyticsTracker.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.payment.flow.fcu.core.di.factories.ComponentFactory
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.ModuleParams
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.engine.analytics.PaymentAnalyticsTracker
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

/**
 * The defaults are resolved when the factory is constructed, not when create is called. A test can
 * pass its own instances instead.
 */
class PaymentFlowActionFactory(
    val flowStateRepository: FlowStateRepository = ServiceLocator.resolve(),
    val paymentUseCase: PaymentUseCase = ServiceLocator.resolve(),
    val analytics: PaymentAnalyticsTracker = PaymentAnalyticsTracker(),
    val appUserRepository: DeviceRepo = ServiceLocator.resolve(),
    val paymentRepository: LimitRepo = ServiceLocator.resolve(),
    val sessionRepository: SessionInfoSource = ServiceLocator.resolve(),
    val flowManager: FlowNavigator = ServiceLocator.resolve()
) :
    ComponentFactory() {
    /**
     * params is ignored. Each call builds a new action instance, and siteId alone decides its
     * class.
     */
    override fun create(params: ModuleParams?): Any {
        return if (siteId == SiteId.MLA)
            MlaPaymentFlowAction(
                flowStateRepository,
                paymentUseCase,
                analytics,
                appUserRepository,
                paymentRepository,
                sessionRepository,
                flowManager
            )
        else GetPaymentMethodsFunctionAction(
            flowStateRepository,
            paymentUseCase,
            analytics,
            appUserRepository,
            paymentRepository,
            sessionRepository,
            flowManager
        )
    }
}
