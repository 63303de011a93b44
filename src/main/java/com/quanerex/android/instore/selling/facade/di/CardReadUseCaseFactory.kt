package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.model.cardread.delegate.CardReadDelegate
import com.quanerex.android.instore.selling.facade.domain.usecase.cardread.CardReadUseCase
import com.mercadopago.selling.data.facade.CardReadRepository
import com.mercadopago.selling.di.impl.ServiceLocator

/**
 * CardReadRepository is resolved here and again inside CardReadDelegateFactory. The use case and
 * its delegate share one repository only if the locator returns the same instance.
 */
class CardReadUseCaseFactory(
    private val module: FacadeModule,
) : () -> CardReadUseCase {
    override fun invoke(): CardReadUseCase =
        CardReadUseCase(callback = module.callback,
            cardReadRepository = ServiceLocator.get(
                CardReadRepository::class.java) as CardReadRepository,
            delegate = ServiceLocator.get(
                CardReadDelegate::class.java) as CardReadDelegate)
}
