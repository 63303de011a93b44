package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowController
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.EngineRepository

/**
 * Builds CardReaderPresenter from five container dependencies in constructor order: flow
 * controller, engine, settings, payment config, session. The scope is ignored, so every call
 * resolves from the global DiContainer.
 */
internal val baseModuleLoad3: (DiScope) -> CardReaderPresenter = {
    CardReaderPresenter(
        DiContainer.resolver.resolve(FlowController::class.java, null),
        DiContainer.resolver.resolve(EngineRepository::class.java, null),
        DiContainer.resolver.resolve(SettingsRepository::class.java, null),
        DiContainer.resolver.resolve(PaymentConfigRepository::class.java, null),
        DiContainer.resolver.resolve(SessionRepository::class.java, null)
    )
}
