/*
 * Builds a new CardReadDataUseCase on each invoke from the module's callback and the
 * CardReadDataRepository that ServiceLocator holds for that class.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.cardread.CardReadDataUseCase
import com.mercadopago.selling.data.facade.CardReadDataRepository
import com.mercadopago.selling.di.impl.ServiceLocator

class CardReadDataUseCaseFactory(
    private val module: FacadeModule,
) : () -> CardReadDataUseCase {
    /**
     * module.callback is read each time invoke runs, not when the factory is built.
     */
    override fun invoke(): CardReadDataUseCase =
        CardReadDataUseCase(callback = module.callback,
            cardReadDataRepository = ServiceLocator.get(
                CardReadDataRepository::class.java) as CardReadDataRepository)
}
