/*
 * Builds a LoyaltyUseCase around the LoyaltyRepository resolved from DiContainer.serviceLocator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.repositories.LoyaltyRepository
import com.mercadopago.payment.flow.fcu.domain.usecases.loyalty.LoyaltyUseCase

internal object ModuleNewPaymentLoad4 : Function1<DiScope, LoyaltyUseCase> {
    /**
     * Each call constructs a new use case; the repository is whatever the locator returns for that
     * class.
     */
    override fun invoke(it: DiScope) = LoyaltyUseCase(
        DiContainer.serviceLocator.get(LoyaltyRepository::class.java, null)
    )
}
