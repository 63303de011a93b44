/*
 * Builds a DiscoveryUseCase on top of whichever DiscoveryRepository is registered in the shared
 * DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.DiscoveryRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.DiscoveryUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

internal object DiscoveryUseCaseProvider : () -> DiscoveryUseCase {
    /**
     * The lookup uses the interface type, so the registered implementation decides the behavior;
     * each call creates a new use case.
     */
    override fun invoke() = DiscoveryUseCase(
        DependencyContainer.instance.get(DiscoveryRepository::class.java)
    )
}
