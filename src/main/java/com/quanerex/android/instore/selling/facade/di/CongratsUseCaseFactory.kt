/*
 * Creates a CongratsUseCase on each invoke around the CongratsRepository that ServiceLocator
 * returns for that class.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.CongratsUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unified.congrats.domain.repository.CongratsRepository

object CongratsUseCaseFactory : () -> CongratsUseCase {
    /**
     * A null or wrongly typed lookup result makes the cast throw.
     */
    override fun invoke(): CongratsUseCase =
        CongratsUseCase(congratsRepository = ServiceLocator.get(
            CongratsRepository::class.java) as CongratsRepository)
}
