/*
 * Creates the document validation use case, passing the DocumentValidationModel from the service
 * locator as its dataSource argument.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.dni.domain.model.DocumentValidationModel
import com.mercadopago.selling.dni.domain.usecase.DocumentValidationUseCase

object DocumentValidationUseCaseFactory : () -> DocumentValidationUseCase {
    override fun invoke(): DocumentValidationUseCase =
        DocumentValidationUseCase(
            dataSource = ServiceLocator[DocumentValidationModel::class.java]
        )
}
