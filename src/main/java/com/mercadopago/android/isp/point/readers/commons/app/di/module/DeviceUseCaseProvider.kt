/*
 * Builds a DeviceUseCase on top of whichever DeviceRepository is registered in the shared
 * DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.DeviceRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.DeviceUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

internal object DeviceUseCaseProvider : () -> DeviceUseCase {
    /**
     * The repository is looked up by its interface type at call time, and each call creates a new
     * use case.
     */
    override fun invoke() = DeviceUseCase(
        DependencyContainer.instance.get(DeviceRepository::class.java)
    )
}
