/*
 * Creates a MultiAcquirerUseCase per call from whatever the DependencyContainer yields for the
 * MultiAcquirerRepository type.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.newland.app.domain.repositories.multiadquirience.MultiAcquirerRepository
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.multiadquirience.MultiAcquirerUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

internal object UseCaseModuleMultiAcquirerUseCase : () -> MultiAcquirerUseCase {
    /**
     * The lookup key is MultiAcquirerRepository, whereas RepositoryModuleMultiAcquirerRepository
     * declares MultiAcquirerRepositoryImpl as its result type.
     */
    override fun invoke(): MultiAcquirerUseCase =
        MultiAcquirerUseCase(DependencyContainer.instance.resolve(MultiAcquirerRepository::class.java))
}
