/*
 * Builds a ReceiptUseCase around the ReceiptRepository resolved from DiContainer.serviceLocator by
 * class.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.ReceiptRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.receipt.ReceiptUseCase

internal object ModuleNewPaymentLoad8 : Function1<DiScope, ReceiptUseCase> {
    /**
     * The lookup runs per call with null as the second argument, and each use case is new.
     */
    override fun invoke(it: DiScope) = ReceiptUseCase(
        DiContainer.serviceLocator.get(ReceiptRepository::class.java, null)
    )
}
