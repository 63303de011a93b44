/*
 * Supplies the DI factory for CardReaderPresenter, pulling five collaborators from the global
 * DiContainer resolver: navigation, flow state, settings, payment configuration and session
 * repositories.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.cardreader.CardReaderPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

/**
 * Arguments are passed by position, so their order here must match CardReaderPresenter's
 * constructor; each resolve runs on every call, in the listed order, and the DiScope passed in is
 * ignored.
 */
internal val baseModuleLoad3: (DiScope) -> CardReaderPresenter = {
    CardReaderPresenter(
        DiContainer.resolver.resolve(FlowNavigator::class.java, null),
        DiContainer.resolver.resolve(FlowStateRepository::class.java, null),
        DiContainer.resolver.resolve(SettingsRepository::class.java, null),
        DiContainer.resolver.resolve(PaymentConfigRepository::class.java, null),
        DiContainer.resolver.resolve(SessionRepository::class.java, null)
    )
}
