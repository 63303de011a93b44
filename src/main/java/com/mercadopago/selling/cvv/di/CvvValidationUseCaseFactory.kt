/*
 * Builds a new CvvValidationUseCase on each call around the CvvDataRepositoryPlugin from
 * ServiceLocator. CardValidationValueModelFactory resolves this use case as its
 * cvvValidationUseCase.
 */
package com.mercadopago.selling.cvv.di

import com.mercadopago.selling.cvv.domain.usecase.CvvValidationUseCase
import com.mercadopago.selling.data.plugin.cvv.CvvDataRepositoryPlugin
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CvvValidationUseCaseFactory : () -> CvvValidationUseCase {

    override fun invoke(): CvvValidationUseCase = CvvValidationUseCase(
        dataPlugin = ServiceLocator.resolve(CvvDataRepositoryPlugin::class.java)
    )

}
