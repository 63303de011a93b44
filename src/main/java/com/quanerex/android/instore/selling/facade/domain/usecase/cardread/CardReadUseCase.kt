/*
 * Card-read use case that takes an Injector, a SellingFacade repository and CardReadDependencies
 * as constructor parameters but keeps none of them as properties.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase.cardread

import com.quanerex.android.instore.selling.facade.domain.model.cardread.delegate.CardReadDependencies
import com.mercadopago.selling.data.facade.SellingFacade
import com.mercadopago.selling.di.Injector

class CardReadUseCase(
    injector: Injector,
    facadeRepository: SellingFacade,
    facadeDelegateFactory: CardReadDependencies
)
