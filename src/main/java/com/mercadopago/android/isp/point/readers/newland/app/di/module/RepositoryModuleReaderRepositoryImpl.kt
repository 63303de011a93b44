/*
 * Builds a new ReaderRepositoryImpl on each call around a ReaderLocalDataSource resolved from the
 * DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.ReaderLocalDataSource
import com.mercadopago.android.isp.point.readers.newland.app.data.repositories.ReaderRepositoryImpl
import com.mercadopago.selling.di.impl.DependencyContainer

internal object RepositoryModuleReaderRepositoryImpl : () -> ReaderRepositoryImpl {
    /**
     * UseCaseModuleCardReaderUseCase resolves this concrete ReaderRepositoryImpl type when it
     * builds CardReaderUseCase.
     */
    override fun invoke(): ReaderRepositoryImpl =
        ReaderRepositoryImpl(
            DependencyContainer.instance.resolve(ReaderLocalDataSource::class.java)
        )
}
