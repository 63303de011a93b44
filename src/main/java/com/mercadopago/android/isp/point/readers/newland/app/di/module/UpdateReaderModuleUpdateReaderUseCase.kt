/*
 * Creates an UpdateReaderUseCase per call whose only dependency is an OtaUpdateRemoteSource from
 * the DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.newland.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.otaUpdate.OtaUpdateRemoteSource
import com.mercadopago.android.isp.point.readers.newland.app.domain.usecases.update.UpdateReaderUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

internal object UpdateReaderModuleUpdateReaderUseCase : () -> UpdateReaderUseCase {
    /**
     * The lookup is keyed by OtaUpdateRemoteSource, so the use case receives whatever the
     * container maps to that key.
     */
    override fun invoke(): UpdateReaderUseCase =
        UpdateReaderUseCase(DependencyContainer.instance.resolve(OtaUpdateRemoteSource::class.java))
}
