/*
 * Builds a CardReaderUseCase per call from the ReaderRepositoryImpl in the DependencyContainer,
 * the concrete repository type that RepositoryModuleReaderRepositoryImpl creates.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.newland.app.data.repositories.ReaderRepositoryImpl
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.cardreader.CardReaderUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

internal object UseCaseModuleCardReaderUseCase : () -> CardReaderUseCase {
    override fun invoke(): CardReaderUseCase =
        CardReaderUseCase(DependencyContainer.instance.resolve(ReaderRepositoryImpl::class.java))
}
