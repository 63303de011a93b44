/*
 * Assembles the CardReaderViewModel from five payment-flow services looked up in the shared
 * locator: the flow manager plus the flow state, payment, device and session repositories. The
 * attestation, card reader presenter, prepayment and splash factories all resolve
 * CardReaderViewModel, so each of them relies on this type being registered and resolvable.
 */
package com.mercadopago.android.isp.point.softpos.sdk.di

import com.mercadopago.android.isp.point.softpos.sdk.presentation.cardreader.CardReaderViewModel
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

internal object CardReaderViewModelFactory : (DiScope) -> CardReaderViewModel {

    /**
     * A new view model is built per invocation; whether callers end up with one shared instance
     * depends on how the locator handles this factory's result.
     */
    override fun invoke(scope: DiScope): CardReaderViewModel =
        CardReaderViewModel(
            flowManager = DependencyInjector.locator.resolve(FlowManager::class.java, null),
            flowStateRepository = DependencyInjector.locator.resolve(FlowStateRepository::class.java, null),
            paymentRepository = DependencyInjector.locator.resolve(PaymentRepository::class.java, null),
            deviceRepository = DependencyInjector.locator.resolve(DeviceRepository::class.java, null),
            sessionRepository = DependencyInjector.locator.resolve(SessionRepository::class.java, null)
        )
}
