/*
 * Creates the document submit use case on each call, backed by the DocumentDataSource looked up in
 * the service locator.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.data.plugin.dni.DocumentDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.dni.domain.usecase.DocumentSubmitUseCase

object DocumentSubmitUseCaseFactory : () -> DocumentSubmitUseCase {
    override fun invoke(): DocumentSubmitUseCase =
        DocumentSubmitUseCase(
            dataSource = ServiceLocator[DocumentDataSource::class.java],
        )
}
