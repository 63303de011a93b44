package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.services.ReceiptService
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.NetworkBackedRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

/**
 * ReceiptService goes first and NetworkHelper second, the reverse of the CongratsNetworkRepository
 * wiring. Keep this order when editing.
 */
internal object ModuleNewPaymentLoad7 : Function1<DiScope, NetworkBackedRepository> {
    override fun invoke(it: DiScope) = NetworkBackedRepository(
        DiContainer.serviceLocator.get(ReceiptService::class.java, null),
        DiContainer.serviceLocator.get(NetworkHelper::class.java, null)
    )
}
