/*
 * Creates a ReadCardCoordinator per call, handing it the reader start and stop use cases from the
 * DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReaderStartUseCase
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ReaderStopUseCase
import com.mercadopago.android.isp.point.readers.newland.app.data.dataSources.readcard.ReadCardCoordinator
import com.mercadopago.selling.di.impl.DependencyContainer

internal object RepositoryModuleReadCardCoordinator : () -> ReadCardCoordinator {
    /**
     * Start is passed first and stop second, matching the constructor's positional parameter
     * order.
     */
    override fun invoke(): ReadCardCoordinator =
        ReadCardCoordinator(
            DependencyContainer.instance.resolve(ReaderStartUseCase::class.java),
            DependencyContainer.instance.resolve(ReaderStopUseCase::class.java)
        )
}
