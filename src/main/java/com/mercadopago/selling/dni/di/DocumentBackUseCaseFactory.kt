/*
 * Creates the document back use case on each call, wired to the DocumentDataSource held in the
 * service locator.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.data.plugin.dni.DocumentDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.dni.domain.usecase.DocumentBackUseCase

object DocumentBackUseCaseFactory : () -> DocumentBackUseCase {
    override fun invoke(): DocumentBackUseCase =
        DocumentBackUseCase(
            dataSource = ServiceLocator[DocumentDataSource::class.java],
        )
}
