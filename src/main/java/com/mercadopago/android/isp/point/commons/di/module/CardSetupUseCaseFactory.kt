/*
 * Supplies the CardSetupUseCase that PointInitializerUseCaseFactory resolves, wired to a
 * CardRepository.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.CardSetupUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CardRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object CardSetupUseCaseFactory : (DiScope) -> CardSetupUseCase {
    /**
     * Resolves the repository from the global registry, not from the passed scope; the as cast
     * throws if the lookup yields null or another type.
     */
    override fun invoke(it: DiScope): CardSetupUseCase =
        CardSetupUseCase(
            cardRepository = DiContainer.registry.resolve(CardRepository::class.java, null) as CardRepository
        )
}
