/*
 * Builds a ServiceUseCase on top of whichever ServiceRepository is registered in the shared
 * DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.ServiceRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ServiceUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

internal object ServiceUseCaseProvider : () -> ServiceUseCase {
    /**
     * The repository is resolved at call time by its interface type, and each call creates a new
     * use case.
     */
    override fun invoke() = ServiceUseCase(
        DependencyContainer.instance.get(ServiceRepository::class.java)
    )
}
