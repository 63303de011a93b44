/*
 * Builds a new FacadeDataUseCase on each invoke from the FacadeRepository registered in
 * ServiceLocator.
 */
package com.quanerex.android.instore.selling.facade.di

import com.quanerex.android.instore.selling.facade.domain.usecase.FacadeDataUseCase
import com.mercadopago.selling.data.facade.FacadeRepository
import com.mercadopago.selling.di.impl.ServiceLocator

object FacadeDataUseCaseFactory : () -> FacadeDataUseCase {
    /**
     * The same construction is used by FacadeDataUseCaseSecondFactory.
     */
    override fun invoke(): FacadeDataUseCase =
        FacadeDataUseCase(facadeRepository = ServiceLocator.get(
            FacadeRepository::class.java) as FacadeRepository)
}
