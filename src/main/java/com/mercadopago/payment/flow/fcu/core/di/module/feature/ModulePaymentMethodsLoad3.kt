/*
 * Creates a FunctionActions from six dependencies taken from the shared service locator, in this
 * order: the flow state repository, the payment use case, an analytics tracker, and the card,
 * settings and session repositories. The constructor expects them in exactly this order, so any
 * change to its parameter list must be mirrored here.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CardRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.analytics.AnalyticsTracker2
import com.mercadopago.payment.flow.fcu.engine.funtion_actions.FunctionActions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase

/**
 * Builds the function actions from the dependencies registered in the container.
 */
internal object ModulePaymentMethodsLoad3 : (DiScope) -> FunctionActions {
    /**
     * Every type must already be registered. The AnalyticsTracker2 is the type
     * ModulePaymentMethodsLoad4 builds. A missing or mistyped entry makes its cast fail at
     * runtime.
     */
    override fun invoke(it: DiScope) =
            FunctionActions(DiContainer.serviceLocator.get(FlowStateRepository::class.java, null) as FlowStateRepository,
            DiContainer.serviceLocator.get(PaymentUseCase::class.java, null) as PaymentUseCase,
                    DiContainer.serviceLocator.get(AnalyticsTracker2::class.java, null) as AnalyticsTracker2,
                    DiContainer.serviceLocator.get(CardRepository::class.java, null) as CardRepository,
                    DiContainer.serviceLocator.get(SettingsRepository::class.java, null) as SettingsRepository,
                    DiContainer.serviceLocator.get(SessionRepository::class.java, null) as SessionRepository)
}
