/*
 * Builds a new CvvSecurityCodeUseCase on each call around the CvvDataRepositoryPlugin from
 * ServiceLocator. The validation use case factory looks up the same plugin type.
 */
package com.mercadopago.selling.cvv.di

import com.mercadopago.selling.cvv.domain.usecase.CvvSecurityCodeUseCase
import com.mercadopago.selling.data.plugin.cvv.CvvDataRepositoryPlugin
import com.mercadopago.selling.di.impl.ServiceLocator

internal object CvvSecurityCodeUseCaseFactory : () -> CvvSecurityCodeUseCase {

    override fun invoke(): CvvSecurityCodeUseCase = CvvSecurityCodeUseCase(
        dataPlugin = ServiceLocator.resolve(CvvDataRepositoryPlugin::class.java)
    )

}
