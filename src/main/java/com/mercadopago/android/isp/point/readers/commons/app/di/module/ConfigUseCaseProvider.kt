/*
 * Builds a ConfigUseCase on top of whichever UseCaseRepository is registered in the shared
 * DependencyContainer.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.mercadopago.android.isp.point.readers.commons.app.domain.repositories.UseCaseRepository
import com.mercadopago.android.isp.point.readers.commons.app.domain.usecase.ConfigUseCase
import com.mercadopago.selling.di.impl.DependencyContainer

internal object ConfigUseCaseProvider : () -> ConfigUseCase {
    /**
     * Each call creates a new use case, and the repository is resolved at call time.
     */
    override fun invoke() = ConfigUseCase(
        DependencyContainer.instance.get(UseCaseRepository::class.java)
    )
}
