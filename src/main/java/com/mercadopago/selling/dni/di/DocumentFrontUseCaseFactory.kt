/*
 * Creates the document front use case, wired to the same DocumentDataSource lookup that the back
 * and submit use cases use.
 */
package com.mercadopago.selling.dni.di

import com.mercadopago.selling.data.plugin.dni.DocumentDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.dni.domain.usecase.DocumentFrontUseCase

object DocumentFrontUseCaseFactory : () -> DocumentFrontUseCase {
    override fun invoke(): DocumentFrontUseCase =
        DocumentFrontUseCase(
            dataSource = ServiceLocator[DocumentDataSource::class.java],
        )
}
